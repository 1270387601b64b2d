/*
 * Saves a list of strings and a list of SavedEntryState objects to a Parcel and rebuilds both from
 * one.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListBundle implements Parcelable {
    public static final Parcelable.Creator<ParcelableListBundle> CREATOR = new BackStackStateCreator((byte) 5);
    public final ArrayList names;
    public final ArrayList items;

    public final int describeContents() {
        return 0;
    }

    public ParcelableListBundle(Parcel parcel) {
        // Reads names first and items second, matching writeToParcel; changing the order on only
        // one side breaks restoring.
        this.names = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(SavedEntryState.CREATOR);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
    }
}
