package app.core;

import com.welrotra.domain.usecase.SignalingMessage$$serializer;

import kotlinx.serialization.KSerializer;

public final class SignalingMessageSerializerHolder {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<SignalingMessage> serializer() {
        return SignalingMessage$$serializer.INSTANCE;
    }
}
