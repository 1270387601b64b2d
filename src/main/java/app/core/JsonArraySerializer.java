/*
 * Serializes a JsonArray as a plain list of JSON elements, sharing the descriptor of the kotlinx
 * JsonArray serializer. Decoding reads the list with a list serializer of JsonElement and wraps
 * it; encoding writes each element in order inside one list structure.
 */
package app.core;

import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();

    public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The result is unused; the call serves as the library's check that the decoder belongs to
        // the Json format.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        ArrayListSerializer listSerializer = new ArrayListSerializer(JsonElementSerializer.INSTANCE);
        return new JsonArray((List) listSerializer.deserialize(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonArray value = (JsonArray) obj;
        JsonElementSerializersKt.asJsonEncoder(encoder);
        // Built per call from the element descriptor and used for the begin, element and end calls
        // so they all match.
        SerialDescriptor descriptor = new ArrayListClassDesc(JsonElementSerializer.INSTANCE.getDescriptor());
        // The size is read once and the loop calls iterator.next exactly that many times, so three
        // elements go out at indices 0, 1 and 2.
        int size = value.size();
        CompositeEncoder elements = encoder.beginStructure(descriptor);
        Iterator iterator = value.iterator();
        for (int i = 0; i < size; i++) {
            ((CompositeEncoder) elements).encodeSerializableElement(descriptor, i, (KSerializer) JsonElementSerializer.INSTANCE, iterator.next());
        }
        elements.endStructure(descriptor);
    }
}
