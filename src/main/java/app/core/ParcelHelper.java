package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads values written with a leading presence flag.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** An int flag of 0 means null; otherwise the object follows and creator reads it. */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
