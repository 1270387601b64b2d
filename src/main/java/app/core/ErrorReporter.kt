package app.core

import com.welrotra.security.`PendingSecurityEvent$$serializer`
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** One telemetry file, [fileName] in [directory]. */
class ErrorReporter(directory: String, fileName: String) {
    @JvmField
    val file = File(directory, fileName)

    /** A second reporter over the same file (the security-event queue over its store). */
    constructor(store: ErrorReporter) : this(store.file.parent ?: "", store.file.name)

    /** The stored text, or null when nothing was written yet. */
    fun read(): String? = if (file.exists()) file.readText() else null

    fun write(text: String) {
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    /** The security events waiting for upload, when this reporter is the security-event queue. */
    val eventQueue: MutableList<PendingSecurityEvent> = ArrayList()

    /** Reads the queued security events back from the file, after those already queued. */
    fun load() {
        val stored = read() ?: return
        val events = runCatching { json.decodeFromString(eventListSerializer, stored) }.getOrNull() ?: return
        eventQueue.addAll(events)
    }

    /**
     * Queues [event]; an event of the same owner, type, outcome, policy key, conversation and
     * detail seen within [ttlMs] is counted on the queued one instead of queued again.
     */
    fun enqueue(event: PendingSecurityEvent, ttlMs: Long) {
        val index = eventQueue.indexOfFirst {
            it.owner == event.owner && it.type == event.type && it.outcome == event.outcome &&
                it.policyKey == event.policyKey && it.conversationId == event.conversationId &&
                it.detail == event.detail && event.lastAt - it.lastAt < ttlMs
        }
        if (index >= 0) {
            val queued = eventQueue[index]
            eventQueue[index] = PendingSecurityEvent.withCountAndLastAt(queued, queued.count + 1, event.lastAt)
        } else {
            eventQueue.add(event)
        }
        persist()
    }

    fun persist() {
        write(json.encodeToString(eventListSerializer, eventQueue.toList()))
    }

    /** Adds [event] to the list of telemetry events kept in the file (the crash file). */
    fun uploadAll(event: QueuedEvent) {
        val stored = read()?.let { runCatching { json.decodeFromString(queuedListSerializer, it) }.getOrNull() } ?: emptyList()
        write(json.encodeToString(queuedListSerializer, stored + event))
    }

    /** Takes the telemetry events kept in the file (the crash file) and deletes the file. */
    fun takeAll(): List<QueuedEvent> {
        val stored = read()?.let { runCatching { json.decodeFromString(queuedListSerializer, it) }.getOrNull() } ?: emptyList()
        file.delete()
        return stored
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
        val eventListSerializer = ListSerializer(`PendingSecurityEvent$$serializer`)
        val queuedListSerializer = ListSerializer(QueuedEvent.Companion.serializer())
    }
}
