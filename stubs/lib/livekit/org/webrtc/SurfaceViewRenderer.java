// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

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

    // The UI-thread step of onFrameResolutionChanged: keeps the rotated frame size and asks for a new layout.
    public void applyFrameResolution(int rotatedWidth, int rotatedHeight) {
        rotatedFrameWidth = rotatedWidth;
        rotatedFrameHeight = rotatedHeight;
        requestLayout();
    }
}
