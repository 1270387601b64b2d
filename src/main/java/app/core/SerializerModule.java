/*
 * Looks up a serializer by scope. The module must actually be a SerializerRegistry, or the cast
 * throws. A missing factory, or one whose result is not a KSerializer, yields null, and a found
 * factory is called with an empty list of type-argument serializers.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;


public abstract class SerializerModule {
    public static KSerializer getSerializerFor(SerializerModule serializerModule, SerializationScope serializationScope) {
        SerializerFactory serializerFactory = (SerializerFactory) ((SerializerRegistry) serializerModule).serializers.get(serializationScope);
        KSerializer serializer = serializerFactory != null ? serializerFactory.serializer(CollectionsKt.emptyList()) : null;
        if (serializer instanceof KSerializer) {
            return serializer;
        }
        return null;
    }

    public abstract void registerSerializers(SerializerCollector collector);
}
