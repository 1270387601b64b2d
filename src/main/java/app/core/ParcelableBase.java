package app.core;

import android.os.Parcelable;

/**
 * Base of the parcelables written in the SafeParcelable layout (see Objects2.beginObjectHeader):
 * none of them holds file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
