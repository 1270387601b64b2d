package app.core;

import livekit.org.webrtc.PeerConnection;

/**
 * A call session as its steps see it: its peer connection and the transport that publishes local
 * media (each null until it is set up), and the connection state the peer connection last reported.
 */
public class SessionDescriptor {
    public PeerConnection peerConnection;
    public PageScroller pageScroller;
    private volatile ConnectionState2 connectionState = ConnectionState2.CONNECTING;

    public final ConnectionState2 getConnectionState() {
        return this.connectionState;
    }

    public final void updateState(ConnectionState2 state) {
        this.connectionState = state;
    }
}
