package app.core;

/**
 * The size and frame rate a local video track asks its camera capturer for. Two instances with the
 * same values are equal.
 */
public final class VideoCaptureParams {
    public final int width;
    public final int height;
    public final int frameRate;

    public VideoCaptureParams(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCaptureParams)) {
            return false;
        }
        VideoCaptureParams params = (VideoCaptureParams) other;
        return width == params.width && height == params.height && frameRate == params.frameRate;
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + frameRate;
    }

    @Override
    public String toString() {
        return "VideoCaptureParams(width=" + width + ", height=" + height + ", frameRate=" + frameRate + ")";
    }
}
