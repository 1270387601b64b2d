package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SixHourRefreshJob(
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form Java builds: (arity, completion, variant). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?, variant: Byte) : this(variant)

    override suspend fun invoke(p1: CoroutineScope) {
        if (variant == 0.toByte()) {
            try {
                // If setup throws, the sync is skipped as well.
                reconnectCoroutine(AppSession.context ?: return)
                E2EHelper.recoverPendingSends()
            } catch (e: Exception) {
                // Failures are ignored.
            }
        } else {
            // Refresh right away, then every six hours.
            while (true) {
                ApiClient.refreshPolicy()
                UpdateManager.checkForUpdate()
                // The watermark text: the start's refresh runs before anyone is signed in.
                LanguageCache.refreshLanguage()
                // 21,600,000 ms = 6 × 60 × 60 × 1000, six hours. The loop stops only when the
                // coroutine is cancelled or refresh throws.
                delay(21600000L)
            }
        }
    }
}
