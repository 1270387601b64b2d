// Stand-in for the WebRTC native library as LiveKit repackages it (livekit.org.webrtc): plain Java, working in process, only the members the app calls.
package livekit.org.webrtc;

import java.util.List;

public class CameraEnumerationAndroid {
    public static class CaptureFormat {
        public static class FramerateRange {
            public int min;
            public int max;

            public FramerateRange(int min, int max) {
                this.min = min;
                this.max = max;
            }
        }

        public final int width;
        public final int height;
        public final FramerateRange framerate;

        public CaptureFormat(int width, int height, int minFramerate, int maxFramerate) {
            this.width = width;
            this.height = height;
            this.framerate = new FramerateRange(minFramerate, maxFramerate);
        }
    }

    /**
     * An empty list returns null here, where WebRTC's version, built on Collections.min, throws
     * NoSuchElementException.
     */
    public static Size getClosestSupportedSize(List<Size> supportedSizes, int requestedWidth, int requestedHeight) {
        Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Size size : supportedSizes) {
            int diff = Math.abs(requestedWidth - size.width) + Math.abs(requestedHeight - size.height);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }
}
