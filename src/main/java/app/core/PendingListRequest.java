/*
 * Parcelable request that carries a list of action strings, a pending intent and a label. It is
 * written inside an outer header, with the fields under ids 1 to 3.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PendingListRequest extends ParcelableBase {
    public static final Parcelable.Creator<PendingListRequest> CREATOR = new PendingListRequestCreator((byte) 17);
    public final ImmutableListBase actions;
    public final PendingIntent pendingIntent;
    public final String label;

    public PendingListRequest(List list, PendingIntent pendingIntent, String str) {
        ImmutableListBase immutableListBase;
        // A null list becomes the shared empty immutable list, so actions is never null after
        // construction.
        if (list == null) {
            ImmutableListIterator immutableListIterator = ImmutableListBase.EMPTY_ITERATOR;
            immutableListBase = RegularImmutableList.EMPTY;
        } else {
            immutableListBase = ImmutableListBase.copyOf(list);
        }
        this.actions = immutableListBase;
        this.pendingIntent = pendingIntent;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginHeader is passed back to the matching finishHeader. The
        // list's inner header opens and closes inside this outer one, so each begin is paired with
        // its finish in nested order.
        int headerStart = Objects2.beginHeader(dest, 20293);
        ImmutableListBase immutableListBase = this.actions;
        // Field 1 is written only when actions is non-null, which the constructor already ensures.
        if (immutableListBase != null) {
            int listStart = Objects2.beginHeader(dest, 1);
            dest.writeStringList(immutableListBase);
            Objects2.finishHeader(dest, listStart);
        }
        // The pending intent goes under field 2 with the caller's flags, and the label goes under
        // field 3.
        Objects2.writeParcelable(dest, 2, this.pendingIntent, flags);
        Objects2.writeString(dest, this.label, 3);
        Objects2.finishHeader(dest, headerStart);
    }
}
