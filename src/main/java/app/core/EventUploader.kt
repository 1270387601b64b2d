/*
 * Queues security events and uploads them in batches. trackEvent checks the reporting policy,
 * device id and errorReporter, cleans the ids, then enqueues on a one-at-a-time scope and signals
 * eventChannel. flushEvents reads that queue back, posts batches for the current device and drops
 * what the server answered. Without errorReporter, trackEvent does nothing; flushEvents also needs
 * uploadSession, or it returns null.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.Json
import kotlinx.coroutines.launch
import kotlin.time.Clock

internal object EventUploader {
    /**
     * A parallelism of one keeps the launched enqueue calls from running at the same time.
     */
    val scope = CoroutineScopes.createScope(Dispatchers.IO.limitedParallelism(1), true)
    /**
     * Conflated, so several sends before a read collapse into one pending signal.
     */
    val eventChannel = Channel<Unit>(Channel.CONFLATED)

    var errorReporter: ErrorReporter? = null
    var uploadSession: UploadSession? = null

    private val idPattern = Regex("^[A-Za-z0-9_.:@-]{1,128}$")

    fun trackEvent(
        event: String,
        category: String,
        details: PolicyKey? = null,
        messageId: String? = null,
        eventId: String = ""
    ) {
        try {
            if (!FlagSourceProvider.current().getBoolean(SecurityPolicies.reportSecurityEvents)) return
            val userId = ApiClient.deviceId?.takeIf { it.isNotBlank() } ?: return
            val reporter = errorReporter ?: return
            val nowMs = Clock.System.now().toEpochMilliseconds()
            // The dedupe window is passed to enqueue in milliseconds, so 30 seconds gives 30000.
            val ttlMs = FlagSourceProvider.current().getInt(SecurityPolicies.securityEventDedupeSeconds) * 1000L
            val timestamp = Clock.System.now().toString()
            val role = details?.key ?: ""
            // A message id outside the pattern or longer than 128 characters is sent as empty
            // rather than dropping the event.
            val safeMessageId = if (messageId != null && idPattern.matches(messageId)) messageId else ""
            // Keep only a safe character set and cap the length.
            val safeEvent = eventId.asSequence().filter { it.isLetterOrDigit() || it in "_.,:;=/+-" }
                .joinToString("").take(200)

            // A new event starts with count 1 and both its first and last times set to now.
            val pending = PendingSecurityEvent(
                timestamp, userId, event, category,
                role, safeMessageId, safeEvent,
                1, nowMs, nowMs
            )
            scope.launch { reporter.enqueue(pending, ttlMs); eventChannel.trySend(Unit) }
        } catch (_: Throwable) { }
    }

    /** Brings back the events [store] kept on disk before the process last ended. */
    suspend fun restore(store: ErrorReporter) {
        store.load()
    }

    suspend fun flushEvents(): UploadOutcome? {
        val reporter = errorReporter ?: return null
        val session = uploadSession ?: return null
        val authToken = ApiClient.authToken?.takeIf { it.isNotBlank() } ?: return null
        val expectedUserId = ApiClient.deviceId?.takeIf { it.isNotBlank() } ?: return null

        var lastResult: UploadOutcome? = null
        // Up to five batches of at most 50 queued events each.
        repeat(5) {
            // Events owned by other device ids stay queued and untouched, and at most 250 are sent
            // per call.
            val batch = reporter.eventQueue.filter { it.owner == expectedUserId }.take(50)
            if (batch.isEmpty()) return lastResult

            val header = BatchHeader(ApiClient.username, ApiClient.deviceLabel, session.prefixName, java.util.UUID.randomUUID().toString())
            val payload = Json.encodeToString(
                SecurityBatchOut.Companion.serializer(),
                SecurityBatchOut(header, batch.map { ev ->
                    SecurityEventOut(ev.id, ev.type, ev.outcome, ev.policyKey, ev.conversationId, ev.detail, ev.count, ev.firstAt, ev.lastAt)
                })
            )
            val result = ApiClient.uploadSecurityEvents(payload, authToken)
            lastResult = result
            when (result) {
                UploadOutcome.Sent, UploadOutcome.Rejected -> {
                    val ids = batch.map { it.id }.toSet()
                    // Rejected batches are dropped too, so they are not retried, and persist runs
                    // only if something was removed. A Failed result keeps the batch queued and
                    // ends the flush.
                    if (reporter.eventQueue.removeAll { it.id in ids }) reporter.persist()
                }
                UploadOutcome.Failed -> return result
            }
        }
        return lastResult
    }
}
