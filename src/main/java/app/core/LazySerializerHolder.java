/*
 * Singleton serializer whose work is done by a SerializerImpl that is created lazily on first use.
 * Each override fetches that instance from lazySerializer and delegates to it: choosing a
 * serializer for a value, choosing one by name during polymorphic decoding, and reporting the
 * descriptor.
 */
package app.core;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class LazySerializerHolder extends AbstractSerializer {
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    /**
     * The Kotlin Lazy runs LazySerializerInitializer only when getValue is first called. Later
     * calls reuse the result, which each method casts to SerializerImpl.
     */
    public static final Lazy lazySerializer = BundleFactory.lazyOf(2, new LazySerializerInitializer((byte) 0));

    @Override
    public final KSerializer serializerForValue(Encoder encoder, Object obj) {
        SerializableValue serializableValue = (SerializableValue) obj;
        return ((SerializerImpl) lazySerializer.getValue()).serializerForValue(encoder, serializableValue);
    }

    @Override
    public final KSerializer serializerForName(PolymorphicDecoder decoder, String str) {
        return ((SerializerImpl) lazySerializer.getValue()).serializerForName(decoder, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ((SerializerImpl) lazySerializer.getValue()).getDescriptor();
    }
}
