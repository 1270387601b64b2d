/*
 * Carries a Status across a Parcel by writing it as field 1 inside a header; CREATOR handles
 * reading back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends ParcelableBase {
    public static final Parcelable.Creator<StatusResult> CREATOR = new SwitchingParcelCreator((byte) 22);

    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = Objects2.openHeader(dest, 20293);
        Objects2.writeParcelableField(dest, 1, this.status, flags);
        // Takes the position openHeader returned, so every field write must come between the two
        // calls.
        Objects2.closeHeader(dest, headerStart);
    }
}
