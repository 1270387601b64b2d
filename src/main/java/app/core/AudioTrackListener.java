/*
 * Bridges the WebRTC audio track's start and stop callbacks to a PlaybackController: it resumes
 * the controller on start and pauses it on stop.
 */
package app.core;

import livekit.org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackListener implements JavaAudioDeviceModule.AudioTrackStateCallback {
    public final PlaybackController delegate;

    public AudioTrackListener(PlaybackController playbackController) {
        this.delegate = playbackController;
    }

    @Override
    public final void onWebRtcAudioTrackStart() {
        TrackerHolder.Companion.getClass();
        // Both callbacks first stop AudioSessionTracker when the
        // callingOrientationFromOrientation(1, 7) result is non-negative and it still reports
        // active sessions, then forward to the delegate.
        if (StringFormatter.callingOrientationFromOrientation(1, 7) >= 0 && AudioSessionTracker.activeCount() > 0) {
            AudioSessionTracker.stopTracking();
        }
        this.delegate.resume();
    }

    @Override
    public final void onWebRtcAudioTrackStop() {
        TrackerHolder.Companion.getClass();
        if (StringFormatter.callingOrientationFromOrientation(1, 7) >= 0 && AudioSessionTracker.activeCount() > 0) {
            AudioSessionTracker.stopTracking();
        }
        this.delegate.pause();
    }
}
