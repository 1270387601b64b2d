/*
 * Holds everything belonging to one WebRTC call: the call record, its PeerConnection, a disposed
 * flag, and the optional local audio/video pieces (capturer, sources, tracks and the
 * SurfaceTextureHelper). The bitmask constructor builds a fresh session whose flag starts false.
 * copy$default derives a new session from an existing one and carries over the same PeerConnection
 * and the same AtomicBoolean, so every copy sees one disposal state. equals, hashCode and toString
 * work field by field over all nine fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.welrotra.domain.model.Call;

import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class CallSession {
    public final Call call;
    public final PeerConnection peerConnection;
    /**
     * The field is final, but its state can still change through the AtomicBoolean. Copies made by
     * copy$default share this exact object. equals compares it by identity, since AtomicBoolean
     * keeps Object.equals.
     */
    public final AtomicBoolean disposed;
    public final AudioSource localAudioSource;
    public final AudioTrack localAudioTrack;
    public final VideoCapturer localVideoCapturer;
    public final VideoSource localVideoSource;
    public final VideoTrack localVideoTrack;
    public final SurfaceTextureHelper surfaceTextureHelper;

    public CallSession(Call call, PeerConnection peerConnection, AtomicBoolean disposed, AudioSource audioSource, AudioTrack audioTrack, VideoCapturer videoCapturer, VideoSource videoSource, VideoTrack videoTrack, SurfaceTextureHelper surfaceTextureHelper) {
        this.call = call;
        this.peerConnection = peerConnection;
        this.disposed = disposed;
        this.localAudioSource = audioSource;
        this.localAudioTrack = audioTrack;
        this.localVideoCapturer = videoCapturer;
        this.localVideoSource = videoSource;
        this.localVideoTrack = videoTrack;
        this.surfaceTextureHelper = surfaceTextureHelper;
    }

    /**
     * Each set bit in i replaces one media argument with null: 8 audio source, 16 audio track, 32
     * capturer, 64 video source, 128 video track, 256 surface helper. Bits 1, 2 and 4 are not
     * checked, so call and peerConnection always come from the arguments and disposed always
     * starts false. Example: i = 8 | 16 = 24 gives a session with no local audio that keeps the
     * passed video objects.
     */
    public CallSession(Call call, PeerConnection peerConnection, AudioSource audioSource, AudioTrack audioTrack, VideoCapturer videoCapturer, VideoSource videoSource, VideoTrack videoTrack, SurfaceTextureHelper surfaceTextureHelper, int i) {
        this(call, peerConnection, new AtomicBoolean(false), (i & 8) != 0 ? null : audioSource, (i & 16) != 0 ? null : audioTrack, (i & 32) != 0 ? null : videoCapturer, (i & 64) != 0 ? null : videoSource, (i & 128) != 0 ? null : videoTrack, (i & 256) != 0 ? null : surfaceTextureHelper);
    }

    /**
     * Builds a modified copy. Here a set bit means keep the existing value and a clear bit means
     * take the argument. Example: i = 1 | 256 keeps call and surfaceTextureHelper and takes the
     * five passed audio/video values, even where they are null.
     */
    public static CallSession copy$default(CallSession callSession, Call call, AudioSource audioSource, AudioTrack audioTrack, VideoCapturer videoCapturer, VideoSource videoSource, VideoTrack videoTrack, SurfaceTextureHelper surfaceTextureHelper, int i) {
        Call call2;
        AudioSource audioSource2;
        AudioTrack audioTrack2;
        VideoCapturer videoCapturer2;
        VideoSource videoSource2 = videoSource;
        VideoTrack videoTrack2 = videoTrack;
        SurfaceTextureHelper surfaceTextureHelper2 = surfaceTextureHelper;
        if ((i & 1) != 0) {
            call2 = callSession.call;
        } else {
            call2 = call;
        }
        // There is no parameter for these two, so a copy always reuses the original PeerConnection
        // and disposed flag.
        PeerConnection peerConnection = callSession.peerConnection;
        AtomicBoolean disposed = callSession.disposed;
        if ((i & 8) != 0) {
            audioSource2 = callSession.localAudioSource;
        } else {
            audioSource2 = audioSource;
        }
        if ((i & 16) != 0) {
            audioTrack2 = callSession.localAudioTrack;
        } else {
            audioTrack2 = audioTrack;
        }
        if ((i & 32) != 0) {
            videoCapturer2 = callSession.localVideoCapturer;
        } else {
            videoCapturer2 = videoCapturer;
        }
        if ((i & 64) != 0) {
            videoSource2 = callSession.localVideoSource;
        }
        if ((i & 128) != 0) {
            videoTrack2 = callSession.localVideoTrack;
        }
        if ((i & 256) != 0) {
            surfaceTextureHelper2 = callSession.surfaceTextureHelper;
        }
        return new CallSession(call2, peerConnection, disposed, audioSource2, audioTrack2, videoCapturer2, videoSource2, videoTrack2, surfaceTextureHelper2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallSession)) {
            return false;
        }
        CallSession callSession = (CallSession) obj;
        // Intrinsics.areEqual is null-safe, so two absent media objects count as equal.
        return Intrinsics.areEqual(this.call, callSession.call) && Intrinsics.areEqual(this.peerConnection, callSession.peerConnection) && Intrinsics.areEqual(this.disposed, callSession.disposed) && Intrinsics.areEqual(this.localAudioSource, callSession.localAudioSource) && Intrinsics.areEqual(this.localAudioTrack, callSession.localAudioTrack) && Intrinsics.areEqual(this.localVideoCapturer, callSession.localVideoCapturer) && Intrinsics.areEqual(this.localVideoSource, callSession.localVideoSource) && Intrinsics.areEqual(this.localVideoTrack, callSession.localVideoTrack) && Intrinsics.areEqual(this.surfaceTextureHelper, callSession.surfaceTextureHelper);
    }

    @Override
    public final int hashCode() {
        // Accumulates with a 31 multiplier, starting from call, then peerConnection, then
        // disposed. call and peerConnection are dereferenced directly, so they must be non-null
        // here. Each nullable media field adds 0 when absent.
        int callHash = (this.disposed.hashCode() + ((this.peerConnection.hashCode() + (this.call.hashCode() * 31)) * 31)) * 31;
        AudioSource audioSource = this.localAudioSource;
        int audioSourceHash = (callHash + (audioSource == null ? 0 : audioSource.hashCode())) * 31;
        AudioTrack audioTrack = this.localAudioTrack;
        int audioTrackHash = (audioSourceHash + (audioTrack == null ? 0 : audioTrack.hashCode())) * 31;
        VideoCapturer videoCapturer = this.localVideoCapturer;
        int videoCapturerHash = (audioTrackHash + (videoCapturer == null ? 0 : videoCapturer.hashCode())) * 31;
        VideoSource videoSource = this.localVideoSource;
        int videoSourceHash = (videoCapturerHash + (videoSource == null ? 0 : videoSource.hashCode())) * 31;
        VideoTrack videoTrack = this.localVideoTrack;
        int videoTrackHash = (videoSourceHash + (videoTrack == null ? 0 : videoTrack.hashCode())) * 31;
        SurfaceTextureHelper surfaceTextureHelper = this.surfaceTextureHelper;
        return (videoTrackHash + (surfaceTextureHelper != null ? surfaceTextureHelper.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // The text always ends with remoteVideoTrack=null, a name that is not a field of this
        // class.
        return "CallSession(call=" + this.call + ", peerConnection=" + this.peerConnection + ", disposed=" + this.disposed + ", localAudioSource=" + this.localAudioSource + ", localAudioTrack=" + this.localAudioTrack + ", localVideoCapturer=" + this.localVideoCapturer + ", localVideoSource=" + this.localVideoSource + ", localVideoTrack=" + this.localVideoTrack + ", surfaceTextureHelper=" + this.surfaceTextureHelper + ", remoteVideoTrack=null)";
    }
}
