/*
 * Key identified only by its mode. Equality and the hash depend on mode alone, and the mode also
 * picks the values passed to BaseKey.
 */
package app.core;

public final class ModeKey extends BaseKey {
   public final int mode;

   public ModeKey(int mode) {
      // Mode 2 passes 2 as the second value, and every other mode passes 1. Mode 3 passes 2 as the
      // third, and every other mode passes null, so mode 3 gives (DEFAULT, 1, 2).
      super(KeyDefaults.DEFAULT, mode == 2 ? 2 : 1, mode == 3 ? 2 : null);
      this.mode = mode;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof ModeKey) {
         int otherMode = ((ModeKey)other).mode;
         int mode = this.mode;
         return otherMode == mode;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return VectorPathFactory.zeroBasedIndex(this.mode);
   }
}
