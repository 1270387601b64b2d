// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

import java.util.Arrays;
import java.util.List;

/** Two in-process cameras: "front" and "back". */
public class Camera1Enumerator implements CameraEnumerator {
    private final boolean captureToTexture;

    public Camera1Enumerator() {
        this(true);
    }

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    @Override
    public String[] getDeviceNames() {
        return new String[] {"front", "back"};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return "front".equals(deviceName);
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return "back".equals(deviceName);
    }

    @Override
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        return Arrays.asList(
            new CameraEnumerationAndroid.CaptureFormat(640, 480, 15, 30),
            new CameraEnumerationAndroid.CaptureFormat(1280, 720, 15, 30));
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new InProcessCameraCapturer(this, deviceName, eventsHandler);
    }
}
