/*
 * Companion accessor that returns the generated kotlinx.serialization serializer for
 * SecurityEventOut.
 */
package app.core;

import com.welrotra.security.SecurityEventOut$$serializer;

import kotlinx.serialization.KSerializer;

public final class SecurityEventOutCompanion {
    public final KSerializer serializer() {
        return SecurityEventOut$$serializer.INSTANCE;
    }
}
