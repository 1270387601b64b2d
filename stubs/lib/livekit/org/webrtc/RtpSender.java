// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

public class RtpSender {
    private final String id;
    private volatile MediaStreamTrack track;
    private volatile RtpParameters parameters = new RtpParameters();

    RtpSender(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public RtpParameters getParameters() {
        return parameters;
    }

    public boolean setParameters(RtpParameters parameters) {
        this.parameters = parameters;
        return true;
    }

    public void dispose() {
    }
}
