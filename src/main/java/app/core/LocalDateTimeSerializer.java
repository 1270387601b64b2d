/*
 * Converts kotlinx.datetime LocalDateTime values to and from a single string with
 * kotlinx.serialization. Serializing writes the value's own text form. Deserializing reads a
 * string, passes it through a library helper that removes leading zeros from the year, parses it
 * with java.time, and wraps the result.
 */
package app.core;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.internal.UtilKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateTimeSerializer implements KSerializer {
    /**
     * The serializer holds no state, so this one instance can be shared.
     */
    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();
    /**
     * Format encoders see this serial name and the STRING kind, and getDescriptor returns this
     * same instance.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalDateTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.datetime.LocalDateTime.Companion companion = kotlinx.datetime.LocalDateTime.Companion;
        String strM = decoder.decodeString();
        companion.getClass();
        try {
            return new kotlinx.datetime.LocalDateTime(LocalDateTime.parse(UtilKt.removeLeadingZerosFromLongYearFormLocalDateTime(strM.toString().toString())));
        } catch (DateTimeParseException e) {
            // A malformed string surfaces as DateTimeFormatException wrapping the DateTimeParseException, never as the
            // java.time exception itself.
            throw new kotlinx.datetime.DateTimeFormatException(e);
        }
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object dateTime) {
        // Because of this cast, a value that is not a kotlinx LocalDateTime throws
        // ClassCastException instead of being encoded.
        encoder.encodeString(((kotlinx.datetime.LocalDateTime) dateTime).toString());
    }
}
