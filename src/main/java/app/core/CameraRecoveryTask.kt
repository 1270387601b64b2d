package app.core

import android.util.Log
import kotlinx.coroutines.delay
import org.webrtc.VideoCapturer

/**
 * After [delayMillis], restarts capture on the current session's camera; if that fails and
 * [attempt] is below the call's retry limit, schedules another recovery.
 */
class CameraRecoveryTask(
    private val delayMillis: Long,
    private val call: CallManager,
    private val attempt: Int,
    private val reason: String
) {

    suspend fun run() {
        delay(delayMillis)
        // With no session or capturer, nothing runs and no retry is scheduled.
        call.currentSession?.localVideoCapturer?.let { capturer: VideoCapturer ->
            runCatching {
                // Width 1280, height 720, 30 frames per second.
                capturer.startCapture(1280, 720, 30)
                Log.i("WebRTCCall", "Camera recovery #$attempt: startCapture invoked")
            }.onFailure { error ->
                error.message
                // Retries stop once attempt reaches the limit; the retry reason gets a "retry-"
                // prefix.
                if (attempt < call.reconnectMaxAttempts) {
                    call.scheduleRetry("retry-$reason")
                }
            }
        }
    }
}
