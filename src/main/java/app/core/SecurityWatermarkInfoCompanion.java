/*
 * Supplies the shared SecurityWatermarkInfoSerializer instance as the serializer for security
 * watermark info.
 */
package app.core;

import com.welrotra.security.SecurityWatermarkInfoSerializer;

import kotlinx.serialization.KSerializer;

public final class SecurityWatermarkInfoCompanion {
    public final KSerializer serializer() {
        return SecurityWatermarkInfoSerializer.INSTANCE;
    }
}
