package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The voice-note recorder of this composition's context: an [AudioCodec] over a [VoiceRecorder]
 * (startRecording, finishRecording, stopRecording discards), kept across recompositions.
 */
@Composable
fun rememberVoiceRecorder(): AudioCodec {
    val context = LocalContext.current
    return remember(context) { AudioCodec(VoiceRecorder(context)) }
}
