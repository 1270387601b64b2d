package app.core;

import com.welrotra.links.LinkSafetySafetyRequestSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

/**
 * Link-safety lookup request: the hash prefixes to check. prefixes is required.
 */
@kotlinx.serialization.Serializable
public final class SafetyRequest {
    // Slot 0, the prefix list, is the only element needing a built serializer.
    private static final Lazy[] $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider4((byte) 11))};
    private final List<String> prefixes;

    // Deserialization constructor: bit 1 of seen marks prefixes.
    public SafetyRequest(int seen, List<String> prefixes) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LinkSafetySafetyRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.prefixes = prefixes;
    }

    public static final Lazy<KSerializer<?>>[] lazySerializers() {
        return $childSerializers;
    }

    public static final void develop(SafetyRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), self.prefixes);
    }
}
