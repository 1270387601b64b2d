/*
 * Converts kotlinx-datetime LocalDate to and from a single string value. serialize writes the
 * date's toString() form, and deserialize hands the decoded string to
 * LocalDateHelper.parseLocalDate. The descriptor declares a primitive STRING kind named after
 * LocalDate, so formats encode the date as a plain string field.
 */
package app.core;

import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateSerializer implements KSerializer {
    public static final LocalDateSerializer instance = new LocalDateSerializer();
    /**
     * Built once and shared; getDescriptor returns this same object on every call.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalDate", PrimitiveKind.STRING.INSTANCE);

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return LocalDateHelper.parseLocalDate(LocalDate.Companion, decoder.decodeString());
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if anything other than a LocalDate is passed in.
        encoder.encodeString(((LocalDate) obj).toString());
    }
}
