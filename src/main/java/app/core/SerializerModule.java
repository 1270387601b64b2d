/*
 * Resolves a KSerializer for a scope by looking up a factory in a SerializerRegistry's serializers
 * map and asking that factory for a serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import app.core.ih1;

public abstract class SerializerModule {
    public static KSerializer getSerializerFor(SerializerModule serializerModule, SerializationScope serializationScope) {
        // Any SerializerModule other than a SerializerRegistry fails this cast.
        SerializerFactory serializerFactory = (SerializerFactory) ((SerializerRegistry) serializerModule).serializers.get(serializationScope);
        KSerializer serializer = serializerFactory != null ? serializerFactory.serializer(ih1.h) : null;
        // instanceof is false for null, so a missing factory or a null serializer both return
        // null.
        if (serializer instanceof KSerializer) {
            return serializer;
        }
        return null;
    }

    public abstract void registerSerializers(SerializerCollector collector);
}
