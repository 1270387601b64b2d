package app.core;

import com.welrotra.links.LinkSafetySafetyMatchSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One link-safety match: the hash prefix that matched and the threat type. Both are required.
 */
@kotlinx.serialization.Serializable
public final class SafetyMatch {
    private final String hash;
    private final String threatType;

    // Deserialization constructor: bits 1 and 2 of seen mark hash and threatType.
    public SafetyMatch(int seen, String hash, String threatType) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LinkSafetySafetyMatchSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hash = hash;
        this.threatType = threatType;
    }

    public static final void develop(SafetyMatch self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.hash);
        output.encodeStringElement(serialDesc, 1, self.threatType);
    }
}
