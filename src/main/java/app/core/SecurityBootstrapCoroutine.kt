/*
 * Runs one of two startup checks, picked by the byte given at construction, and writes the results
 * into the AppRuntime flags that SecurityChecks.isCompromised reads.
 */
package app.core

import android.app.Application
import com.welrotra.android.security.AndroidIntegrityService
import com.welrotra.android.security.IntegrityChecker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Startup security checks launched by the Application. Variant 0 runs the integrity check and
 * records its warnings; variant 1 records whether the device is compromised.
 */
class SecurityBootstrapCoroutine(
    private val app: Application,
    completion: Continuation<Any?>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 selects the integrity path; any other byte, not just 1, runs the device check.
        when (variant.toInt()) {
            0 -> {
                // A service registered in ServiceLocator is used if present; otherwise a new one
                // is built on the application context.
                val service = ServiceLocator.integrityService ?: AndroidIntegrityService(app.applicationContext)
                val status = service.check()
                @Suppress("UNCHECKED_CAST")
                AppRuntime.integrityFindings = (status.warnings as List<IntegrityWarning>).toList()
                AppRuntime.integrityFailed = status.isCompromised
            }
            else -> {
                // Either signal alone sets the flag.
                AppRuntime.deviceCompromised =
                    IntegrityChecker.isDebuggerAttached() || IntegrityChecker.isRunningOnEmulator()
            }
        }
    }
}
