package app.core

import com.welrotra.domain.model.Call
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.PeerConnection
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import java.util.concurrent.atomic.AtomicBoolean

/** One 1:1 call's peer connection plus its optional local media; copies share the disposed flag. */
data class CallSession2(
    val call: Call,
    val peerConnection: PeerConnection,
    val disposed: AtomicBoolean = AtomicBoolean(false),
    val localAudioSource: AudioSource? = null,
    val localAudioTrack: AudioTrack? = null,
    val localVideoCapturer: VideoCapturer? = null,
    val localVideoSource: VideoSource? = null,
    val localVideoTrack: VideoTrack? = null,
    val surfaceTextureHelper: SurfaceTextureHelper? = null,
)
