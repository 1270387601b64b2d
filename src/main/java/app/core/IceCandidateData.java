package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.domain.usecase.IceCandidate$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * One ICE candidate as signaled: media stream id, m-line index and the candidate line. All three
 * are required.
 */
@kotlinx.serialization.Serializable
public final class IceCandidateData {
    private final String sdpMid;
    private final int sdpMLineIndex;
    private final String candidate;

    public IceCandidateData(String sdpMid, int sdpMLineIndex, String candidate) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.candidate = candidate;
    }

    // Deserialization constructor: bits 1, 2 and 4 of seen mark sdpMid, sdpMLineIndex and candidate.
    public IceCandidateData(String sdpMid, String candidate, int seen, int sdpMLineIndex) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, IceCandidate$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.candidate = candidate;
    }

    public final String getSdpMid() {
        return sdpMid;
    }

    public final int getSdpMLineIndex() {
        return sdpMLineIndex;
    }

    public final String getCandidate() {
        return candidate;
    }

    public static final void writeSelf(IceCandidateData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.sdpMid);
        output.encodeIntElement(serialDesc, 1, self.sdpMLineIndex);
        output.encodeStringElement(serialDesc, 2, self.candidate);
    }
}
