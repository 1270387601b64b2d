// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

import java.util.concurrent.CountDownLatch;

// Writes no file in process: a frame handed to the render thread is released, and release() lets its waiter go.
public class VideoFileRenderer {
    // The render-thread step of onFrame.
    public void renderFrameOnRenderThread(VideoFrame frame) {
        frame.release();
    }

    // The render-thread step of release: converter and EGL are freed, then the waiting release() is let go.
    public void releaseOnRenderThread(CountDownLatch cleanupBarrier) {
        cleanupBarrier.countDown();
    }
}
