// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

// There is no EGL context in process: the render-thread steps only hand on their callback, latch or looper.
public class EglRenderer {
    // The render-thread step of releaseEglSurface: the surface is gone, so the completion callback runs.
    public void releaseEglSurfaceOnRenderThread(Runnable completionCallback) {
        completionCallback.run();
    }

    // The render-thread step of release: GL resources are freed, then the waiting release() is let go.
    public void releaseOnRenderThread(CountDownLatch eglCleanupBarrier) {
        eglCleanupBarrier.countDown();
    }

    // The render-thread step of onFrame: with no EGL surface in process the pending frame is not drawn.
    public void renderFrameOnRenderThread() {
    }

    // The last step of release: the render thread's looper quits.
    public void quitRenderThread(Looper renderLooper) {
        renderLooper.quit();
    }
}
