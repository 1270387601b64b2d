/*
 * Wraps a WebRTC audio track as a GroupChatState, passing the participant identity and 1 to the
 * parent, and returns that track from getTrack.
 */
package app.core;

import livekit.org.webrtc.AudioTrack;
import livekit.org.webrtc.MediaStreamTrack;

public abstract class AudioTrackHolder extends GroupChatState {
    public final AudioTrack track;

    public AudioTrackHolder(String participantIdentity, AudioTrack track) {
        super(participantIdentity, 1);
        this.track = track;
    }

    @Override
    public final MediaStreamTrack getTrack() {
        return this.track;
    }
}
