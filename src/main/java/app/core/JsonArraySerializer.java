package app.core;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

/**
 * Serializes a JsonArray as a list of JsonElement values, each element going through
 * JsonElementSerializer.
 */
public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();

    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Called before any element is read from the decoder.
        AppConfigHolder.ensureJsonDecoder(decoder);
        ListDeserializer listSerializer = new ListDeserializer(JsonElementSerializer.INSTANCE, (byte) 0);
        return new JsonArray((List) listSerializer.decode(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonArray value = (JsonArray) obj;
        AppConfigHolder.ensureJsonEncoder(encoder);
        SerialDescriptor descriptor = new ListDescriptor(JsonElementSerializer.INSTANCE.getDescriptor(), (byte) 1);
        // Size is read once and the loop calls next() exactly that many times, so the array must
        // not change while encoding.
        int size = value.size();
        SerialElementEncoder elements = encoder.beginStructure(descriptor);
        Iterator iterator = value.iterator();
        // Element indices run 0 to size-1 in iteration order.
        for (int i = 0; i < size; i++) {
            ((StructureEncoder) elements).encodeElement(descriptor, i, JsonElementSerializer.INSTANCE, iterator.next());
        }
        elements.endStructure();
    }
}
