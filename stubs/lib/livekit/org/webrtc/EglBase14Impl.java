// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

// The EGL 1.4 flavour of EglBase; in process only its connection's release step is called.
public class EglBase14Impl {
    public static class EglConnection {
        // The ref-count release step: once the last reference goes, the EGL context is destroyed and
        // the display terminated. There is no EGL display in process, so nothing is left to free.
        public static void destroyOnLastRelease(EglConnection connection) {
        }
    }
}
