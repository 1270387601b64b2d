/*
 * Maps each WebRTC PeerConnection state it receives onto the session's ConnectionState2 and may
 * log the state at verbose level.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import livekit.org.webrtc.PeerConnection;

public final class PeerStateHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final SessionDescriptor $session;

    public PeerStateHandler(SessionDescriptor session) {
        super(1);
        this.$session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        PeerConnection.PeerConnectionState conn = (PeerConnection.PeerConnectionState) obj;
        // Verbose logging happens only when the subtractChecked result is non-negative and at
        // least one log tree is present.
        if (VectorPathFactory.subtractChecked(1, 7) >= 0 && LogTrees.count() > 0) {
            conn.toString();
            LogTrees.verbose();
        }
        // CONNECTED maps to CONNECTED, and both FAILED and CLOSED map to DISCONNECTED. Any other
        // state, such as CONNECTING, leaves the session unchanged. A null state throws
        // NullPointerException at the switch.
        if (conn == PeerConnection.PeerConnectionState.CONNECTED) {
            this.$session.updateState(ConnectionState2.CONNECTED);
        } else switch (conn) {
            case FAILED:
            case CLOSED:
                this.$session.updateState(ConnectionState2.DISCONNECTED);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
