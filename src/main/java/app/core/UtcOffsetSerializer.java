/*
 * kotlinx.serialization serializer that writes a UtcOffset as its toString text and reads it back
 * from a string. It has one shared INSTANCE and a descriptor named kotlinx.datetime.UtcOffset.
 */
package app.core;

import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UtcOffsetSerializer implements KSerializer {
   public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
   public static final LocalDateDescriptor descriptor = CoroutineLauncher.createDescriptor("kotlinx.datetime.UtcOffset");

   @Override
   public final Object deserialize(Decoder decoder) {
      UtcOffsetCompanion companion = UtcOffset.Companion;
      String text = decoder.decodeString();
      LazyValue isoParser = OffsetParsers.isoParser;
      OffsetParser parser = (OffsetParserEntry)isoParser.getValue();
      companion.getClass();
      // The parser is matched by identity against the ISO, basic and extended lazy parsers, and
      // each match parses with the corresponding java.time DateTimeFormatter. Any other parser
      // parses the text itself.
      if (parser == (OffsetParserEntry)isoParser.getValue()) {
         return OffsetFormatters.parseWith(text, (DateTimeFormatter)OffsetFormatters.isoFormatter.getValue());
      }

      if (parser == (OffsetParserEntry)OffsetParsers.basicParser.getValue()) {
         return OffsetFormatters.parseWith(text, (DateTimeFormatter)OffsetFormatters.basicFormatter.getValue());
      }

      if (parser == (OffsetParserEntry)OffsetParsers.extendedParser.getValue()) {
         return OffsetFormatters.parseWith(text, (DateTimeFormatter)OffsetFormatters.extendedFormatter.getValue());
      }

      return (UtcOffset)parser.parse(text);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UtcOffset offset = (UtcOffset)value;
      // A round trip needs the selected parser to read the format that toString writes.
      encoder.encodeString(offset.toString());
   }
}
