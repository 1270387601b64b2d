/*
 * Parcelable holding an index, a value and an enabled flag, created through BackStackStateCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState implements Parcelable {
    public static final Creator<ParcelableState> CREATOR = new BackStackStateCreator((byte) 21);
    public int index;
    public int value;
    public boolean enabled;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
        parcel.writeInt(this.value);
        // The boolean is written as int 1 or 0, and the creator must read the three ints back in
        // this order.
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
