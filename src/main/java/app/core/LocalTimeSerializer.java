/*
 * Converts a wrapped local time (LocalTimeValue) to and from a single string for
 * kotlinx.serialization, through the shared INSTANCE. Writing uses the value's toString, and
 * reading decodes a string and parses it, either with java.time or with the format held by
 * ServiceLocator2.trackerFactory.
 */
package app.core;

import java.time.LocalTime;
import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.LocalTimeFormat;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalTimeSerializer implements KSerializer<Object> {
    public static final LocalTimeSerializer INSTANCE = new LocalTimeSerializer();
    /**
     * The STRING kind matches the encodeString and decodeString calls below.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        AuthResultSerializerAccess companion = LocalTimeValue.Companion;
        String text = decoder.decodeString();
        LazyValue lazy = ServiceLocator2.trackerFactory;
        DateTimeFormat typeAdapter = (LocalTimeFormat) lazy.getValue();
        companion.getClass();
        // The default format is parsed directly by java.time; any other format parses itself.
        if (typeAdapter == (LocalTimeFormat) lazy.getValue()) {
            try {
                // LocalTime.parse takes ISO text, so "09:30" and "09:30:15.5" both parse, with
                // seconds optional.
                LocalTime parse = LocalTime.parse(text);
                return new LocalTimeValue(parse);
            } catch (DateTimeParseException e) {
                // The error is rethrown as the kotlinx.datetime exception type with the java.time
                // cause kept, so "25:00", whose hour is out of range, surfaces as
                // DateTimeFormatException.
                throw new DateTimeFormatException(e);
            }
        } else {
            // Any other result type from the format throws ClassCastException here.
            return (LocalTimeValue) typeAdapter.parse(text);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LocalTimeValue localTimeValue = (LocalTimeValue) obj;
        // A round trip works only if deserialize accepts this toString text.
        encoder.encodeString(localTimeValue.toString());
    }
}
