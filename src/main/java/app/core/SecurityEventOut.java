/*
 * An immutable record of a security event: six strings, a count, and first and last times,
 * serialized with kotlinx.serialization. write$Self writes the nine properties at element indices
 * 0 to 8, in declaration order. The constructor that takes a mask is used when decoding. It needs
 * all nine presence bits set and otherwise raises a missing-field error. equals, hashCode and
 * toString each cover every field.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.security.SecurityEventOut$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class SecurityEventOut {
    public static final SecurityEventOutCompanion Companion = new SecurityEventOutCompanion();
    private final String conversationId;
    private final int count;
    private final String detail;
    private final long firstAt;
    private final String id;
    private final long lastAt;
    private final String outcome;
    private final String policyKey;
    private final String type;

    public SecurityEventOut(String id, String type, String outcome, String policyKey, String conversationId, String detail, int count, long firstAt, long lastAt) {
        this.id = id;
        this.type = type;
        this.outcome = outcome;
        this.policyKey = policyKey;
        this.conversationId = conversationId;
        this.detail = detail;
        this.count = count;
        this.firstAt = firstAt;
        this.lastAt = lastAt;
    }

    /**
     * Element indices must match the order of the generated serializer's descriptor, or the
     * properties would be read back into the wrong fields.
     */
    public static final void write$Self$auth_production(SecurityEventOut securityEventOut, CompositeEncoder serialElementEncoder, SerialDescriptor serialDescriptor) {
        CompositeEncoder classNameHelper = (CompositeEncoder) serialElementEncoder;
        classNameHelper.encodeStringElement(serialDescriptor, 0, securityEventOut.id);
        classNameHelper.encodeStringElement(serialDescriptor, 1, securityEventOut.type);
        classNameHelper.encodeStringElement(serialDescriptor, 2, securityEventOut.outcome);
        classNameHelper.encodeStringElement(serialDescriptor, 3, securityEventOut.policyKey);
        classNameHelper.encodeStringElement(serialDescriptor, 4, securityEventOut.conversationId);
        classNameHelper.encodeStringElement(serialDescriptor, 5, securityEventOut.detail);
        classNameHelper.encodeIntElement(serialDescriptor, 6, securityEventOut.count);
        classNameHelper.encodeLongElement(serialDescriptor, 7, securityEventOut.firstAt);
        classNameHelper.encodeLongElement(serialDescriptor, 8, securityEventOut.lastAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityEventOut)) {
            return false;
        }
        SecurityEventOut securityEventOut = (SecurityEventOut) obj;
        // Strings are compared with a null-tolerant equality, and the count and both times are
        // compared by value.
        if (!Objects2.areEqual(this.id, securityEventOut.id) || !Objects2.areEqual(this.type, securityEventOut.type) || !Objects2.areEqual(this.outcome, securityEventOut.outcome) || !Objects2.areEqual(this.policyKey, securityEventOut.policyKey) || !Objects2.areEqual(this.conversationId, securityEventOut.conversationId) || !Objects2.areEqual(this.detail, securityEventOut.detail) || this.count != securityEventOut.count || this.firstAt != securityEventOut.firstAt || this.lastAt != securityEventOut.lastAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The six strings are folded in with multiplier 31, starting from id's hash times 31. The
        // count and firstAt are then mixed in the same way, and the hash of lastAt is added last.
        int e = HashCombiner.mixHash(HashCombiner.mixHash(HashCombiner.mixHash(HashCombiner.mixHash(HashCombiner.mixHash(this.id.hashCode() * 31, 31, this.type), 31, this.outcome), 31, this.policyKey), 31, this.conversationId), 31, this.detail);
        int count = this.count;
        long firstAt = this.firstAt;
        return Long.hashCode(this.lastAt) + SpacerHelper.mixLongHash(firstAt, SpacerHelper.mixIntHash(count, e, 31), 31);
    }

    @Override
    public final String toString() {
        return "SecurityEventOut(id=" + this.id + ", type=" + this.type + ", outcome=" + this.outcome + ", policyKey=" + this.policyKey + ", conversationId=" + this.conversationId + ", detail=" + this.detail + ", count=" + this.count + ", firstAt=" + this.firstAt + ", lastAt=" + this.lastAt + ")";
    }

    public SecurityEventOut(int i, String id, String type, String outcome, String policyKey, String conversationId, String detail, int count, long firstAt, long lastAt) {
        // 511 sets the nine low bits, one per property. For example, a mask of 255 lacks bit 8
        // (lastAt) and goes to the missing-field error.
        if (511 == (i & 511)) {
            this.id = id;
            this.type = type;
            this.outcome = outcome;
            this.policyKey = policyKey;
            this.conversationId = conversationId;
            this.detail = detail;
            this.count = count;
            this.firstAt = firstAt;
            this.lastAt = lastAt;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 511, SecurityEventOut$$serializer.INSTANCE.getDescriptor());
        throw null;
    }
}
