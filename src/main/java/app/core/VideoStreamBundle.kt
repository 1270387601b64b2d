package app.core

import org.webrtc.CameraVideoCapturer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/** The camera capturer, its source and track, and the texture helper they run on. */
data class VideoStreamBundle(
    val capturer: CameraVideoCapturer,
    val source: VideoSource,
    val track: VideoTrack,
    val surfaceTextureHelper: SurfaceTextureHelper,
)
