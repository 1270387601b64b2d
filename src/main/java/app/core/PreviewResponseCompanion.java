package app.core;

import com.welrotra.links.LinkSafetyPreviewResponseSerializer;

import kotlinx.serialization.KSerializer;

public final class PreviewResponseCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<PreviewResponse> serializer() {
        return LinkSafetyPreviewResponseSerializer.INSTANCE;
    }
}
