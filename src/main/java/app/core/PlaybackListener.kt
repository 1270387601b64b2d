package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Follows a voice note's ExoPlayer: records the duration once the player is ready and releases
 * the voice player when playback reaches the end.
 */
class PlaybackListener(
    private val player: ExoPlayer,
    private val voicePlayer: VoicePlayer,
) : Player.Listener {
    @Suppress("UNCHECKED_CAST")
    override fun onPlaybackStateChanged(playbackState: Int) {
        val state = voicePlayer.state as MutableState<AudioPlayerState>
        when (playbackState) {
            Player.STATE_READY -> {
                val duration = player.duration
                // Mask 3 keeps isPlaying and progress and takes the duration.
                if (duration > 0) state.value = AudioPlayerState.copy(state.value, false, 0f, duration, 3)
            }
            // release() stops the progress job and resets the state, keeping the duration.
            Player.STATE_ENDED -> voicePlayer.release()
        }
    }
}
