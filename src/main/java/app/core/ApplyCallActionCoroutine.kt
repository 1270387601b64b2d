package app.core

import com.welrotra.domain.model.Call

suspend fun applyCallActionCoroutine(
    handler: UpdateManager?,
    action: VersionInfo,
) {
    // With a null handler the action is skipped without error.
    handler?.downloadUpdate(action)
}

suspend fun applyCallActionNonNull(
    handler: UpdateManager,
    action: VersionInfo,
) {
    handler.downloadUpdate(action)
}

/**
 * The launch block CameraActionTask builds for a call screen button: kind 0 hangs up, kind 2
 * (and any other) ends the call. [call] is the call the button was shown for; the view model acts
 * on its current call, which is that one while the screen shows it.
 */
class ApplyCallActionCoroutine(
    private val vm: CallViewModel,
    call: Call,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) {
            vm.hangUp()
        } else {
            vm.endCall()
        }
    }
}
