package app.core;

import livekit.org.webrtc.MediaStreamTrack;

/**
 * One participant's media track in a group call: whose it is (the participant identity) and its
 * kind (1 for audio, as AudioTrackHolder passes); the subclass holds the WebRTC track itself.
 */
public abstract class GroupChatState {
    public final String participantIdentity;
    public final int kind;

    public GroupChatState(String participantIdentity, int kind) {
        this.participantIdentity = participantIdentity;
        this.kind = kind;
    }

    public abstract MediaStreamTrack getTrack();
}
