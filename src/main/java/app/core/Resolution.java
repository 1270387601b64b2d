package app.core;

/**
 * 16:9 video presets, smallest first; h is the capture size and frame rate of each.
 */
public enum Resolution {
    H90(new VideoCaptureParams(160, 90, 15)),
    H180(new VideoCaptureParams(320, 180, 15)),
    H216(new VideoCaptureParams(384, 216, 15)),
    H360(new VideoCaptureParams(640, 360, 30)),
    H540(new VideoCaptureParams(960, 540, 30)),
    H720(new VideoCaptureParams(1280, 720, 30)),
    H1080(new VideoCaptureParams(1920, 1080, 30)),
    H1440(new VideoCaptureParams(2560, 1440, 30)),
    H2160(new VideoCaptureParams(3840, 2160, 30));

    public final VideoCaptureParams h;

    Resolution(VideoCaptureParams h) {
        this.h = h;
    }
}
