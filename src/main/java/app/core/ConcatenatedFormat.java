/*
 * Combines an ordered list of format parts into one format. formatter() and parser() ask every
 * part for its own piece in list order, and equality, hashing and the text form all follow the
 * list contents.
 */
package app.core;

import java.util.ArrayList;

public class ConcatenatedFormat implements Event {
   public final ArrayList formats;


   public ConcatenatedFormat(ArrayList formats) {
      this.formats = formats;
   }

   @Override
   public FormatterStructure formatter() {
      ArrayList formats = this.formats;
      ArrayList formatters = new ArrayList(AppConfigHolder.sizeOrDefault(formats, 10));
      int size = formats.size();

      for(int index = 0; index < size; ++index) {
         // Each element must be a FormatPart; anything else fails with ClassCastException.
         FormatPart part = (FormatPart)formats.get(index);
         formatters.add(part.formatter());
      }

      // With exactly one part, that part's formatter is returned by itself, without a wrapper.
      if(formatters.size() == 1) {
         return (FormatterStructure)CollectionUtils.single(formatters);
      } else {
         return new ConcatenatedFormatter();
      }
   }

   @Override
   public ParserStructure parser() {
      ArrayList formats = this.formats;
      ArrayList parsers = new ArrayList(AppConfigHolder.sizeOrDefault(formats, 10));
      int size = formats.size();

      for(int index = 0; index < size; ++index) {
         FormatPart part = (FormatPart)formats.get(index);
         parsers.add(part.parser());
      }

      // The parsers reach Objects2.concat in the same order as the parts.
      return Objects2.concat(parsers);
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof ConcatenatedFormat) {
         ArrayList otherFormats = ((ConcatenatedFormat)other).formats;
         // Two instances are equal when their lists hold equal parts in the same order, which
         // matches hashCode below.
         if(this.formats.equals(otherFormats)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.formats.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConcatenatedFormatStructure(");
      // For parts A and B the result reads ConcatenatedFormatStructure(A, B).
      String joined = CollectionUtils.joinToString(this.formats, ", ", null, null, null, 62);
      return StringFormatting.appendWithSuffix(builder, joined, ')');
   }
}
