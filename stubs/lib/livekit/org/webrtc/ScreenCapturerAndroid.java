// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

// Screen capture through MediaProjection; in process only its capture-thread step is called.
public class ScreenCapturerAndroid {
    // The step the capturer posts to its capture thread, which releases or re-creates the virtual
    // display. There is no virtual display in process, so nothing runs.
    public static void onCaptureThread(ScreenCapturerAndroid capturer) {
    }
}
