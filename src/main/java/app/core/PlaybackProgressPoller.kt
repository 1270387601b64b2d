/*
 * While the shared playback state reports playing, this block samples the current player every 200
 * ms and writes position divided by duration into a copy of that state. The kind byte picks the
 * source: 1 polls the ExoPlayer, any other value polls the MediaPlayer. Polling stops once
 * isPlaying turns false or the chosen player is null.
 */
package app.core

import android.media.MediaPlayer
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class PlaybackProgressPoller(
    private val voicePlayer: VoicePlayer,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Defaults to 1, so the primary constructor polls the ExoPlayer.
     */
    private var kind: Byte = 1

    /** The launch-block form: (player, completion, kind). Kind 1 polls the ExoPlayer in player, any other the MediaPlayer. */
    constructor(voicePlayer: VoicePlayer, completion: Continuation<*>?, kind: Byte) : this(voicePlayer) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = if (kind.toInt() == 1) pollActiveSession() else pollMediaPlayer()

    suspend fun pollMediaPlayer() {
        val state = voicePlayer.playbackState
        while (state.value.isPlaying) {
            // A released or absent player ends the loop instead of waiting.
            val mp = voicePlayer.mediaPlayer as MediaPlayer? ?: break
            val duration = mp.duration
            // Skips unknown or zero durations to avoid dividing by them; position 3000 of 12000
            // yields 0.25.
            if (duration > 0) {
                state.value = AudioPlayerState.copy(state.value, false, mp.currentPosition.toFloat() / duration, 0L, 5)
            }
            delay(200)
        }
    }

    suspend fun pollActiveSession() {
        val state = voicePlayer.playbackState
        while (state.value.isPlaying) {
            val session = voicePlayer.player as ExoPlayer? ?: break
            val duration = session.duration
            if (duration > 0) {
                state.value = AudioPlayerState.copy(state.value, false, session.currentPosition.toFloat() / duration, 0L, 5)
            }
            delay(200)
        }
    }
}
