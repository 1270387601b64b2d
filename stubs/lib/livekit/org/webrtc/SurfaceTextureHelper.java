// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

public class SurfaceTextureHelper {
    private final String threadName;
    private volatile boolean disposed;
    private int textureWidth;
    private int textureHeight;

    private SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    /** No frames are delivered in process, so there is no listener to detach. */
    public void stopListening() {
    }

    public void dispose() {
        disposed = true;
    }

    // The handler-thread step of setTextureSize: keeps the new size; no texture frame is pending in process to deliver.
    public void setTextureSizeOnHandlerThread(int textureWidth, int textureHeight) {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }
}
