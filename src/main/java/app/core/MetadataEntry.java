package app.core;

import android.os.Parcelable;

/**
 * One entry of a media item's metadata, written to and read from a Parcel.
 */
public interface MetadataEntry extends Parcelable {
}
