package app.core

import android.app.Application
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Startup task launched by the Application with the telemetry directory: it makes sure the
 * directory exists before the queue and crash files are written there.
 */
class SuspendTask(
    private val app: Application,
    private val telemetryPath: String,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        File(telemetryPath).mkdirs()
    }
}
