package app.core;

import livekit.org.webrtc.Size;

/** A video capturer that knows the sizes its camera supports. */
public interface SizeCapturer {
    /** The supported capture size nearest the requested one. */
    Size findCaptureSize(int width, int height);
}
