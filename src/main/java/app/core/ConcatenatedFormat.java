/*
 * Holds an ordered list of non-concatenated format parts and builds from it one formatter and one
 * parser that run the parts in sequence. Equality, hashing and the text form all go through the
 * list, so two instances with equal part lists compare equal and hash alike.
 */
package app.core;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.ConcatenatedFormatter;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.internal.format.parser.ParserStructure;

public class ConcatenatedFormat implements FormatStructure {
   public final ArrayList formats;


   public ConcatenatedFormat(ArrayList formats) {
      this.formats = formats;
   }

   @Override
   public FormatterStructure formatter() {
      ArrayList formats = this.formats;
      // Presizes the output to the part count; each element is cast to
      // NonConcatenatedFormatStructure, so any other element type throws ClassCastException here.
      ArrayList formatters = new ArrayList(CollectionsKt.collectionSizeOrDefault(formats, 10));
      int size = formats.size();

      for(int index = 0; index < size; ++index) {
         NonConcatenatedFormatStructure part = (NonConcatenatedFormatStructure)formats.get(index);
         formatters.add(part.formatter());
      }

      // A single part's formatter is returned directly, so one part yields no
      // ConcatenatedFormatter layer; zero parts, or two and more, are wrapped.
      if(formatters.size() == 1) {
         return (FormatterStructure)CollectionUtils.single(formatters);
      } else {
         return new ConcatenatedFormatter(formatters);
      }
   }

   @Override
   public ParserStructure parser() {
      ArrayList formats = this.formats;
      ArrayList parsers = new ArrayList(CollectionsKt.collectionSizeOrDefault(formats, 10));
      int size = formats.size();

      for(int index = 0; index < size; ++index) {
         NonConcatenatedFormatStructure part = (NonConcatenatedFormatStructure)formats.get(index);
         parsers.add(part.parser());
      }

      // Parsers always go through ParserKt.concat, with no single-part shortcut as in formatter().
      return ParserKt.concat(parsers);
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof ConcatenatedFormat) {
         ArrayList otherFormats = ((ConcatenatedFormat)other).formats;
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
      // For parts A and B the result is "ConcatenatedFormatStructure(A, B)".
      String joined = CollectionUtils.joinToString(this.formats, ", ", null, null, null, 62);
      return builder.append(joined).append(')').toString();
   }
}
