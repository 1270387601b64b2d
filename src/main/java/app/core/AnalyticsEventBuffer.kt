package app.core

class AnalyticsEventBuffer(
    private val clientInfo: ClientIdentity,
    private val snapshotStore: ErrorReporter,
    private val legacyStore: ErrorReporter,
    featureRouter: FeatureRouter,
    private val sessionId: String,
    ignoredProvider: () -> Any?,
    otherIgnoredProvider: () -> Any?,
    private val clock: () -> Long,
    private val idProvider: () -> String
) {
    private val queue = EventQueue()
    private var dirty = false
    private var pendingCount = 0
    private var storedVersion = ""
    val messageCounts = LinkedHashMap<Triple<String, String, Boolean>, Int>()
    var failedFlushes = 0
        private set

    fun enqueue(event: QueuedEvent): Boolean {
        queue.add(event)
        dirty = true
        // Returns true from the 50th enqueue since the last flush onward.
        return ++pendingCount >= 50
    }

    /** Counts one message event of [kind]; flush turns the counts into message_<suffix> events. */
    fun recordAttempt(suffix: String, kind: String, isGroup: Boolean) {
        val key = Triple(suffix, kind, isGroup)
        messageCounts[key] = (messageCounts[key] ?: 0) + 1
    }

    /** Gives the events queued before sign-in ("?") to the signed-in account [id]. */
    fun setId(id: String) {
        val events = queue.events
        if (events.none { it.owner == "?" }) return
        val kept = events.map { if (it.owner == "?") QueuedEvent.copyWithOwner(it, id) else it }
        events.clear(); queue.ids.clear(); kept.forEach { queue.add(it) }
        dirty = true
        persist()
    }

    fun buildEvent(name: String, screen: String?, label: String?, params: Map<String, String>): QueuedEvent? {
        var eventName = name
        if (!TelemetrySanitizer.eventNamePattern.matches(name)) return null
        // A blank account id is treated the same as a missing one.
        var account = ApiClient.getUserId()?.takeIf { !it.isBlank() }
        if (account == null) {
            // Without an account, screen_view becomes login_screen_view with "?", listed anonymous
            // events get "" and all others get "?".
            if (name == "screen_view") { eventName = "login_screen_view"; account = "?" }
            else if (name != "login_screen_view" && name in TelemetrySanitizer.allowedEvents) account = ""
            else account = "?"
        }
        val id = idProvider()
        val timestamp = clock()
        val sanitizedScreen = TelemetrySanitizer.sanitizeUrlPath(screen)
        // A blank label becomes null; otherwise it is trimmed, separators become "_", invalid
        // characters become "#", and the result is cut to 80 characters.
        val sanitizedLabel: String? = if (label == null || label.isBlank()) null
        else TelemetrySanitizer.labelInvalidPattern.replace(TelemetrySanitizer.labelSeparatorPattern.replace(label.trim(), "_"), "#").take(80).takeIf { it.isNotEmpty() }
        // Only allowed keys are kept, and at most 12 of them. Each value has its whitespace
        // collapsed and sensitive matches redacted, then invalid characters become "#" and it is
        // cut to 64 characters.
        val sanitizedParams = params
            .filterKeys { it in TelemetrySanitizer.allowedParams }
            .mapValues { (_, value) ->
                val collapsed = TelemetrySanitizer.whitespacePattern.replace(value, " ").trim()
                val redacted = TelemetrySanitizer.sensitivePattern.replace(collapsed, "<redacted>")
                TelemetrySanitizer.paramInvalidPattern.replace(redacted, "#").take(64)
            }
            .entries.take(12)
            .associateBy({ it.key }, { it.value })
        return QueuedEvent(id, timestamp, eventName, sanitizedScreen, sanitizedLabel, sanitizedParams, sessionId, account)
    }

    suspend fun flush(accountId: String?, token: String?): Boolean {
        val ids = queue.ids
        val events = queue.events
        // Counts are cleared even when buildEvent rejects the generated name.
        if (messageCounts.isNotEmpty()) {
            for ((key, count) in messageCounts) {
                val (suffix, kind, isGroup) = key
                val event = buildEvent(
                    "message_$suffix",
                    null,
                    null,
                    mapOf("count" to count.toString(), "kind" to kind, "group" to isGroup.toString())
                )
                if (event != null) {
                    enqueue(event)
                }
            }
            messageCounts.clear()
        }
        // Reset after the count events are queued, so they do not count toward the 50-event
        // threshold.
        pendingCount = 0
        val account = (accountId ?: ApiClient.getUserId())?.takeIf { !it.isBlank() }
        val authToken = (token ?: ApiClient.authToken)?.takeIf { !it.isBlank() }
        val now = clock()
        // Drop events of other accounts that are older than seven days
        val staleIds = events.filter { event ->
            event.owner != "" && event.owner != "?" && event.owner != account &&
                now - event.ts > 604800000L
        }.map { it.id }
        // Events and ids are removed together so the queue stays consistent.
        if (staleIds.isNotEmpty()) {
            val set = staleIds.toHashSet()
            events.removeAll { it.id in set }
            ids.removeAll(set)
        }
        var success = true
        var attempt = 0
        // Up to five rounds, each re-reading the queue. Events marked "?" are never sent here, and
        // account events are sent only when both an account and a token are known.
        attempts@ while (attempt < 5) {
            val anonymousEvents = queue.eventsFor("")
            val accountEvents = if (account != null && authToken != null) queue.eventsFor(account) else emptyList()
            if (anonymousEvents.isEmpty() && accountEvents.isEmpty()) break
            for ((batch, batchToken) in listOf(anonymousEvents to null, accountEvents to authToken)) {
                if (batch.isEmpty()) continue
                val upload = WireBatch(ArrayList(batch.map { event ->
                    WireEvent(
                        event.id,
                        event.ts,
                        event.name,
                        event.screen,
                        event.element,
                        event.props.takeIf { it.isNotEmpty() },
                        "android",
                        clientInfo.clientVersion,
                        clientInfo.clientPlatform,
                        clientInfo.clientDevice,
                        event.sessionId
                    )
                }))
                val result = ApiClient.uploadEvents(upload, batchToken)
                // Results 0 and 1 drop the sent events; 2 ends every remaining round and reports
                // failure.
                when (result.ordinal) {
                    0, 1 -> {
                        val sentIds = batch.map { it.id }
                        if (sentIds.isNotEmpty()) {
                            val set = sentIds.toHashSet()
                            events.removeAll { it.id in set }
                            ids.removeAll(set)
                        }
                        dirty = true
                    }
                    2 -> {
                        success = false
                        break@attempts
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            attempt++
        }
        failedFlushes = if (success) 0 else failedFlushes + 1
        persist()
        return success
    }

    /**
     * Returns the previously stored version, or an empty string if none was decoded.
     */
    fun restore(): String {
        val stored = snapshotStore.read()
        if (stored != null) {
            val snapshot = runCatching { json.decodeFromString(EventSnapshot.serializer(), stored) }.getOrNull()
            if (snapshot != null) {
                snapshot.events.forEach { queue.add(it) }
                storedVersion = snapshot.version
            }
        }
        val legacy = legacyStore.read()
        if (legacy != null) {
            val list = runCatching { json.decodeFromString(legacyListSerializer, legacy) }.getOrNull()
            list?.forEach { queue.add(it) }
            // The legacy store is reset to an empty list, so later restores add nothing from it.
            legacyStore.write("[]")
        }
        val events = queue.events
        val kept = ArrayList<QueuedEvent>(events.size)
        for (event in events) {
            // Events queued without an account in another session are kept only if allowed anonymously
            if (event.owner == "?" && event.sessionId != sessionId) {
                if (event.name in TelemetrySanitizer.allowedEvents) kept.add(QueuedEvent.copyWithOwner(event, ""))
                continue
            }
            kept.add(event)
        }
        // The queue is rebuilt through add so that ids and events stay in step.
        events.clear(); queue.ids.clear(); kept.forEach { queue.add(it) }
        val previousVersion = storedVersion; storedVersion = clientInfo.clientVersion; dirty = true; persist(); return previousVersion
    }

    fun persist() {
        // dirty is cleared only after a successful write.
        if (!dirty) return
        try {
            snapshotStore.write(json.encodeToString(EventSnapshot.serializer(), EventSnapshot(queue.events.toList(), storedVersion)))
            dirty = false
        } catch (_: Throwable) {
            // Write failures are ignored; the snapshot stays dirty for the next attempt
        }
    }

    companion object {
        /**
         * Unknown keys are ignored, so snapshots with extra fields still decode.
         */
        private val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
        private val legacyListSerializer = kotlinx.serialization.builtins.ListSerializer(QueuedEvent.Companion.serializer())
    }
}
