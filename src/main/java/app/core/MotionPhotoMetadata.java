/*
 * Immutable Parcelable metadata describing the photo part and the video part of a motion photo. It
 * holds the start position and size of each part, plus the photo's presentation time in
 * microseconds. The Parcel constructor and writeToParcel move the five longs in one fixed order,
 * and equals, hashCode and toString cover all five fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements MetadataEntry {
   /**
    * Parcelable entry point that Android uses to recreate instances from a Parcel.
    */
   public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new MotionPhotoMetadataCreator((byte)0);
   public final long photoStartPosition;
   public final long photoSize;
   public final long photoPresentationTimestampUs;
   public final long videoStartPosition;
   public final long videoSize;

   public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
      this.photoStartPosition = photoStartPosition;
      this.photoSize = photoSize;
      this.photoPresentationTimestampUs = photoPresentationTimestampUs;
      this.videoStartPosition = videoStartPosition;
      this.videoSize = videoSize;
   }

   public MotionPhotoMetadata(Parcel parcel) {
      // Reads must follow the exact order in which writeToParcel writes; swapping two lines would
      // silently exchange field values.
      this.photoStartPosition = parcel.readLong();
      this.photoSize = parcel.readLong();
      this.photoPresentationTimestampUs = parcel.readLong();
      this.videoStartPosition = parcel.readLong();
      this.videoSize = parcel.readLong();
   }

   @Override
   public final int describeContents() {
      // No file descriptors are written, so the content flags are 0.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!MotionPhotoMetadata.class.equals(other.getClass())) {
         return false;
      } else {
         MotionPhotoMetadata that = (MotionPhotoMetadata)other;
         if (this.photoStartPosition != that.photoStartPosition) {
            return false;
         } else if (this.photoSize != that.photoSize) {
            return false;
         } else if (this.photoPresentationTimestampUs != that.photoPresentationTimestampUs) {
            return false;
         } else if (this.videoStartPosition != that.videoStartPosition) {
            return false;
         } else {
            return this.videoSize == that.videoSize;
         }
      }
   }

   @Override
   public final int hashCode() {
      int startHash = RuntimeUtils.hashLong(this.photoStartPosition);
      int sizeHash = RuntimeUtils.hashLong(this.photoSize);
      int timestampHash = RuntimeUtils.hashLong(this.photoPresentationTimestampUs);
      int videoStartHash = RuntimeUtils.hashLong(this.videoStartPosition);
      int videoSizeHash = RuntimeUtils.hashLong(this.videoSize);
      // A 31-multiplier chain seeded with 527 (17·31), so the order of the fields matters. For
      // example, if every field hash were 0, the result would be 527·31⁴ = 486,695,567.
      return ((((startHash + 527) * 31 + sizeHash) * 31 + timestampHash) * 31 + videoStartHash) * 31 + videoSizeHash;
   }

   @Override
   public final String toString() {
      return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.photoStartPosition);
      parcel.writeLong(this.photoSize);
      parcel.writeLong(this.photoPresentationTimestampUs);
      parcel.writeLong(this.videoStartPosition);
      parcel.writeLong(this.videoSize);
   }
}
