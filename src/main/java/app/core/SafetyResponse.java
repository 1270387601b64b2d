/*
 * Holds the answer of a link-safety lookup with its kotlinx.serialization hooks: the constructor
 * fills absent fields with defaults, and develop writes only fields that differ from them.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

/**
 * Link-safety lookup answer. status defaults to "", matches to an empty list and cacheSeconds to 0.
 */
@kotlinx.serialization.Serializable
public final class SafetyResponse {
    // Slot 1, the match list, is the only element needing a built serializer.
    private static final Lazy[] $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider4((byte) 12)), null};
    private final String status;
    private final List<SafetyMatch> matches;
    private final long cacheSeconds;

    // Deserialization constructor: bits 1, 2 and 4 of seen mark status, matches and cacheSeconds.
    public SafetyResponse(int seen, String status, List<SafetyMatch> matches, long cacheSeconds) {
        // Each bit of seen maps to one element; a clear bit keeps the default and ignores the
        // argument. For seen = 5 (bits 1 and 4), status and cacheSeconds are taken as passed and
        // matches becomes an empty list.
        this.status = (seen & 1) == 0 ? "" : status;
        this.matches = (seen & 2) == 0 ? CollectionsKt.emptyList() : matches;
        this.cacheSeconds = (seen & 4) == 0 ? 0L : cacheSeconds;
    }

    /**
     * Slots 0 and 2 stay null because develop writes those elements with encodeStringElement and
     * encodeLongElement.
     */
    public static final Lazy<KSerializer<?>>[] lazySerializers() {
        return $childSerializers;
    }

    public static final void develop(SafetyResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An element is written when the format asks for defaults or the value differs from its
        // default, so status "", no matches and 0 seconds can encode as an empty object.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Objects2.areEqual(self.status, "")) {
            output.encodeStringElement(serialDesc, 0, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !self.matches.isEmpty()) {
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) $childSerializers[1].getValue(), self.matches);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.cacheSeconds != 0L) {
            output.encodeLongElement(serialDesc, 2, self.cacheSeconds);
        }
    }
}
