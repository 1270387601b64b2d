/*
 * Turns the call's microphone (kind 0) or camera (any other kind) to the opposite of enabled, and
 * does nothing when chatSettings has no call manager.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ChatToggleRunner(
    private val chatSettings: ChatSettings,
    private val enabled: Boolean,
    private val kind: Byte
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val callManager = chatSettings.callManager
        if (callManager != null) {
            if (kind.toInt() == 0) {
                callManager.setMicrophoneEnabled(!enabled)
            } else {
                callManager.setCameraEnabled(!enabled)
            }
        }
    }
}
