/*
 * Kotlinx serialization adapter that stores a DateTime as one string. serialize writes the value's
 * toString form. deserialize decodes a string, passes it through CoroutineLauncher.normalize with
 * argument 12, parses the result with LocalDateTime.parse and wraps it in a DateTime.
 */
package app.core;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateTimeSerializer implements KSerializer {
    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();
    /**
     * The serial name the descriptor is built with; getDescriptor returns this one shared
     * instance.
     */
    public static final LocalDateDescriptor descriptor = CoroutineLauncher.createDescriptor("kotlinx.datetime.LocalDateTime");

    @Override
    public final Object deserialize(Decoder decoder) {
        DateTimeCompanion companion = DateTime.Companion;
        String strM = decoder.decodeString();
        int defaultValue = DateTimeDefaults.value;
        companion.getClass();
        try {
            return new DateTime(LocalDateTime.parse(CoroutineLauncher.normalize(12, strM.toString().toString())));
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
        // The cast is unchecked, so a value that is not a DateTime throws ClassCastException.
        encoder.encodeString(((DateTime) dateTime).toString());
    }
}
