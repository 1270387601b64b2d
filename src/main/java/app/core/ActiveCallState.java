/*
 * Holds one immutable snapshot of a call as a CallState: who is calling, the call type, about a
 * dozen media and connection flags, the two video tracks and an optional start time. The
 * constructor stores each argument unchanged. equals, hashCode and toString each walk every field
 * in the same order. That shared order keeps two snapshots with identical values equal and hashing
 * alike, so a new snapshot can be compared against the previous one.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveCallState implements CallState {
    /**
     * hashCode calls callId.hashCode() directly, so callId must be non-null whenever a state is
     * hashed. Equality on the other hand uses null-safe comparison.
     */
    public final String callId;
    public final String callType;
    public final String callerId;
    public final String callerName;
    public final boolean isAnswered;
    public final boolean isBusy;
    public final boolean isConnected;
    public final boolean isFailed;
    public final boolean isLocalOnHold;
    public final boolean isMuted;
    public final boolean isOutgoingUnanswered;
    public final boolean isReconnecting;
    public final boolean isRemoteOnHold;
    public final boolean isRemoteRinging;
    public final boolean isSpeakerOn;
    public final boolean isVideoCall;
    public final boolean isVideoOff;
    /**
     * The local track is typed as Object and may be null. equals compares it with the track's own
     * equals, and hashCode counts null as 0.
     */
    public final Object localVideoTrack;
    public final Object remoteVideoTrack;
    public final boolean showAudioLayout;
    /**
     * Boxed so that it can be null. A null start time contributes 0 to the hash and prints as
     * "null".
     */
    public final Long startedAtMillis;

    /**
     * The parameter order is not the field declaration order: callerId and callerName come before
     * callType, and isFailed comes last. Callers must pass arguments in exactly this order, since
     * most of them are booleans and a swap would still compile.
     */
    public ActiveCallState(String callId, String callerId, String callerName, String callType, boolean isVideoCall, boolean isConnected, boolean isAnswered, boolean isOutgoingUnanswered, boolean isRemoteRinging, boolean isMuted, boolean isSpeakerOn, boolean isVideoOff, boolean isBusy, Object localVideoTrack, Object remoteVideoTrack, boolean isReconnecting, boolean isLocalOnHold, boolean isRemoteOnHold, boolean showAudioLayout, Long startedAtMillis, boolean isFailed) {
        this.callId = callId;
        this.callerId = callerId;
        this.callerName = callerName;
        this.callType = callType;
        this.isVideoCall = isVideoCall;
        this.isConnected = isConnected;
        this.isAnswered = isAnswered;
        this.isOutgoingUnanswered = isOutgoingUnanswered;
        this.isRemoteRinging = isRemoteRinging;
        this.isMuted = isMuted;
        this.isSpeakerOn = isSpeakerOn;
        this.isVideoOff = isVideoOff;
        this.isBusy = isBusy;
        this.localVideoTrack = localVideoTrack;
        this.remoteVideoTrack = remoteVideoTrack;
        this.isReconnecting = isReconnecting;
        this.isLocalOnHold = isLocalOnHold;
        this.isRemoteOnHold = isRemoteOnHold;
        this.showAudioLayout = showAudioLayout;
        this.startedAtMillis = startedAtMillis;
        this.isFailed = isFailed;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check lets a snapshot compared with itself skip the 21 field comparisons.
        if (this == other) {
            return true;
        }
        // A null or foreign object fails the instanceof test and falls through to false. The class
        // is final, so no subclass can match.
        if (other instanceof ActiveCallState) {
            ActiveCallState activeCallState = (ActiveCallState) other;
            // String, track and Long fields go through Intrinsics.areEqual, which treats two nulls
            // as equal. Booleans use ==. The first differing field short-circuits the whole chain
            // to false.
            if (Intrinsics.areEqual(this.callId, activeCallState.callId) && Intrinsics.areEqual(this.callerId, activeCallState.callerId) && Intrinsics.areEqual(this.callerName, activeCallState.callerName) && Intrinsics.areEqual(this.callType, activeCallState.callType) && this.isVideoCall == activeCallState.isVideoCall && this.isConnected == activeCallState.isConnected && this.isAnswered == activeCallState.isAnswered && this.isOutgoingUnanswered == activeCallState.isOutgoingUnanswered && this.isRemoteRinging == activeCallState.isRemoteRinging && this.isMuted == activeCallState.isMuted && this.isSpeakerOn == activeCallState.isSpeakerOn && this.isVideoOff == activeCallState.isVideoOff && this.isBusy == activeCallState.isBusy && Intrinsics.areEqual(this.localVideoTrack, activeCallState.localVideoTrack) && Intrinsics.areEqual(this.remoteVideoTrack, activeCallState.remoteVideoTrack) && this.isReconnecting == activeCallState.isReconnecting && this.isLocalOnHold == activeCallState.isLocalOnHold && this.isRemoteOnHold == activeCallState.isRemoteOnHold && this.showAudioLayout == activeCallState.showAudioLayout && Intrinsics.areEqual(this.startedAtMillis, activeCallState.startedAtMillis) && this.isFailed == activeCallState.isFailed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from callId.hashCode() * 31. Each nested HashCombiner call then takes
        // the running value, the multiplier 31 and the next field, in the same order that equals
        // checks them.
        int result = HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addString(HashCombiner.addString(HashCombiner.addString(this.callId.hashCode() * 31, 31, this.callerId), 31, this.callerName), 31, this.callType), 31, this.isVideoCall), 31, this.isConnected), 31, this.isAnswered), 31, this.isOutgoingUnanswered), 31, this.isRemoteRinging), 31, this.isMuted), 31, this.isSpeakerOn), 31, this.isVideoOff), 31, this.isBusy);
        Object localTrack = this.localVideoTrack;
        // A null track adds 0. The sum is multiplied by 31 before the remote track is folded in.
        int hashCode = (result + (localTrack == null ? 0 : localTrack.hashCode())) * 31;
        Object remoteTrack = this.remoteVideoTrack;
        int flagsHash = HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean(HashCombiner.addBoolean((hashCode + (remoteTrack == null ? 0 : remoteTrack.hashCode())) * 31, 31, this.isReconnecting), 31, this.isLocalOnHold), 31, this.isRemoteOnHold), 31, this.showAudioLayout);
        Long startedAt = this.startedAtMillis;
        int withStart = (flagsHash + (startedAt != null ? startedAt.hashCode() : 0)) * 31;
        // isFailed is added last without a further multiplication, which ends the chain.
        return Boolean.hashCode(this.isFailed) + withStart;
    }

    @Override
    public final String toString() {
        // The text has the form "Active(callId=..., callerId=..., ...)", with each value written
        // as a label followed by the field.
        StringBuilder sb = new StringBuilder("Active(callId=").append(this.callId).append(", callerId=").append(this.callerId).append(", callerName=");
        SpacerHelper.appendAll(sb, this.callerName, ", callType=", this.callType, ", isVideoCall=");
        sb.append(this.isVideoCall);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", isAnswered=");
        sb.append(this.isAnswered);
        sb.append(", isOutgoingUnanswered=");
        sb.append(this.isOutgoingUnanswered);
        sb.append(", isRemoteRinging=");
        sb.append(this.isRemoteRinging);
        sb.append(", isMuted=");
        sb.append(this.isMuted);
        sb.append(", isSpeakerOn=");
        sb.append(this.isSpeakerOn);
        sb.append(", isVideoOff=");
        sb.append(this.isVideoOff);
        sb.append(", isBusy=");
        sb.append(this.isBusy);
        sb.append(", localVideoTrack=");
        sb.append(this.localVideoTrack);
        sb.append(", remoteVideoTrack=");
        sb.append(this.remoteVideoTrack);
        sb.append(", isReconnecting=");
        sb.append(this.isReconnecting);
        sb.append("");
        sb.append(this.isLocalOnHold);
        sb.append(", isRemoteOnHold=");
        sb.append(this.isRemoteOnHold);
        sb.append(", showAudioLayout=");
        sb.append(this.showAudioLayout);
        sb.append(", startedAtMillis=");
        sb.append(this.startedAtMillis);
        sb.append(", isFailed=");
        sb.append(this.isFailed);
        sb.append(")");
        return sb.toString();
    }
}
