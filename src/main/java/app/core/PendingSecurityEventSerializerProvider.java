package app.core;

import com.welrotra.security.PendingSecurityEvent$$serializer;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the generated serializer of PendingSecurityEvent.
 */
public final class PendingSecurityEventSerializerProvider {
    /**
     * Returns the same shared serializer instance every time, so callers need not cache it.
     */
    public final KSerializer serializer() {
        return PendingSecurityEvent$$serializer.INSTANCE;
    }
}
