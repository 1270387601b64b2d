/*
 * Contract for a camera source: a support check per Context, a camera count, and factories for a
 * WebRTC enumerator and capturer.
 */
package app.core;

import android.content.Context;

import livekit.org.webrtc.CameraEnumerator;
import livekit.org.webrtc.VideoCapturer;

public interface CameraFactory {
    boolean isSupported(Context context);

    int getCameraCount();

    CameraEnumerator createCameraEnumerator(Context context);

    VideoCapturer createVideoCapturer(Context context, LocalVideoTrackOptions options, CameraEventsMulticaster events);
}
