/*
 * Holds resolved policy settings as string values keyed by name, plus a resolve timestamp, an hmac
 * string and a per-key sources map, and serializes them with kotlinx.serialization. The typed
 * getters read a key's string from values and fall back to the key's own default when it is absent
 * or does not parse. writeSelf and the seenFields constructor form the encode and decode pair.
 * Values is required, while resolvedAt, hmac and sources are left out when they hold 0, an empty
 * string or an empty map, unless the encoder asks for defaults. DEFAULTS is built once in the
 * static block from SecurityPolicies.allKeys.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.policy.PolicyBundle$$serializer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class PolicyBundle {
    public static final PolicyBundleCompanion Companion;
    private static final PolicyBundle DEFAULTS;
    /**
     * Indexed by element. Slot 0 (values) and slot 3 (sources) hold map serializers created lazily
     * by ValueProvider kinds 13 and 14. Slots 1 and 2 are null because writeSelf encodes the long
     * and the string directly.
     */
    private static final Lazy[] childSerializers;
    private final String hmac;
    private final long resolvedAt;
    private final Map<String, String> sources;
    private final Map<String, String> values;

    static {
        PolicyBundleCompanion policyBundleCompanion = new PolicyBundleCompanion();
        Companion = policyBundleCompanion;
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider((byte) 13));
        Lazy lazy2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider((byte) 14));
        childSerializers = new Lazy[]{lazy, null, null, lazy2};
        Iterable iterable = SecurityPolicies.allKeys;
        // Capacity comes from mapCapacity of the key count, using 10 when the count is unknown,
        // and never goes below 16.
        int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (size < 16) {
            size = 16;
        }
        LinkedHashMap result = new LinkedHashMap(size);
        // Insertion order follows allKeys. A repeated key keeps its first position but takes the
        // later value.
        for (PolicyKey entry : (Iterable<PolicyKey>) iterable) {
            result.put(entry.key, entry.value());
        }
        DEFAULTS = new PolicyBundle(result, 0L, "", MapsKt.emptyMap());
    }

    public PolicyBundle(int seenFields, Map values, long resolvedAt, String hmac, Map sources) {
        // Bit 0 marks values, the one required field; without it decoding fails with a
        // missing-field exception.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, PolicyBundle$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.values = values;
        // Bits 1, 2 and 3 mark resolvedAt, hmac and sources, and an absent one takes the same
        // default that writeSelf skips. Example: seenFields 5 reads values and hmac, leaving
        // resolvedAt at 0 and sources empty.
        if ((seenFields & 2) == 0) {
            this.resolvedAt = 0L;
        } else {
            this.resolvedAt = resolvedAt;
        }
        if ((seenFields & 4) == 0) {
            this.hmac = "";
        } else {
            this.hmac = hmac;
        }
        if ((seenFields & 8) == 0) {
            this.sources = MapsKt.emptyMap();
        } else {
            this.sources = sources;
        }
    }

    public PolicyBundle(Map values, long resolvedAt, String hmac, Map sources) {
        this.values = values;
        this.resolvedAt = resolvedAt;
        this.hmac = hmac;
        this.sources = sources;
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static final PolicyBundle getDefaults() {
        return DEFAULTS;
    }

    public static final void writeSelf(PolicyBundle bundle, CompositeEncoder serialElementEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazyArr = childSerializers;
        ((CompositeEncoder) serialElementEncoder).encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), bundle.values);
        CompositeEncoder encoder = (CompositeEncoder) serialElementEncoder;
        // Written when the encoder wants defaults or the timestamp is nonzero.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || bundle.resolvedAt != 0) {
            encoder.encodeLongElement(serialDescriptor, 1, bundle.resolvedAt);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects2.areEqual(bundle.hmac, "")) {
            encoder.encodeStringElement(serialDescriptor, 2, bundle.hmac);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Objects2.areEqual(bundle.sources, MapsKt.emptyMap())) {
            encoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), bundle.sources);
        }
    }

    public final boolean getBoolean(FlagKey flagKey) {
        String value = this.values.get(flagKey.key);
        if (value != null) {
            // Only the exact text "true" yields true. Any other stored text, such as "TRUE" or
            // "1", yields false rather than the key's default.
            return value.equals("true");
        }
        return flagKey.defaultValue;
    }

    public final int getInt(IntKey intKey) {
        String value = this.values.get(intKey.key);
        // Parsed in radix 10. When parsing gives null, as for "4x", intKey.code is returned
        // instead.
        Integer num = value != null ? NumberParser.toIntOrNull(10, value) : null;
        if (num != null) {
            return num;
        }
        return intKey.code;
    }

    public final long getLong(LongKey longKey) {
        String value = this.values.get(longKey.key);
        Long l = value != null ? NumberParser.toLongOrNull(10, value) : null;
        if (l != null) {
            return l;
        }
        return longKey.defaultValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyBundle)) {
            return false;
        }
        PolicyBundle bundle = (PolicyBundle) other;
        if (!Objects2.areEqual(this.values, bundle.values)) {
            return false;
        }
        if (this.resolvedAt != bundle.resolvedAt) {
            return false;
        }
        if (!Objects2.areEqual(this.hmac, bundle.hmac)) {
            return false;
        }
        return Objects2.areEqual(this.sources, bundle.sources);
    }

    public final Map getSources() {
        return this.sources;
    }

    public final String getString(TextKey stringKey) {
        String value = this.values.get(stringKey.key);
        // A stored empty string is returned as is; only a missing key falls back to defaultValue.
        if (value == null) {
            return stringKey.defaultValue;
        }
        return value;
    }

    public final Map getValues() {
        return this.values;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, with multiplier 31, so equal bundles
        // hash equally.
        return this.sources.hashCode() + HashCombiner.mixString(SpacerHelper.mixLong(this.resolvedAt, this.values.hashCode() * 31, 31), 31, this.hmac);
    }

    @Override
    public final String toString() {
        Map values = this.values;
        long resolvedAt = this.resolvedAt;
        String hmac = this.hmac;
        Map sources = this.sources;
        return "PolicyBundle(values=" + values + ", resolvedAt=" + resolvedAt + ", hmac=" + hmac + ", sources=" + sources + ")";
    }
}
