package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of ParcelableTrackState (kind 19, the only kind the tree creates): reads the
 * fields in the order ParcelableTrackState.writeToParcel writes them.
 */
public final class ParcelCreatorSwitch implements Parcelable.Creator<ParcelableTrackState> {
    public final byte kind;

    public ParcelCreatorSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ParcelableTrackState createFromParcel(Parcel parcel) {
        ParcelableTrackState state = new ParcelableTrackState();
        state.selectedIndex = parcel.readInt();
        state.groupIndex = parcel.readInt();
        state.isDefault = parcel.readInt();
        if (state.isDefault > 0) {
            state.primaryValues = parcel.createIntArray();
        }
        state.secondaryCount = parcel.readInt();
        if (state.secondaryCount > 0) {
            state.secondaryValues = parcel.createIntArray();
        }
        state.isEnabled = parcel.readInt() == 1;
        state.isForced = parcel.readInt() == 1;
        state.isTrailing = parcel.readInt() == 1;
        state.entries = parcel.readArrayList(ParcelableTrackState.class.getClassLoader());
        return state;
    }

    @Override
    public final ParcelableTrackState[] newArray(int size) {
        return new ParcelableTrackState[size];
    }
}
