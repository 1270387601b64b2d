/*
 * Holds seven immutable strings and works with kotlinx.serialization: the bitmask constructor
 * builds an entry from decoded values, and writeSelf encodes one. Element indexes 0 to 6 in
 * writeSelf match bit positions 0 to 6 in seenFields. An optional element left out on write
 * therefore comes back as an unset bit and is restored to the empty string on read. equals,
 * hashCode and toString cover all seven fields in the same order.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.diagnostics.NotificationLogEntry$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A single structured notification log entry.
 *
 * <p>timestamp, source and event are required. conversationId, messageId, senderId and
 * detail default to an empty string when absent, and are only written when they differ
 * from that default unless the encoder asks for defaults to be written.
 */
@kotlinx.serialization.Serializable
public final class NotificationLogEntry {
    public static final NotificationLogEntryCompanion Companion = new NotificationLogEntryCompanion();
    private final String timestamp;
    private final String source;
    private final String event;
    private final String conversationId;
    private final String messageId;
    private final String senderId;
    private final String detail;

    /**
     * Stores the arguments as given, with no required-field check and no empty-string defaults.
     */
    public NotificationLogEntry(String timestamp, String source, String event,
                                String conversationId, String messageId,
                                String senderId, String detail) {
        this.timestamp = timestamp;
        this.source = source;
        this.event = event;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.senderId = senderId;
        this.detail = detail;
    }

    /**
     * Bit i of seenFields marks element i as present in the decoded input.
     */
    public NotificationLogEntry(int seenFields, String timestamp, String source, String event,
                                String conversationId, String messageId,
                                String senderId, String detail) {
        // Mask 7 covers bits 0 to 2, the required timestamp, source and event; for example 0x0F
        // passes, while 0x06 lacks bit 0 (timestamp) and fails here.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, NotificationLogEntry$$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws a MissingFieldException built from seenFields, the
            // mask 7 and the descriptor; throw null ensures the constructor cannot carry on if
            // that call ever returned.
            throw null;
        }
        this.timestamp = timestamp;
        this.source = source;
        this.event = event;
        // With seenFields 0x0F, conversationId keeps its argument, while messageId, senderId and
        // detail have bits 4 to 6 unset and become "".
        if ((seenFields & 8) == 0) {
            this.conversationId = "";
        } else {
            this.conversationId = conversationId;
        }
        if ((seenFields & 0x10) == 0) {
            this.messageId = "";
        } else {
            this.messageId = messageId;
        }
        if ((seenFields & 0x20) == 0) {
            this.senderId = "";
        } else {
            this.senderId = senderId;
        }
        if ((seenFields & 0x40) == 0) {
            this.detail = "";
            return;
        }
        this.detail = detail;
    }

    public static final void writeSelf(NotificationLogEntry entry, CompositeEncoder output, SerialDescriptor descriptor) {
        String timestamp = entry.timestamp;
        CompositeEncoder encoder = (CompositeEncoder) output;
        // Required elements 0 to 2 are always written.
        encoder.encodeStringElement(descriptor, 0, timestamp);
        encoder.encodeStringElement(descriptor, 1, entry.source);
        encoder.encodeStringElement(descriptor, 2, entry.event);
        // An optional element is skipped only when it equals "" and the encoder does not ask for
        // defaults.
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || !Objects2.areEqual(entry.conversationId, "")) {
            encoder.encodeStringElement(descriptor, 3, entry.conversationId);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || !Objects2.areEqual(entry.messageId, "")) {
            encoder.encodeStringElement(descriptor, 4, entry.messageId);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || !Objects2.areEqual(entry.senderId, "")) {
            encoder.encodeStringElement(descriptor, 5, entry.senderId);
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 6) || !Objects2.areEqual(entry.detail, "")) {
            encoder.encodeStringElement(descriptor, 6, entry.detail);
        }
    }

    public final String getConversationId() {
        return conversationId;
    }

    public final String getDetail() {
        return detail;
    }

    public final String getEvent() {
        return event;
    }

    public final String getMessageId() {
        return messageId;
    }

    public final String getSenderId() {
        return senderId;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all seven fields with Objects2.areEqual in declaration order and stops at the
        // first difference.
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationLogEntry)) {
            return false;
        }
        NotificationLogEntry other = (NotificationLogEntry) o;
        if (!Objects2.areEqual(timestamp, other.timestamp)) {
            return false;
        }
        if (!Objects2.areEqual(source, other.source)) {
            return false;
        }
        if (!Objects2.areEqual(event, other.event)) {
            return false;
        }
        if (!Objects2.areEqual(conversationId, other.conversationId)) {
            return false;
        }
        if (!Objects2.areEqual(messageId, other.messageId)) {
            return false;
        }
        if (!Objects2.areEqual(senderId, other.senderId)) {
            return false;
        }
        if (!Objects2.areEqual(detail, other.detail)) {
            return false;
        }
        return true;
    }

    public final String getSource() {
        return source;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through HashCombiner.mix, passing 31 each time and
        // starting from timestamp's hash times 31; detail's hash is added last. It uses the same
        // seven fields as equals, so equal entries hash alike.
        int hash = HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(timestamp.hashCode() * 31, 31, source), 31, event), 31, conversationId),
                31, messageId), 31, senderId);
        return detail.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String timestamp = this.timestamp;
        String source = this.source;
        String event = this.event;
        String conversationId = this.conversationId;
        String messageId = this.messageId;
        String senderId = this.senderId;
        String detail = this.detail;
        // Produces the form NotificationLogEntry(timestamp=..., source=..., ..., detail=...);
        // StringBuilder prints any null field as "null".
        StringBuilder builder = new StringBuilder("NotificationLogEntry(timestamp=").append(timestamp).append(", source=").append(source).append(", event=");
        builder.append(event).append(", conversationId=").append(conversationId).append(", messageId=");
        builder.append(messageId).append(", senderId=").append(senderId).append(", detail=");
        return builder.append(detail).append(")").toString();
    }
}
