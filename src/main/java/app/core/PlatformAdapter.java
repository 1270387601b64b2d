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

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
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
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return view.getRight() + ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override // app.core.ChildBoundsCallback
    public int getChildStart(View view) {
        // Child left edge minus decor inset minus left margin. For example, left 20, inset 4 and
        // margin 8 give 8.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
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
        return ((ListLayoutManager) this.target).getPaddingLeft();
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

    @Override // app.core.PairConsumer
    public void accept(Object obj, Object obj2) {
        try {
            RemoteServiceClient client = (RemoteServiceClient) obj;
            TaskCompletionHandle handle = (TaskCompletionHandle) obj2;
            RemoteServiceProxy proxy = (RemoteServiceProxy) client.getService();
            ParcelableRequest request = (ParcelableRequest) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelCodec.marker;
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
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            TaskState task = handle.task;
            // Completion is recorded under the task lock with a null result. Listeners are flushed
            // only after the lock is released.
            synchronized (task.lock) {
                task.checkNotComplete();
                task.complete = true;
                task.result = null;
            }
            ((ListenerQueue) task.listeners).flush(task);
        } catch (Throwable th) {
            // Any throwable, checked ones such as RemoteException included, is rethrown without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override // app.core.MenuActionListener
    public boolean onMenuItemSelected(AppMenu menu, MenuItem menuItem) {
        // Always returns false, so a selection is never treated as handled here.
        return false;
    }

    @Override // app.core.MenuActionListener
    public void onMenuClosed(AppMenu menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowMenuPresenter presenter = toolbar.h.A;
        // Providers are not told the menu closed while the overflow menu is still showing.
        if (presenter != null && presenter.isOverflowMenuShowing()) {
            return;
        }
        for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.e0.j) {
            entry.provider.handleMenuClosed();
        }
    }

    @Override // app.core.ChildBoundsCallback
    public int getParentEnd() {
        ListLayoutManager layoutManager = (ListLayoutManager) this.target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override // app.core.ChildBoundsCallback
    public View getChildAt(int i) {
        return ((ListLayoutManager) this.target).getChildAt(i);
    }

    /**
     * Converts epoch millis to the date text and hour in the target zone. parseTimestamp reverses
     * this only to the hour, so 14:37 becomes 14:00.
     */
    public Pair fetchMessageInfo(long j) {
        kotlin.time.Instant.Companion instant = kotlin.time.Instant.Companion;
        DateTime dateTime = ClassNameHelper.toLocalDateTime(PermissionChecker.fromEpochMillis(j), (TimeZoneHolder) this.target);
        String string = dateTime.date().toString();
        Integer num = dateTime.hour();
        return new Pair(string, num);
    }

    /**
     * Corrects received in place. received holds coefficients with the highest degree first, and
     * twoS is the number of check symbols. Empty input is rejected.
     */
    public void correctErrors(int[] received, int twoS) throws DecodeException {
        GaloisField field = (GaloisField) this.target;
        if (received.length == 0) {
            Checks.reject();
            return;
        }
        int length = received.length;
        int[] coefficients;
        // Leading zeros are stripped only for syndrome evaluation. Positions in received are
        // counted from its end, so stripping does not shift them. An all-zero input becomes {0}.
        if (length > 1 && received[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int count = length - firstNonZero;
                coefficients = new int[count];
                System.arraycopy(received, firstNonZero, coefficients, 0, count);
            }
        } else {
            coefficients = received;
        }
        // Evaluate the received polynomial at each generator power to get the syndromes.
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        for (int i = 0; i < twoS; i++) {
            // The evaluation points are field powers starting at exponent 1 when generatorBaseOne
            // is set, and at 0 otherwise.
            int point = field.expTable[(field.generatorBaseOne ? 1 : 0) + i];
            int evaluation;
            // At point 0 only the constant term survives. At point 1 every power is 1, so the sum
            // is the XOR of all coefficients. Other points use Horner's rule.
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    GaloisField defaultField = GaloisField.DEFAULT;
                    evaluation ^= coefficient;
                }
            } else {
                evaluation = coefficients[0];
                for (int k = 1; k < coefficients.length; k++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[k];
                }
            }
            syndromeCoefficients[(twoS - 1) - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // When every syndrome is zero no error is detected, and received is left unchanged.
        if (noError) {
            return;
        }
        // Extended Euclidean algorithm yielding the error locator and evaluator polynomials.
        GfPoly rLast = new GfPoly(field, syndromeCoefficients);
        GfPoly r = field.buildMonomial(twoS, 1);
        GfPoly zero = field.zero;
        if (r.degree() >= rLast.degree()) {
            GfPoly swap = r;
            r = rLast;
            rLast = swap;
        }
        GfPoly t = field.one;
        GfPoly tLast = zero;
        // The loop stops once deg r < twoS/2. For example, twoS 10 stops below degree 5.
        while (r.degree() >= twoS / 2) {
            if (r.isZero()) {
                throw new DecodeException("r_{i-1} was zero");
            }
            int leadingTermInverse = field.inverse(r.getCoefficient(r.degree()));
            GfPoly quotient = zero;
            while (rLast.degree() >= r.degree() && !rLast.isZero()) {
                int degreeDiff = rLast.degree() - r.degree();
                int scale = field.multiply(rLast.getCoefficient(rLast.degree()), leadingTermInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
            }
            GfPoly newT = quotient.multiply(t).addOrSubtract(tLast);
            if (rLast.degree() >= r.degree()) {
                Logger.illegalState("Division algorithm failed to reduce polynomial?");
                return;
            }
            GfPoly swap = rLast;
            rLast = r;
            r = swap;
            tLast = t;
            t = newT;
        }
        // Dividing by sigma(0) normalises the locator so its constant term is 1.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new DecodeException("sigmaTilde(0) was zero");
        }
        GfPoly[] sigmaOmega = new GfPoly[2];
        int inverse = field.inverse(sigmaTildeAtZero);
        sigmaOmega[0] = t.multiplyScalar(inverse);
        sigmaOmega[1] = r.multiplyScalar(inverse);
        GfPoly sigma = sigmaOmega[0];
        GfPoly omega = sigmaOmega[1];
        // Roots of the error locator give the error positions.
        int numErrors = sigma.degree();
        int[] errorLocations;
        if (numErrors == 1) {
            // For sigma = 1 + c·x the root is 1/c, and its inverse, which is the location, is c
            // itself.
            errorLocations = new int[]{sigma.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Tries every non-zero field element. The search stops early once numErrors roots are
            // found, and fewer roots fail decoding.
            for (int k = 1; k < field.size && found < numErrors; k++) {
                if (sigma.evaluateAt(k) == 0) {
                    errorLocations[found] = field.inverse(k);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new DecodeException("Error locator degree does not match number of roots");
            }
        }
        int[] errorMagnitudes = new int[errorLocations.length];
        for (int i = 0; i < errorLocations.length; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int k = 0; k < errorLocations.length; k++) {
                if (i != k) {
                    int term = field.multiply(errorLocations[k], xiInverse);
                    // Flipping the low bit is XOR with 1, which gives 1 + term in this field.
                    // These are the factors of the Forney denominator.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & (-2));
                }
            }
            int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
            if (field.generatorBaseOne) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
        }
        int errorIndex = 0;
        while (errorIndex < errorLocations.length) {
            int lastIndex = received.length - 1;
            int location = errorLocations[errorIndex];
            if (location != 0) {
                // The position is measured from the end. Length 26 with log 3 gives index 22.
                // Location 0 has no log and is rejected.
                int position = lastIndex - field.logTable[location];
                if (position < 0) {
                    throw new DecodeException("Bad error location");
                }
                received[position] ^= errorMagnitudes[errorIndex];
                errorIndex++;
                continue;
            }
            Checks.reject();
            return;
        }
    }

    public Set getStarredMessageIds() {
        SharedPreferences sharedPreferences = (SharedPreferences) ((LazyValue) this.target).getValue();
        BaseLocale baseLocale = BaseLocale.INSTANCE;
        // Android requires that the returned set is not modified. An absent or null key yields the
        // shared BaseLocale.INSTANCE instead of null.
        Set<String> stringSet = sharedPreferences.getStringSet("starred_message_ids", baseLocale);
        return stringSet == null ? baseLocale : stringSet;
    }

    public long parseTimestamp(int hour, String str) {
        LocalDate2 date = LocalDateHelper.parseLocalDate(LocalDate2.Companion, str);
        Object companion = DateTime.Companion;
        int year = date.getYear();
        MonthOfYear month = date.getMonth();
        int day = date.getDayOfMonth();
        // ordinal is zero-based, so the first constant becomes month 1.
        int monthNumber = month.ordinal() + 1;
        LocalDateTime time;
        try {
            time = LocalDateTime.of(year, monthNumber, day, hour, 0, 0, 0);
        } catch (DateTimeException e) {
            // An out-of-range hour, such as 24, or an invalid date surfaces as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        DateTime dateTime = new DateTime(Objects.requireNonNull(time));
        TimeZoneHolder zone = (TimeZoneHolder) this.target;
        Instant instant = dateTime.getValue().atZone(zone.getZoneId()).toInstant();
        kotlin.time.Instant.Companion defaultInstant = kotlin.time.Instant.Companion;
        long epochSecond = instant.getEpochSecond();
        return PermissionChecker.ofEpochSecond(instant.getNano(), epochSecond).toEpochMillis();
    }

    public List splitToStrings(CharSequence charSequence) {
        // Throws NullPointerException on null before any splitting. The returned list is
        // unmodifiable.
        charSequence.getClass();
        SplitIterator iterator = new SplitIterator((IdStore) this.target, this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override // app.core.AudioEncoder
    public void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        MediaCodec mediaCodec = (MediaCodec) this.target;
        // The offset is always 0, so the secure data must start at the beginning of the buffer.
        mediaCodec.queueSecureInputBuffer(index, 0, cryptoData.frameworkInfo, presentationTimeUs, flags);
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
