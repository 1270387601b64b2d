package app.core;

import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.VideoTrack;

/**
 * A local media track of a call: a name and the WebRTC track it wraps. Stopping disables the
 * WebRTC track; releasing disposes it.
 */
public abstract class LocalTrackBase {
    public final String name;

    public LocalTrackBase(String name, MediaStreamTrack track) {
        this.name = name;
    }

    public abstract MediaStreamTrack getMediaStreamTrack();

    public abstract VideoTrack getVideoTrack();

    public void stopCapture() {
        getMediaStreamTrack().setEnabled(false);
    }

    public void release() {
        getMediaStreamTrack().dispose();
    }
}
