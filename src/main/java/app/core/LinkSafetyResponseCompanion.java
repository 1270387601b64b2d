package app.core;

import com.welrotra.links.LinkSafety$SafetyResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class LinkSafetyResponseCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer serializer() {
        return LinkSafety$SafetyResponse$$serializer.INSTANCE;
    }
}
