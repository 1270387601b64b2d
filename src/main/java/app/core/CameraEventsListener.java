/*
 * Reacts to WebRTC camera events on behalf of a CallManager. A disconnect or a freeze asks it to
 * schedule a retry with a reason string, the first frame resets its reconnect counter, and the
 * remaining events are ignored.
 */
package app.core;

import org.webrtc.CameraVideoCapturer;

public final class CameraEventsListener implements CameraVideoCapturer.CameraEventsHandler {
    public final CallManager callManager;

    public CameraEventsListener(CallManager callManager) {
        this.callManager = callManager;
    }

    @Override
    public final void onCameraClosed() {
    }

    @Override
    public final void onCameraDisconnected() {
        this.callManager.scheduleRetry("disconnected");
    }

    @Override
    public final void onCameraError(String str) {
    }

    @Override
    public final void onCameraFreezed(String str) {
        this.callManager.scheduleRetry("freezed");
    }

    @Override
    public final void onCameraOpening(String str) {
    }

    @Override
    public final void onFirstFrameAvailable() {
        // Resetting here means the next failure after a working frame starts counting retries from
        // zero.
        this.callManager.reconnectAttempts = 0;
    }
}
