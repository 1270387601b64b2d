/*
 * Wraps a single element serializer that it exposes only through childSerializers; deserialize,
 * serialize and getDescriptor each throw IllegalStateException, and typeParametersSerializers
 * returns the shared empty array. It can therefore report its child to the serialization runtime
 * but cannot encode or decode a value itself.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ReadOnlySerializer implements GeneratedSerializer {
    public final KSerializer elementSerializer;

    public ReadOnlySerializer(KSerializer kSerializer) {
        this.elementSerializer = kSerializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{this.elementSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters are reported, even though an element serializer is held.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
