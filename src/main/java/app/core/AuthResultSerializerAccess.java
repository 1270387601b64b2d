/*
 * Provides a serializer() accessor that returns the shared LocalTimeSerializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class AuthResultSerializerAccess {
    public final KSerializer serializer() {
        return LocalTimeSerializer.INSTANCE;
    }
}
