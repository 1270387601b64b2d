/*
 * Returns the serializer held by LazySerializerHolder's lazy value, which is created on first
 * access.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class LocationPingRequestSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) LazySerializerHolder.lazySerializer().getValue();
    }
}
