/*
 * Writes its fields to a Parcel in a fixed order: two ints, two count-prefixed int arrays, three
 * flags as 1 or 0, and then a list. Anything that reads this state back must consume the values in
 * exactly that order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableTrackState implements Parcelable {
    public static final Parcelable.Creator<ParcelableTrackState> CREATOR = new ParcelCreatorSwitch((byte) 19);
    public int selectedIndex;
    public int groupIndex;
    public int isDefault;
    public int[] primaryValues;
    public int secondaryCount;
    public int[] secondaryValues;
    public ArrayList entries;
    public boolean isEnabled;
    public boolean isForced;
    public boolean isTrailing;

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.selectedIndex);
        parcel.writeInt(this.groupIndex);
        // Each array is written only when its length prefix is positive.
        parcel.writeInt(this.isDefault);
        // isDefault acts as the count for primaryValues. With isDefault 3, the stream gets 3, then
        // the length that writeIntArray writes itself, then the three values.
        if (this.isDefault > 0) {
            parcel.writeIntArray(this.primaryValues);
        }
        parcel.writeInt(this.secondaryCount);
        if (this.secondaryCount > 0) {
            parcel.writeIntArray(this.secondaryValues);
        }
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.isForced ? 1 : 0);
        parcel.writeInt(this.isTrailing ? 1 : 0);
        // writeList records each element together with its type, so entries may hold anything
        // Parcel.writeValue accepts.
        parcel.writeList(this.entries);
    }
}
