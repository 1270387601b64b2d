/*
 * Holds an immutable tag string and count, and precomputes the base-36 index keys "0" and "1" as
 * shared constants for its two fields.
 */
package app.core;

public final class BundledField implements Bundleable {
   public static final String FIELD_INDEX_ZERO;
   public static final String FIELD_INDEX_ONE;
   public final int count;
   public final String tag;

   static {
      int sdk = AndroidVersion.SDK_INT;
      FIELD_INDEX_ZERO = Integer.toString(0, 36);
      FIELD_INDEX_ONE = Integer.toString(1, 36);
   }

   public BundledField(String tag, int count) {
      this.tag = tag;
      this.count = count;
   }
}
