/*
 * Builds a lookup from PeerConnectionState ordinal to a small case number for switch statements:
 * FAILED maps to 1, CLOSED maps to 2, and every other state keeps 0.
 */
package app.core;

import livekit.org.webrtc.PeerConnection;

/**
 * Switch map from PeerConnectionState values to case numbers.
 */
public abstract class PeerConnectionStateMap {

    /**
     * Indexed by ordinal; its length equals the number of enum constants present when the class
     * loads.
     */
    public static final int[] $SwitchMap$livekit$org$webrtc$PeerConnection$PeerConnectionState;

    static {
        int[] map = new int[PeerConnection.PeerConnectionState.values().length];
        // NoSuchFieldError is caught so that a library lacking this constant leaves its slot at 0
        // instead of failing class initialisation.
        try {
            map[PeerConnection.PeerConnectionState.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[PeerConnection.PeerConnectionState.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$livekit$org$webrtc$PeerConnection$PeerConnectionState = map;
    }
}
