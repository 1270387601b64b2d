/*
 * Serializable record of one queued message: the ids of the message, sender, recipient and
 * conversation, an encrypted payload string and a timestamp. The plain constructor builds it
 * directly. The constructor that takes a seen bitmask is the deserializing path and rejects input
 * that lacks any of the six fields. write emits the same six fields by element index, and equals,
 * hashCode and toString cover all six.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.android.data.PersistenceManager$SerializablePendingMessage$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class PendingMessage {
    public static final PendingMessageCompanion Companion = new PendingMessageCompanion();
    private final String id;
    private final String fromUserId;
    private final String toUserId;
    private final String conversationId;
    private final String encryptedPayload;
    private final long timestamp;

    /**
     * timestamp comes first here but last in the deserializing constructor, so the two overloads
     * take their arguments in different orders.
     */
    public PendingMessage(long timestamp, String id, String fromUserId, String toUserId, String conversationId, String encryptedPayload) {
        this.id = id;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.conversationId = conversationId;
        this.encryptedPayload = encryptedPayload;
        this.timestamp = timestamp;
    }

    public PendingMessage(int seen, String id, String fromUserId, String toUserId, String conversationId, String encryptedPayload, long timestamp) {
        // Each bit of seen marks one decoded element, index 0 to 5, and 63 sets all six bits. seen
        // 31 lacks bit 5, the timestamp, so it throws a missing-field exception built from the
        // serializer's descriptor.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, PersistenceManager$SerializablePendingMessage$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.conversationId = conversationId;
        this.encryptedPayload = encryptedPayload;
        this.timestamp = timestamp;
    }

    /**
     * Element indices 0 to 5 must match the descriptor and the bits checked in the deserializing
     * constructor. encoder must be a CompositeEncoder or the cast throws ClassCastException.
     */
    public static final void write(PendingMessage value, CompositeEncoder encoder, SerialDescriptor descriptor) {
        CompositeEncoder helper = (CompositeEncoder) encoder;
        helper.encodeStringElement(descriptor, 0, value.id);
        helper.encodeStringElement(descriptor, 1, value.fromUserId);
        helper.encodeStringElement(descriptor, 2, value.toUserId);
        helper.encodeStringElement(descriptor, 3, value.conversationId);
        helper.encodeStringElement(descriptor, 4, value.encryptedPayload);
        helper.encodeLongElement(descriptor, 5, value.timestamp);
    }

    public final String getConversationId() { return this.conversationId; }
    public final String getEncryptedPayload() { return this.encryptedPayload; }
    public final String getFromUserId() { return this.fromUserId; }
    public final String getId() { return this.id; }
    public final long getTimestamp() { return this.timestamp; }

    @Override
    public final boolean equals(Object other) {
        // The strings are compared through Objects2.areEqual, in declaration order, and the
        // timestamp last by ==.
        if (this == other) return true;
        if (!(other instanceof PendingMessage)) return false;
        PendingMessage that = (PendingMessage) other;
        if (!Objects2.areEqual(this.id, that.id)) return false;
        if (!Objects2.areEqual(this.fromUserId, that.fromUserId)) return false;
        if (!Objects2.areEqual(this.toUserId, that.toUserId)) return false;
        if (!Objects2.areEqual(this.conversationId, that.conversationId)) return false;
        if (!Objects2.areEqual(this.encryptedPayload, that.encryptedPayload)) return false;
        return this.timestamp == that.timestamp;
    }

    public final String getToUserId() { return this.toUserId; }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null here, while the other strings
        // go through HashCombiner.combine; the timestamp's hash is added at the end without
        // another multiply by 31.
        int result = this.id.hashCode();
        result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(result * 31, 31, this.fromUserId), 31, this.toUserId), 31, this.conversationId), 31, this.encryptedPayload);
        return Long.hashCode(this.timestamp) + result;
    }

    @Override
    public final String toString() {
        // The printed name is SerializablePendingMessage rather than the class name, and the
        // encrypted payload text is printed in full.
        String id = this.id;
        String fromUserId = this.fromUserId;
        String toUserId = this.toUserId;
        String conversationId = this.conversationId;
        String encryptedPayload = this.encryptedPayload;
        long timestamp = this.timestamp;
        StringBuilder sb = PathShapesKt.buildStringFive("SerializablePendingMessage(id=", id, ", fromUserId=", fromUserId, ", toUserId=");
        SpacerHelper.appendAll(sb, toUserId, ", conversationId=", conversationId, ", encryptedPayload=");
        sb.append(encryptedPayload);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(")");
        return sb.toString();
    }
}
