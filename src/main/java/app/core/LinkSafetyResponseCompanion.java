/*
 * Exposes the shared LinkSafetySafetyResponseSerializer instance as the serializer for link safety
 * responses.
 */
package app.core;

import com.welrotra.links.LinkSafetySafetyResponseSerializer;

import kotlinx.serialization.KSerializer;

public final class LinkSafetyResponseCompanion {
    public final KSerializer serializer() {
        return LinkSafetySafetyResponseSerializer.INSTANCE;
    }
}
