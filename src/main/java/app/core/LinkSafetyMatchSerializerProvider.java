package app.core;

import com.welrotra.links.LinkSafety$SafetyMatch$$serializer;

import kotlinx.serialization.KSerializer;

public final class LinkSafetyMatchSerializerProvider {
    /**
     * Returns the one shared serializer instance rather than building a new one.
     */
    public final KSerializer serializer() {
        return LinkSafety$SafetyMatch$$serializer.INSTANCE;
    }
}
