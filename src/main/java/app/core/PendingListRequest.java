/*
 * Carries a list of strings, a pending intent and a label. writeToParcel writes them as fields 1
 * to 3 inside one outer header-framed record, and reading them back goes through the shared
 * creator built with its type byte.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;

public final class PendingListRequest extends ParcelableBase {
    public static final Parcelable.Creator<PendingListRequest> CREATOR = new ParcelCreator((byte) 17);
    public final ImmutableList actions;
    public final PendingIntent pendingIntent;
    public final String label;

    public PendingListRequest(List list, PendingIntent pendingIntent, String str) {
        ImmutableList immutableListBase;
        // A null list becomes an empty immutable list, so actions is never null and later changes
        // to the caller's list do not reach it.
        if (list == null) {
            immutableListBase = ImmutableList.of();
        } else {
            immutableListBase = ImmutableList.copyOf(list);
        }
        this.actions = immutableListBase;
        this.pendingIntent = pendingIntent;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens the outer record and keeps its start offset for the finishHeader call at the end,
        // so every field has to be written between these two calls.
        int headerStart = Objects2.beginHeader(dest, 20293);
        ImmutableList immutableListBase = this.actions;
        if (immutableListBase != null) {
            // The string list gets its own header under id 1, and finishHeader then closes it over
            // the strings just written.
            int listStart = Objects2.beginHeader(dest, 1);
            dest.writeStringList(immutableListBase);
            Objects2.finishHeader(dest, listStart);
        }
        Objects2.writeParcelable(dest, 2, this.pendingIntent, flags);
        Objects2.writeString(dest, this.label, 3);
        Objects2.finishHeader(dest, headerStart);
    }
}
