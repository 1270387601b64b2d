/*
 * A value type for a ringing call with five fields. equals compares the four strings null-safely,
 * then isVideo; hashCode and toString cover the same fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RingingState implements CallState {
    public final String callId;
    public final String callType;
    public final String callerId;
    public final String callerName;
    public final boolean isVideo;

    /**
     * The argument order differs from the field order: callerId comes second and callType fourth,
     * so swapped strings still compile.
     */
    public RingingState(String callId, String callerId, String callerName, String callType, boolean isVideo) {
        this.callId = callId;
        this.callerId = callerId;
        this.callerName = callerName;
        this.callType = callType;
        this.isVideo = isVideo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingingState)) {
            return false;
        }
        RingingState ringingState = (RingingState) obj;
        if (!Intrinsics.areEqual(this.callId, ringingState.callId) || !Intrinsics.areEqual(this.callerId, ringingState.callerId) || !Intrinsics.areEqual(this.callerName, ringingState.callerName) || !Intrinsics.areEqual(this.callType, ringingState.callType)) {
            return false;
        }
        return this.isVideo == ringingState.isVideo;
    }

    @Override
    public final int hashCode() {
        // callId.hashCode() is called directly, so a null callId throws here even though equals
        // accepts it; isVideo adds Boolean.hashCode, which is 1231 for true and 1237 for false.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.callId.hashCode() * 31, 31, this.callerId), 31, this.callerName), 31, this.callType);
        return Boolean.hashCode(this.isVideo) + result;
    }

    @Override
    public final String toString() {
        // The output looks like Ringing(callId=a, callerId=b, callerName=c, callType=d,
        // isVideo=true).
        StringBuilder sb = new StringBuilder("Ringing(callId=");
        sb.append(this.callId);
        sb.append(", callerId=");
        sb.append(this.callerId);
        sb.append(", callerName=");
        sb.append(this.callerName);
        sb.append(", callType=");
        sb.append(this.callType);
        sb.append(", isVideo=");
        return sb.append(this.isVideo).append(")").toString();
    }
}
