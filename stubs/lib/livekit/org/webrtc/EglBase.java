// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

public interface EglBase {
    interface Context {
        long getNativeEglContext();
    }

    // A reference-counted EGL context and display; in process release() has nothing to free.
    interface EglConnection {
        void release();
    }

    static EglBase create() {
        return new EglBase() {
            private final Context context = () -> 0L;

            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }

    Context getEglBaseContext();

    void release();
}
