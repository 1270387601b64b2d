/*
 * Holds one embedded picture metadata entry: picture type, MIME type, description, width, height,
 * depth, color count and the raw picture bytes. It is built either by fromReader, which reads the
 * fields from a byte holder in a fixed order, or from a Parcel, whose read order must mirror
 * writeToParcel. populateMediaMetadata passes the bytes and picture type to a MediaMetadata
 * builder as artwork.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MimeTypes;
import com.google.common.base.Charsets;

import java.util.Arrays;

public final class PictureFrame implements MetadataEntry {
  public static final Parcelable.Creator<PictureFrame> CREATOR = new ParcelableCreator((byte) 6);
  public final int pictureType;
  public final String mimeType;
  public final String description;
  public final int width;
  public final int height;
  public final int depth;
  public final int colorCount;
  public final byte[] pictureData;

  public PictureFrame(
      int pictureType,
      String mimeType,
      String description,
      int width,
      int height,
      int depth,
      int colorCount,
      byte[] pictureData) {
    this.pictureType = pictureType;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.colorCount = colorCount;
    this.pictureData = pictureData;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one side alone would
   * shift every later field.
   */
  public PictureFrame(Parcel parcel) {
    pictureType = parcel.readInt();
    String m = parcel.readString();
    int i = AndroidVersion.sdkInt;
    mimeType = m;
    description = parcel.readString();
    width = parcel.readInt();
    height = parcel.readInt();
    depth = parcel.readInt();
    colorCount = parcel.readInt();
    pictureData = parcel.createByteArray();
  }

  /**
   * Expects: picture type, MIME length and ASCII MIME text, description length and UTF-8 text,
   * width, height, depth, color count, data length, then that many data bytes.
   */
  public static PictureFrame fromReader(ByteArrayHolder pictureFrameOffset) {
    int readInt = pictureFrameOffset.readInt();
    // Normalizing the MIME type lets differently written forms of the same type compare equal in
    // equals.
    String mimeType = MimeTypes.normalizeMimeType(
        pictureFrameOffset.readString(
            pictureFrameOffset.readInt(),
            Charsets.US_ASCII));
    String description = pictureFrameOffset.readString(
        pictureFrameOffset.readInt(),
        Charsets.UTF_8);
    int readInt2 = pictureFrameOffset.readInt();
    int readInt3 = pictureFrameOffset.readInt();
    int readInt4 = pictureFrameOffset.readInt();
    int readInt5 = pictureFrameOffset.readInt();
    int readInt6 = pictureFrameOffset.readInt();
    // The stored length sizes the array directly, so a negative value makes this allocation throw
    // NegativeArraySizeException.
    byte[] data = new byte[readInt6];
    pictureFrameOffset.readBytes(data, 0, readInt6);
    return new PictureFrame(
        readInt,
        mimeType,
        description,
        readInt2,
        readInt3,
        readInt4,
        readInt5,
        data);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null) {
      // Exact class comparison, so only another PictureFrame can match; picture bytes are compared
      // by content, not by reference.
      if (PictureFrame.class == obj.getClass()) {
        PictureFrame pictureFrame = (PictureFrame) obj;
        return pictureType == pictureFrame.pictureType && mimeType.equals(
                pictureFrame.mimeType)
            && description.equals(
                pictureFrame.description)
            && width == pictureFrame.width
            && height == pictureFrame.height
            && depth == pictureFrame.depth
            && colorCount == pictureFrame.colorCount
            && Arrays.equals(
                pictureData,
                pictureFrame.pictureData);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the picture type, MIME type and description first, then folds in the numeric fields
    // below.
    int e2 =
        HashCombiner.combine(
            HashCombiner.combine(
                (pictureType + 527)
                    * 31,
                31,
                mimeType),
            31,
            description);
    // Each step adds a field and multiplies by 31; for example, with e2 = 0, width = 1 and the
    // other fields 0, the sum is 923521 plus the array hash.
    return Arrays.hashCode(
            pictureData)
        + ((((((((e2
                + width)
            * 31)
        + height)
            * 31)
        + depth)
        * 31)
        + colorCount)
        * 31);
  }

  @Override
  public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    builder.maybeSetArtworkData(pictureData, pictureType);
  }

  @Override
  public final String toString() {
    // Only the MIME type and description are printed, which keeps the picture bytes out of log
    // output.
    String str = mimeType;
    String str2 = description;
    StringBuilder sb = new StringBuilder("Picture: mimeType=");
    sb.append(str);
    sb.append(", description=");
    sb.append(str2);
    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(pictureType);
    parcel.writeString(mimeType);
    parcel.writeString(description);
    parcel.writeInt(width);
    parcel.writeInt(height);
    parcel.writeInt(depth);
    parcel.writeInt(colorCount);
    parcel.writeByteArray(pictureData);
  }
}
