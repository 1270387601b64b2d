/*
 * Holds the four strings of a group call creation response (callId, roomName, sfuUrl, token) as an
 * immutable value that kotlinx.serialization builds and writes. The generated serializer builds it
 * through the mask-checking constructor. writeSelf emits the fields as elements 0 to 3, and
 * equals, hashCode and toString cover all four.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.network.ApiClient$GroupCallCreateResponse$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class CallCreateResponse {
    public static final GroupCallCreateResponseCompanion Companion = new GroupCallCreateResponseCompanion();
    private final String callId;
    private final String roomName;
    private final String sfuUrl;
    private final String token;

    /**
     * Bits 1, 2, 4 and 8 of seenMask record which of the four fields were read, and all must be
     * set. For example, a mask of 7 means token was absent, so a missing-field exception is thrown
     * instead of building a partial object. Note that seenMask sits between roomName and sfuUrl in
     * the parameter list.
     */
    public CallCreateResponse(String callId, String roomName, int seenMask, String sfuUrl, String token) {
        if (15 == (seenMask & 15)) {
            this.callId = callId;
            this.roomName = roomName;
            this.sfuUrl = sfuUrl;
            this.token = token;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, ApiClient$GroupCallCreateResponse$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Element indexes 0 to 3 must follow the descriptor's field order, the same order the
     * constructor's mask bits use; every field is always written.
     */
    public static final void writeSelf(CallCreateResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
        ((CompositeEncoder) output).encodeStringElement(descriptor, 0, self.callId);
        ((CompositeEncoder) output).encodeStringElement(descriptor, 1, self.roomName);
        ((CompositeEncoder) output).encodeStringElement(descriptor, 2, self.sfuUrl);
        ((CompositeEncoder) output).encodeStringElement(descriptor, 3, self.token);
    }

    public final String getCallId() {
        return this.callId;
    }

    public final String getRoomName() {
        return this.roomName;
    }

    public final String getSfuUrl() {
        return this.sfuUrl;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallCreateResponse)) {
            return false;
        } else {
            CallCreateResponse response = (CallCreateResponse) other;
            if (!Objects2.areEqual(this.callId, response.callId)) {
                return false;
            } else if (!Objects2.areEqual(this.roomName, response.roomName)) {
                return false;
            } else if (!Objects2.areEqual(this.sfuUrl, response.sfuUrl)) {
                return false;
            } else {
                return Objects2.areEqual(this.token, response.token);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with factor 31, the same four fields equals
        // compares.
        int combined = HashCombiner.combine(HashCombiner.combine(this.callId.hashCode() * 31, 31, this.roomName), 31, this.sfuUrl);
        return this.token.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String callId = this.callId;
        String roomName = this.roomName;
        String sfuUrl = this.sfuUrl;
        String token = this.token;
        // The printed label reads GroupCallCreateResponse and includes the token value in full.
        return PathShapesKt.buildStringFive("GroupCallCreateResponse(callId=", callId, ", roomName=", roomName, ", sfuUrl=").append(sfuUrl)
                .append(", token=").append(token).append(")").toString();
    }
}
