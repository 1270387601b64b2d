/*
 * Resource qualifier holding one language string. Two qualifiers are equal only when they are of
 * the exact same class and have the same language, and the hash comes from the language alone.
 */
package app.core;

import org.jetbrains.compose.resources.Qualifier;

public final class LanguageQualifier implements Qualifier {
   public final String language;

   public LanguageQualifier(String language) {
      this.language = language;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!LanguageQualifier.class.equals(other.getClass())) {
         return false;
      } else {
         return Objects2.equal(this.language, ((LanguageQualifier)other).language);
      }
   }

   @Override
   public final int hashCode() {
      // language must be non-null here, because hashCode is called on it directly.
      return this.language.hashCode();
   }

   @Override
   public final String toString() {
      return HashCombiner.concat("LanguageQualifier(language='", this.language, "')");
   }
}
