/*
 * Immutable snapshot of a call in progress, and one implementation of CallState. It holds
 * identifiers, the participant list, local mute, video and connection flags, an optional start
 * time and an optional dominant speaker. equals and hashCode cover all eight fields, so two
 * snapshots count as equal only when every field matches. A consumer comparing successive states
 * therefore sees any change, even a single flag flipping.
 */
package app.core;

import java.util.List;

public final class ActiveCall implements CallState {
    public final String callId;
    public final String groupName;
    /**
     * Stored exactly as passed, without a defensive copy, so changing that list later changes this
     * object's equality and hash.
     */
    public final List participants;
    public final boolean isMuted;
    public final boolean isVideoOff;
    public final boolean isConnected;
    /**
     * Boxed so it can be null; equals accepts null here and hashCode adds 0 for it.
     */
    public final Long startedAtMillis;
    public final String dominantSpeakerId;

    public ActiveCall(String callId, String groupName, List participants, boolean isMuted, boolean isVideoOff, boolean isConnected, Long startedAtMillis, String dominantSpeakerId) {
        this.callId = callId;
        this.groupName = groupName;
        this.participants = participants;
        this.isMuted = isMuted;
        this.isVideoOff = isVideoOff;
        this.isConnected = isConnected;
        this.startedAtMillis = startedAtMillis;
        this.dominantSpeakerId = dominantSpeakerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveCall)) {
            return false;
        }
        ActiveCall activeCall = (ActiveCall) obj;
        // Reference fields are compared through Objects2.equal and primitive flags with !=, in
        // declaration order, and the first mismatch returns false.
        if (!Objects2.equal(this.callId, activeCall.callId)) {
            return false;
        }
        if (!Objects2.equal(this.groupName, activeCall.groupName)) {
            return false;
        }
        if (!Objects2.equal(this.participants, activeCall.participants)) {
            return false;
        }
        if (this.isMuted != activeCall.isMuted) {
            return false;
        }
        if (this.isVideoOff != activeCall.isVideoOff) {
            return false;
        }
        if (this.isConnected != activeCall.isConnected) {
            return false;
        }
        if (!Objects2.equal(this.startedAtMillis, activeCall.startedAtMillis)) {
            return false;
        }
        if (!Objects2.equal(this.dominantSpeakerId, activeCall.dominantSpeakerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, each step multiplying the running value
        // by 31 before adding the next field's hash.
        int hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(ListHashCombiner.combineList(HashCombiner.combineString(this.callId.hashCode() * 31, 31, this.groupName), 31, this.participants), 31, this.isMuted), 31, this.isVideoOff), 31, this.isConnected);
        Long startedAt = this.startedAtMillis;
        // The two nullable trailing fields add 0 when null, so a null start time and a null
        // speaker still give a stable hash.
        int result = (hash + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        String speakerId = this.dominantSpeakerId;
        return result + (speakerId != null ? speakerId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed form starts with "Active(" rather than the class name, and the remaining
        // fields are appended in declaration order.
        StringBuilder builder = PathShapesKt.buildStringFive("Active(callId=", this.callId, ", groupName=", this.groupName, ", participants=");
        builder.append(this.participants);
        builder.append(", isMuted=");
        builder.append(this.isMuted);
        builder.append(", isVideoOff=");
        builder.append(this.isVideoOff);
        builder.append(", isConnected=");
        builder.append(this.isConnected);
        builder.append(", startedAtMillis=");
        builder.append(this.startedAtMillis);
        builder.append(", dominantSpeakerId=");
        builder.append(this.dominantSpeakerId);
        builder.append(")");
        return builder.toString();
    }
}
