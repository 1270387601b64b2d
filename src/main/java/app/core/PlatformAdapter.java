package app.core;

import kotlin.Pair;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import android.graphics.Rect;
import android.os.IInterface;
import android.os.Parcelable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.MenuHostHelper;
import androidx.media3.decoder.CryptoInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import kotlin.collections.SetsKt;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import java.time.DateTimeException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One adapter implements several unrelated interfaces. Each method casts target to the type it
 * needs, so call only the methods that match the object given at construction. Any other call
 * throws ClassCastException.
 */
public final class PlatformAdapter implements EventListener2, ChildBoundsCallback, SharedDefaults3, AudioEncoder, MenuActionListener, PairConsumer {
    public final Object target;

    public PlatformAdapter(Object obj) {
        this.target = obj;
    }

    public PlatformAdapter() {
        this.target = new CompositeFactory((byte) 8);
    }

    /**
     * Byte 7 wraps a cleanup task in a LazyValue. Every other byte opens the secure preferences
     * store instead.
     */
    public PlatformAdapter(Context context, byte b) {
        switch (b) {
            case 7:
                this.target = new LazyValue(new SessionCleanupTask(context, (byte) 5));
                break;
            default:
                this.target = PendingStore.open(context, "welrotra_secure_prefs", androidx.security.crypto.MasterKeys.AES256_GCM_SPEC);
                break;
        }
    }

