// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

import android.content.Context;

/** The stand-in's camera: started and stopped, switched between the enumerator's devices; hands one frame per start. */
class InProcessCameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler events;
    private volatile String deviceName;
    private CapturerObserver observer;
    private volatile boolean capturing;

    InProcessCameraCapturer(CameraEnumerator enumerator, String deviceName, CameraEventsHandler events) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
        this.events = events;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        capturing = true;
        if (events != null) events.onCameraOpening(deviceName);
        if (observer != null) {
            observer.onCapturerStarted(true);
            // A real WebRTC camera capturer keeps delivering frames until it is stopped; this stub
            // hands the observer exactly one frame per startCapture.
            observer.onFrameCaptured(new VideoFrame(width, height, 0, System.nanoTime()));
        }
        if (events != null) events.onFirstFrameAvailable();
    }

    @Override
    public void stopCapture() {
        if (!capturing) return;
        capturing = false;
        if (observer != null) observer.onCapturerStopped();
        if (events != null) events.onCameraClosed();
    }

    /**
     * The new format is ignored here, whereas a WebRTC camera capturer applies it to the running
     * capture.
     */
    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        String next = null;
        for (String name : enumerator.getDeviceNames()) {
            if (!name.equals(deviceName)) {
                next = name;
                break;
            }
        }
        switchCamera(handler, next);
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler, String cameraName) {
        if (cameraName == null) {
            if (handler != null) handler.onCameraSwitchError("No camera to switch to");
            return;
        }
        deviceName = cameraName;
        if (handler != null) handler.onCameraSwitchDone(enumerator.isFrontFacing(cameraName));
    }
}
