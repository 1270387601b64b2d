package app.core

import android.content.Context
import com.welrotra.android.service.MessageService

/** Work that needs only a context. kind 1: starts the message service when it is not running. */
class ContextTask(
    private val context: Context,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (!MessageService.isRunning) {
            ServiceStarter.start(context, null, true)
        }
    }
}