    /**
     * Child right edge plus decor inset plus right margin. For example, right 100, inset 4 and
     * margin 8 give 112.
     */
    @Override // app.core.ChildBoundsCallback
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getRight() + ((Rect) LibraryLambdas.readField(RecyclerView.LayoutParams.class, "mDecorInsets", view.getLayoutParams())).right + layoutParams.rightMargin;
    }

    @Override // app.core.ChildBoundsCallback
    public int getChildStart(View view) {
        // Child left edge minus decor inset minus left margin. For example, left 20, inset 4 and
        // margin 8 give 8.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getLeft() - ((Rect) LibraryLambdas.readField(RecyclerView.LayoutParams.class, "mDecorInsets", view.getLayoutParams())).left - layoutParams.leftMargin;
    }

    @Override // app.core.EventListener2
    public void onEvent(int i, Object obj) {
        // For codes 6 to 8, obj must be a Throwable or null. Otherwise the cast throws before the
        // result code is set.
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override // app.core.ChildBoundsCallback
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    /**
     * These lifecycle hooks are no-ops, because this adapter holds nothing to start, flush, await
     * or stop.
     */
    @Override // app.core.SharedDefaults3
    public void waitUntilIdle() {
    }

    @Override // app.core.SharedDefaults3
    public void start() {
    }

    @Override // app.core.SharedDefaults3
    public void shutdown() {
    }

    @Override // app.core.SharedDefaults3
    public void flush() {
    }

    @Override // app.core.AudioEncoder
    public void release() {
    }

    @Override // app.core.PairConsumer
    public void accept(Object obj, Object obj2) {
        try {
            Object client = obj;
            Object handle = obj2;
            IInterface proxy = (IInterface) LibraryLambdas.invokeDeclared("com.google.android.gms.common.internal.BaseGmsClient", "getService", client);
            Parcelable request = (Parcelable) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.asBinder().getInterfaceDescriptor());
            // Writes a presence flag of 0 or 1 first, so the receiver knows whether request data
            // follows.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is requested. The finally
                // block recycles the parcel even if transact throws.
                proxy.asBinder().transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // Completion is recorded under the task lock with a null result. Listeners are flushed
            // only after the lock is released.
            LibraryLambdas.invokeDeclared("com.google.android.gms.tasks.TaskCompletionSource", "setResult", handle, (Object) null);
        } catch (Throwable th) {
            // Any throwable, checked ones such as RemoteException included, is rethrown without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override // app.core.MenuActionListener
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Always returns false, so a selection is never treated as handled here.
        return false;
    }

    @Override // app.core.MenuActionListener
    public void onMenuClosed(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.target;
        ActionMenuView presenter = (ActionMenuView) LibraryLambdas.readField(Toolbar.class, "mMenuView", toolbar);
        // Providers are not told the menu closed while the overflow menu is still showing.
        if (presenter != null && presenter.isOverflowMenuShowing()) {
            return;
        }
        ((MenuHostHelper) LibraryLambdas.readField(Toolbar.class, "mMenuHostHelper", toolbar)).onMenuClosed(menu);
    }

    @Override // app.core.ChildBoundsCallback
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override // app.core.ChildBoundsCallback
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    /**
     * Converts epoch millis to the date text and hour in the target zone. parseTimestamp reverses
     * this only to the hour, so 14:37 becomes 14:00.
     */
    public Pair fetchMessageInfo(long j) {
        kotlin.time.Instant.Companion instant = kotlin.time.Instant.Companion;
        LocalDateTime dateTime = TimeZoneKt.toLocalDateTime(instant.fromEpochMilliseconds(j), (TimeZone) this.target);
        String string = dateTime.getDate().toString();
        Integer num = dateTime.getHour();
        return new Pair(string, num);
    }

    /**
     * Corrects received in place. received holds coefficients with the highest degree first, and
     * twoS is the number of check symbols. Empty input is rejected.
     */
    public void correctErrors(int[] received, int twoS) throws ReedSolomonException {
        GenericGF field = (GenericGF) this.target;
        // Leading zeros are stripped only for syndrome evaluation. Positions in received are
        // counted from its end, so stripping does not shift them. An all-zero input becomes {0}.
        // Evaluate the received polynomial at each generator power to get the syndromes.
        // The evaluation points are field powers starting at exponent 1 when generatorBaseOne
        // is set, and at 0 otherwise.
        // At point 0 only the constant term survives. At point 1 every power is 1, so the sum
        // is the XOR of all coefficients. Other points use Horner's rule.
        // When every syndrome is zero no error is detected, and received is left unchanged.
        // Extended Euclidean algorithm yielding the error locator and evaluator polynomials.
        // The loop stops once deg r < twoS/2. For example, twoS 10 stops below degree 5.
        // Dividing by sigma(0) normalises the locator so its constant term is 1.
        // Roots of the error locator give the error positions.
        // For sigma = 1 + c·x the root is 1/c, and its inverse, which is the location, is c
        // itself.
        // Tries every non-zero field element. The search stops early once numErrors roots are
        // found, and fewer roots fail decoding.
        // Flipping the low bit is XOR with 1, which gives 1 + term in this field.
        // These are the factors of the Forney denominator.
        // The position is measured from the end. Length 26 with log 3 gives index 22.
        // Location 0 has no log and is rejected.
        new ReedSolomonDecoder(field).decode(received, twoS);
    }

    public Set getStarredMessageIds() {
        SharedPreferences sharedPreferences = (SharedPreferences) ((LazyValue) this.target).getValue();
        Set baseLocale = SetsKt.emptySet();
        // Android requires that the returned set is not modified. An absent or null key yields the
        // shared empty set instead of null.
        Set<String> stringSet = sharedPreferences.getStringSet("starred_message_ids", baseLocale);
        return stringSet == null ? baseLocale : stringSet;
    }

    public long parseTimestamp(int hour, String str) {
        LocalDate date = LocalDate.Companion.parse(str, LocalDate.Formats.INSTANCE.getISO());
        Object companion = LocalDateTime.Companion;
        int year = date.getYear();
        int day = date.getDayOfMonth();
        int monthNumber = date.getMonthNumber();
        java.time.LocalDateTime time;
        try {
            time = java.time.LocalDateTime.of(year, monthNumber, day, hour, 0, 0, 0);
        } catch (DateTimeException e) {
            // An out-of-range hour, such as 24, or an invalid date surfaces as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        LocalDateTime dateTime = new LocalDateTime(Objects.requireNonNull(time));
        TimeZone zone = (TimeZone) this.target;
        Instant instant = ConvertersKt.toJavaLocalDateTime(dateTime).atZone(ConvertersKt.toJavaZoneId(zone)).toInstant();
        kotlin.time.Instant.Companion defaultInstant = kotlin.time.Instant.Companion;
        long epochSecond = instant.getEpochSecond();
        return defaultInstant.fromEpochSeconds(epochSecond, instant.getNano()).toEpochMilliseconds();
    }

    public List splitToStrings(CharSequence charSequence) {
        // Throws NullPointerException on null before any splitting. The returned list is
        // unmodifiable.
        charSequence.getClass();
        java.util.Iterator iterator = ((com.google.common.base.Splitter) this.target).split(charSequence).iterator();
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override // app.core.AudioEncoder
    public void queueSecureInputBuffer(int index, CryptoInfo cryptoData, long presentationTimeUs, int flags) {
        MediaCodec mediaCodec = (MediaCodec) this.target;
        // The offset is always 0, so the secure data must start at the beginning of the buffer.
        mediaCodec.queueSecureInputBuffer(index, 0, cryptoData.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override // app.core.AudioEncoder
    public void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        MediaCodec mediaCodec = (MediaCodec) this.target;
        // The interface takes flags before the timestamp, while MediaCodec takes the timestamp
        // before flags. Keep this swap.
        mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override // app.core.AudioEncoder
    public void setParameters(Bundle bundle) {
        MediaCodec mediaCodec = (MediaCodec) this.target;
        mediaCodec.setParameters(bundle);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
