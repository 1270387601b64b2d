/*
 * Fans video frame and camera motion callbacks out to up to two listeners of each kind. onItem
 * installs them by message type: 7 sets the second frame listener and 8 the second camera motion
 * listener. Message 10000 takes both first listeners from a TextureRenderer, or clears them when
 * it is null. Each callback forwards to the first listener and then the second, skipping any that
 * are null.
 */
package app.core;

import android.media.MediaFormat;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;

public final class VideoSinkDispatcher implements FrameRenderListener2, CameraMotionListener, ItemCallback {
    /**
     * The A pair is set or cleared only together, by message 10000; the B fields are set one at a
     * time by messages 7 and 8.
     */
    public CameraMotionListener cameraMotionA;
    public CameraMotionListener cameraMotionB;
    public FrameRenderListener2 videoSinkA;
    public FrameRenderListener2 videoSinkB;

    @Override
    public final void onItem(int i, Object obj) {
        // Any other message type is ignored. For 7 and 8, obj is cast without a null check, so
        // null clears that listener and a wrong type throws ClassCastException.
        if (i != 7) {
            if (i != 8) {
                if (i == 10000) {
                    TextureRenderer textureRenderer = (TextureRenderer) obj;
                    if (textureRenderer == null) {
                        this.videoSinkA = null;
                        this.cameraMotionA = null;
                        return;
                    } else {
                        this.videoSinkA = textureRenderer.getVideoFrameMetadataListener();
                        this.cameraMotionA = textureRenderer.getCameraMotionListener();
                        return;
                    }
                }
                return;
            }
            this.cameraMotionB = (CameraMotionListener) obj;
            return;
        }
        this.videoSinkB = (FrameRenderListener2) obj;
    }

    @Override
    public final void onFrameAboutToRender(long j, long j2, Format format, MediaFormat mediaFormat) {
        // Both listeners receive the same argument values, unchanged, with the A listener always
        // called first.
        FrameRenderListener2 frameRenderListener2 = this.videoSinkA;
        if (frameRenderListener2 != null) {
            frameRenderListener2.onFrameAboutToRender(j, j2, format, mediaFormat);
        }
        FrameRenderListener2 frameRenderListener22 = this.videoSinkB;
        if (frameRenderListener22 != null) {
            frameRenderListener22.onFrameAboutToRender(j, j2, format, mediaFormat);
        }
    }

    @Override
    public final void onCameraMotionReset() {
        CameraMotionListener cameraMotionListener = this.cameraMotionA;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
        CameraMotionListener cameraMotionListener2 = this.cameraMotionB;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotionReset();
        }
    }

    @Override
    public final void onCameraMotion(long j, float[] fArr) {
        CameraMotionListener cameraMotionListener = this.cameraMotionA;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotion(j, fArr);
        }
        CameraMotionListener cameraMotionListener2 = this.cameraMotionB;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotion(j, fArr);
        }
    }
}
