/*
 * Passes a name and an AudioTrack to its base holder and adds a mutable RtpTransceiver field, null
 * until assigned.
 */
package app.core;

import livekit.org.webrtc.AudioTrack;
import livekit.org.webrtc.RtpTransceiver;

public final class AudioSenderTrack extends AudioTrackHolder {
    public static final UnusedMarker Companion = new UnusedMarker();
    public RtpTransceiver transceiver;

    public AudioSenderTrack(String str, AudioTrack audioTrack) {
        super(str, audioTrack);
    }
}
