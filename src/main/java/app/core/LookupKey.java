/*
 * An immutable composite key of language, region, theme and density qualifiers, with value
 * equality so it can serve as a map key.
 */
package app.core;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ThemeQualifier;

public final class LookupKey {
   public final LanguageQualifier queryKey;
   public final RegionQualifier bucket;
   public final ThemeQualifier kind;
   public final DensityQualifier priority;

   public LookupKey(LanguageQualifier queryKey, RegionQualifier bucket, ThemeQualifier kind, DensityQualifier priority) {
      this.queryKey = queryKey;
      this.bucket = bucket;
      this.kind = kind;
      this.priority = priority;
   }

   @Override
   public final boolean equals(Object o) {
      // The same reference returns true at once, while null or any other class returns false.
      if (this != o) {
         if (o != null && LookupKey.class == o.getClass()) {
            LookupKey other = (LookupKey)o;
            // queryKey and bucket are compared with equals, but kind and priority must be the very
            // same instances, so separately created equal theme or density values do not match.
            if (this.queryKey.equals(other.queryKey) && this.bucket.equals(other.bucket) && this.kind == other.kind && this.priority == other.priority) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes queryKey.language and bucket's region, so keys that are equal must also have equal values
      // there, or hashing will disagree with equals.
      int hash = HashCombiner.mixString(this.queryKey.language.hashCode() * 31, 31, this.bucket.getRegion());
      int hash1 = (this.kind.hashCode() + hash) * 31;
      return this.priority.hashCode() + hash1;
   }
}
