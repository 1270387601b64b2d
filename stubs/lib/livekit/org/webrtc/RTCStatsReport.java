// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

/** One stats snapshot. The in-process connection carries no media, so a report holds only its time. */
public class RTCStatsReport {
    private final long timestampUs;

    public RTCStatsReport(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public double getTimestampUs() {
        return timestampUs;
    }
}
