package app.core;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads values written with a leading presence flag, and checks a call's arguments were all read.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** An int flag of 0 means null; otherwise the object follows and creator reads it. */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** readTyped under the name the binder stubs call. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return readTyped(parcel, creator);
    }

    /** Ends reading a call's arguments: bytes left unread mean the caller wrote more than was read. */
    public static void finishRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
