package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Where a six-digit verification code of a pending request goes (ComposeLambda2 kind 1). */
interface VerificationCallbacks {
    suspend fun submitCode(requestId: String, code: String)
}

/**
 * Submits [code] for [requestId] through [callbacks]; [submitting] was set by the caller and is
 * cleared when the submission ends, failed or not, so the next complete code can be sent.
 */
class SubmitCodeJob(
    private val code: String,
    private val requestId: String,
    private val callbacks: VerificationCallbacks,
    private val submitting: MutableStateFlow<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            callbacks.submitCode(requestId, code)
        } finally {
            submitting.value = false
        }
    }
}
