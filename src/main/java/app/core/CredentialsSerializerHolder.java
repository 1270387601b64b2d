/*
 * Exposes the Credentials companion serializer for callers that need a KSerializer.
 */
package app.core;

import app.core.Credentials;

import kotlinx.serialization.KSerializer;

public final class CredentialsSerializerHolder {
    public final KSerializer serializer() {
        return Credentials.Companion.serializer();
    }
}
