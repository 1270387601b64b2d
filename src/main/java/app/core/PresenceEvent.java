/*
 * Serializable presence update: sender id, online flag, last-seen time and send time. Each field
 * has a default ("", false, 0, 0), and the seen-mask constructor puts that default in place of any
 * absent element. write leaves out any field equal to its default unless the format asks for
 * defaults, so a value written and read back comes out the same. copyWithUserId builds an event
 * with another sender, and equals and hashCode cover all four fields.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class PresenceEvent {
    public static final PresenceEventSerializer Companion = new PresenceEventSerializer();
    private final String fromUserId;
    private final boolean online;
    private final long lastSeenAt;
    private final long sentAt;

    public PresenceEvent(String fromUserId, boolean online, long lastSeenAt, long sentAt) {
        this.fromUserId = fromUserId;
        this.online = online;
        this.lastSeenAt = lastSeenAt;
        this.sentAt = sentAt;
    }

    public PresenceEvent(int seen, String fromUserId, boolean online, long lastSeenAt, long sentAt) {
        // Bit i set means element i is present. For example seen 5 (bits 0 and 2) keeps fromUserId
        // and lastSeenAt, and sets online to false and sentAt to 0.
        this.fromUserId = (seen & 1) == 0 ? "" : fromUserId;
        if ((seen & 2) == 0) {
            this.online = false;
        } else {
            this.online = online;
        }
        if ((seen & 4) == 0) {
            this.lastSeenAt = 0L;
        } else {
            this.lastSeenAt = lastSeenAt;
        }
        if ((seen & 8) == 0) {
            this.sentAt = 0L;
        } else {
            this.sentAt = sentAt;
        }
    }

    /**
     * The fields are final, so changing the sender means building a new event with the other three
     * values copied over.
     */
    public static PresenceEvent copyWithUserId(PresenceEvent event, String userId) {
        boolean online = event.online;
        long lastSeenAt = event.lastSeenAt;
        long sentAt = event.sentAt;
        return new PresenceEvent(userId, online, lastSeenAt, sentAt);
    }

    public final boolean isOnline() {
        return online;
    }

    public final String getFromUserId() {
        return fromUserId;
    }

    public final long getLastSeenAt() {
        return lastSeenAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresenceEvent)) {
            return false;
        }
        PresenceEvent presenceEvent = (PresenceEvent) obj;
        if (!Objects2.areEqual(this.fromUserId, presenceEvent.fromUserId)) {
            return false;
        }
        if (this.online != presenceEvent.online) {
            return false;
        }
        if (this.lastSeenAt != presenceEvent.lastSeenAt) {
            return false;
        }
        return this.sentAt == presenceEvent.sentAt;
    }

    public final int hashCode() {
        // Combines the field hashes in field order through the helpers, passing 31 to each, and
        // adds the hash of sentAt last.
        int onlineHash = HashCombiner.combineBoolean(this.fromUserId.hashCode() * 31, 31, this.online);
        int lastSeenHash = SpacerHelper.combineLong(this.lastSeenAt, onlineHash, 31);
        return Long.hashCode(this.sentAt) + lastSeenHash;
    }

    public final String toString() {
        return "PresenceEvent(fromUserId=" + this.fromUserId + ", online=" + this.online + ", lastSeenAt=" + this.lastSeenAt
                + ", sentAt=" + this.sentAt + ")";
    }

    public static final void write(PresenceEvent self, CompositeEncoder output, SerialDescriptor whole) {
        // "" is the default for element 0, so an empty sender id is left out unless the format
        // asks for defaults.
        if (output.shouldEncodeElementDefault(whole, 0) || !Objects2.areEqual(self.fromUserId, "")) {
            ((CompositeEncoder) output).encodeStringElement(whole, 0, self.fromUserId);
        }
        if (output.shouldEncodeElementDefault(whole, 1) || self.online) {
            ((CompositeEncoder) output).encodeBooleanElement(whole, 1, self.online);
        }
        // A zero time is left out, the same way as an empty id, and the seen-mask constructor
        // turns its absence back into 0.
        if (output.shouldEncodeElementDefault(whole, 2) || self.lastSeenAt != 0) {
            ((CompositeEncoder) output).encodeLongElement(whole, 2, self.lastSeenAt);
        }
        if (output.shouldEncodeElementDefault(whole, 3) || self.sentAt != 0) {
            ((CompositeEncoder) output).encodeLongElement(whole, 3, self.sentAt);
        }
    }
}
