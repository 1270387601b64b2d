/*
 * Mutable holder for one outgoing track: codec name, encodings list, RTP sender and media track.
 * Equality is by value over all four fields.
 */
package app.core;

import java.util.List;

import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.RtpSender;

public final class SimulcastTrackInfo {
    public String codec;
    public List encodings;
    public RtpSender sender;
    public MediaStreamTrack track;

    @Override
    public final boolean equals(Object obj) {
        // codec, track and encodings must be non-null for equals and hashCode to work. Only sender
        // is compared in a null-tolerant way.
        if (this != obj) {
            if (!(obj instanceof SimulcastTrackInfo)) {
                return false;
            }
            SimulcastTrackInfo simulcastTrackInfo = (SimulcastTrackInfo) obj;
            if (!this.codec.equals(simulcastTrackInfo.codec) || !this.track.equals(simulcastTrackInfo.track) || !Objects2.areEqual(this.sender, simulcastTrackInfo.sender) || !this.encodings.equals(simulcastTrackInfo.encodings)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order codec, track, sender, encodings with multiplier 31. A null
        // sender adds 0, which keeps hashing consistent with equals.
        int hashCode = (this.track.hashCode() + (this.codec.hashCode() * 31)) * 31;
        RtpSender rtpSender = this.sender;
        return (hashCode + (rtpSender == null ? 0 : rtpSender.hashCode())) * 31 + this.encodings.hashCode();
    }

    @Override
    public final String toString() {
        MediaStreamTrack mediaStreamTrack = this.track;
        return "SimulcastTrackInfo(codec=" + this.codec + ", rtcTrack=" + mediaStreamTrack + ", sender=" + this.sender + ", encodings=" + this.encodings + ")";
    }
}
