package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator shared by several parcelables, the kind byte picking which one: 11 builds a
 * SchemeData from its Parcel constructor, 21 a ParcelableState read in the order its
 * writeToParcel writes index, value and enabled. Kinds 4 (BackStackState) and 5
 * (ParcelableListBundle) belong to classes not in the build yet.
 */
public final class BackStackStateCreator implements Parcelable.Creator {
    public final byte kind;

    public BackStackStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 11:
                return new SchemeData(parcel);
            case 21:
                ParcelableState state = new ParcelableState();
                state.index = parcel.readInt();
                state.value = parcel.readInt();
                state.enabled = parcel.readInt() != 0;
                return state;
            default:
                throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 11:
                return new SchemeData[size];
            case 21:
                return new ParcelableState[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + this.kind + " in the build");
        }
    }
}
