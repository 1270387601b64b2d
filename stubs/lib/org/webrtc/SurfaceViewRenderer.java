// Stand-in for the WebRTC native library (org.webrtc): plain Java, working in process, only the members the app calls.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

// A video view that takes frames as a track's sink; with no EGL surface in process a frame is not drawn.
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private int rotatedFrameWidth;
    private int rotatedFrameHeight;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }

    // Frees the renderer's EGL resources; with none in process there is nothing to free.
    public void release() {
    }

    // The UI-thread step of onFrameResolutionChanged: keeps the rotated frame size and asks for a new layout.
    public void applyFrameResolution(int rotatedWidth, int rotatedHeight) {
        rotatedFrameWidth = rotatedWidth;
        rotatedFrameHeight = rotatedHeight;
        requestLayout();
    }
}
