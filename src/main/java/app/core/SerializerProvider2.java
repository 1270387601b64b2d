/*
 * Hands out the shared MonthsSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return MonthsSerializer.INSTANCE;
    }
}
