package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * While a voice note plays, updates its progress (position / duration) every 200 ms. Stops once
 * the state no longer reports playing or the player is gone.
 */
class ProgressTask(
    private val voicePlayer: VoicePlayer,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form VoicePlayer builds: (player, completion, kind). */
    constructor(voicePlayer: VoicePlayer, completion: Continuation<Any?>?, kind: Int) : this(voicePlayer)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = voicePlayer.state as MutableState<AudioPlayerState>
        while (state.value.isPlaying) {
            val player = voicePlayer.player as ExoPlayer? ?: break
            val duration = player.duration
            // Mask 5 keeps isPlaying and the duration and takes the new progress.
            if (duration > 0) {
                state.value = AudioPlayerState.copy(state.value, false, player.currentPosition.toFloat() / duration, 0L, 5)
            }
            delay(200)
        }
    }
}
