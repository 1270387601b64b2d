package app.core;

import android.os.Parcelable;

import androidx.media3.common.Metadata;

/**
 * One entry of a media item's metadata, written to and read from a Parcel.
 */
public interface MetadataEntry extends Parcelable, Metadata.Entry {
}
