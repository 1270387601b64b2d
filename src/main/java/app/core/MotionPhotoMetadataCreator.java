package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads MotionPhotoMetadata back from a Parcel, in the order its writeToParcel writes it.
 */
public final class MotionPhotoMetadataCreator implements Parcelable.Creator<MotionPhotoMetadata> {
    public final byte kind;

    public MotionPhotoMetadataCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public MotionPhotoMetadata createFromParcel(Parcel parcel) {
        return new MotionPhotoMetadata(parcel);
    }

    @Override
    public MotionPhotoMetadata[] newArray(int size) {
        return new MotionPhotoMetadata[size];
    }
}
