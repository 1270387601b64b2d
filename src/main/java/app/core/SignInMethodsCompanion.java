package app.core;

import com.welrotra.config.ServerClientConfigSignInSerializer;

import kotlinx.serialization.KSerializer;

public final class SignInMethodsCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<SignInMethods> serializer() {
        return ServerClientConfigSignInSerializer.INSTANCE;
    }
}
