package app.core

import kotlinx.coroutines.delay

internal class PlaybackProgressPoller(
    private val voicePlayer: VoicePlayer,
) {
    suspend fun pollMediaPlayer() {
        val state = voicePlayer.state
        while (state.value.isPlaying) {
            // Stops polling once the player is gone, even while the state still reports playing.
            val mp = voicePlayer.mediaPlayer ?: break
            val duration = mp.duration
            // Skips the update while duration is zero or negative, avoiding a division by zero;
            // e.g. 3000 of 12000 ms gives 0.25.
            if (duration > 0) {
                state.value = state.value.copy(progress = mp.currentPosition.toFloat() / duration)
            }
            delay(200)
        }
    }

    suspend fun pollActiveSession() {
        val state = voicePlayer.state
        while (state.value.isPlaying) {
            val session = voicePlayer.activeSession ?: break
            val duration = session.duration()
            if (duration > 0) {
                state.value = state.value.copy(progress = session.position().toFloat() / duration)
            }
            delay(200)
        }
    }
}
