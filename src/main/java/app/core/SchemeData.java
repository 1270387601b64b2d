/*
 * Holds one scheme's data for a UUID (a second string, a MIME type and a byte array), with value
 * equality and a cached hash, and carries it across Android Parcels. writeToParcel and the Parcel
 * constructor must keep the same field order: UUID high bits, low bits, data1, mimeType, then the
 * bytes.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.MimeTypes;

import java.util.Arrays;
import java.util.UUID;

public final class SchemeData implements Parcelable {
   public static final Parcelable.Creator<SchemeData> CREATOR = new BackStackStateCreator((byte)11);
   public final String data1;
   public final byte[] data;
   /**
    * Zero means not yet computed, so a hash that itself works out to 0 is recomputed on every
    * call.
    */
   public int cachedHash;
   public final String mimeType;
   public final UUID schemeUuid;

   /**
    * Reads in exactly the order writeToParcel writes; the MIME type is taken as stored, without
    * normalizing it again.
    */
   public SchemeData(Parcel parcel) {
      this.schemeUuid = new UUID(parcel.readLong(), parcel.readLong());
      this.data1 = parcel.readString();
      String mimeType = parcel.readString();
      int sdk = AndroidVersion.SDK_INT;
      this.mimeType = mimeType;
      this.data = parcel.createByteArray();
   }

   public SchemeData(UUID schemeUuid, String data1, String mimeType, byte[] data) {
      // getClass on schemeUuid and mimeType throws NullPointerException for null, while data1 and
      // data may be null.
      schemeUuid.getClass();
      this.schemeUuid = schemeUuid;
      this.data1 = data1;
      mimeType.getClass();
      this.mimeType = MimeTypes.normalizeMimeType(mimeType);
      this.data = data;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof SchemeData)) {
         return false;
      } else {
         boolean notEqual = false;
         if (other == this) {
            return true;
         }

         SchemeData that = (SchemeData)other;
         boolean equal = notEqual;
         // Equal only when data1, mimeType and schemeUuid match through AndroidVersion.areEqual
         // and the arrays match element by element; any mismatch leaves equal false.
         if (AndroidVersion.areEqual(this.data1, that.data1)) {
            equal = notEqual;
            if (AndroidVersion.areEqual(this.mimeType, that.mimeType)) {
               equal = notEqual;
               if (AndroidVersion.areEqual(this.schemeUuid, that.schemeUuid)) {
                  equal = notEqual;
                  if (Arrays.equals(this.data, that.data)) {
                     equal = true;
                  }
               }
            }
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      int cached = this.cachedHash;
      int hash = cached;
      if (cached == 0) {
         hash = this.schemeUuid.hashCode();
         String data1 = this.data1;
         int data1Hash;
         if (data1 == null) {
            data1Hash = 0;
         } else {
            data1Hash = data1.hashCode();
         }

         // Chains by 31 the UUID hash, data1's hash (0 when null), mimeType through
         // HashCombiner.combine, and the array's content hash.
         int combined = HashCombiner.combine((hash * 31 + data1Hash) * 31, 31, this.mimeType) + Arrays.hashCode(this.data);
         this.cachedHash = combined;
         hash = combined;
      }

      return hash;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      UUID uuid = this.schemeUuid;
      parcel.writeLong(uuid.getMostSignificantBits());
      parcel.writeLong(uuid.getLeastSignificantBits());
      parcel.writeString(this.data1);
      parcel.writeString(this.mimeType);
      parcel.writeByteArray(this.data);
   }
}
