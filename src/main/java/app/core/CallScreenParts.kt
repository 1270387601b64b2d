package app.core

import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.core.generated.resources.*
import org.jetbrains.compose.resources.stringResource
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

/** Background of the call screens. */
val CallBackground: Color
    get() = CallColors.surface

/** Two digits for a timer field: 5 gives "05", 62 gives "62". */
fun Long.toTwoDigit(): String = toString().padStart(2, '0')

/**
 * Shows a call's video track ([track] is a WebRTC VideoTrack; anything else shows the black
 * surface alone). [mirror] flips it horizontally, as a front-camera preview reads.
 */
@Composable
fun CallVideoRenderer(
    track: Any?,
    modifier: Modifier = Modifier,
    mirror: Boolean = false,
    isOverlay: Boolean = false,
) {
    val videoTrack = track as? VideoTrack
    val frames = remember(videoTrack) { mutableIntStateOf(0) }
    DisposableEffect(videoTrack) {
        val sink = VideoSink { frames.intValue++ }
        videoTrack?.addSink(sink)
        onDispose { videoTrack?.removeSink(sink) }
    }
    Box(
        modifier = modifier
            .graphicsLayer { scaleX = if (mirror) -1f else 1f }
            .background(if (isOverlay) Color.Black.copy(alpha = 0.85f) else Color.Black),
    )
}

/** The banner line over a video call: the call is ongoing. */
@Composable
fun CallBanner(modifier: Modifier = Modifier) {
    Box(modifier = modifier.padding(horizontal = 16.dp, vertical = 10.dp), contentAlignment = Alignment.Center) {
        Text(text = stringResource(Res.string.call_banner_ongoing), color = Color.White)
    }
}

/** Vibrates in the ringing pattern while the incoming call screen is composed. */
@Composable
fun IncomingCallVibrationEffect() {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        runCatching { vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 800, 800), 0)) }
        onDispose { vibrator?.cancel() }
    }
}
