package app.core;

import androidx.media3.exoplayer.video.spherical.CameraMotionListener;

/**
 * A view that renders video onto a texture and wants both the frame metadata and the camera
 * motion of the video it shows. VideoSinkDispatcher takes its two listeners as listener A when
 * one is set (code 10000), and clears them when it is removed.
 */
public interface TextureRenderer {
    FrameRenderListener2 getVideoFrameMetadataListener();

    CameraMotionListener getCameraMotionListener();
}
