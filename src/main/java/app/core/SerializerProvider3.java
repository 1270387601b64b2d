/*
 * Each call returns the KSerializer read from pw2.a.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return pw2.a;
    }
}
