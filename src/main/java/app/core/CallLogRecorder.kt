package app.core

import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json

/**
 * Writes call-outcome records into the 1:1 message thread and the Calls tab,
 * and sends call logs to the other party of a call.
 */
object CallLogRecorder {

    /**
     * Unknown keys are ignored, so payloads that carry extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Ids of calls whose call log has already been queued for sending. */
    private val processedCallIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Renders a call's outcome into its 1:1 conversation as a chat-bubble
     * [MessageContent.CallEvent]. No-op for group calls. An outgoing call that
     * was not answered also sends a call log to the other party via
     * [sendCallLog].
     */
    fun recordCallOutcome(call: Call) {
        try {
            val selfIds = selfIdentifiers()
            // Without a user id no conversation id can be built, so nothing is recorded.
            val myId = ApiClient.getUserId()?.takeIf { it.isNotBlank() } ?: return

            if (call.isGroupCall) return
            // A "grp~" participant marks a group call even when isGroupCall is false.
            if (call.participantIds.any { it.startsWith("grp~") }) return

            val weInitiated = call.initiatorId in selfIds
            // Participant ids matching this device's id count as "us", so our own device is never
            // taken as the peer. If no other participant is listed, the initiator is used when
            // they called us.
            val peerId = call.participantIds.firstOrNull { it.isNotBlank() && it !in selfIds }
                ?: call.initiatorId.takeIf { !weInitiated && it.isNotBlank() }
                ?: return

            val outcome = when {
                // Checked first, so any call that was started counts as answered whatever its
                // final status.
                call.startedAt != null -> "ANSWERED"
                weInitiated && call.status == com.welrotra.domain.model.CallStatus.BUSY -> "BUSY"
                weInitiated && call.status == com.welrotra.domain.model.CallStatus.ENDED -> "CANCELLED"
                weInitiated -> "NO_ANSWER"
                call.status == com.welrotra.domain.model.CallStatus.DECLINED -> "DECLINED"
                else -> "MISSED" // we received the call and did not answer it
            }

            // Direct conversation id: both user ids in sorted order.
            val sortedIds = listOf(peerId, myId).sorted()
            // Both parties sort the same two ids, so each derives the same conversation id. For
            // example, peer "b" and user "a" give "dm~a~b".
            val conversationId = "dm~${sortedIds[0]}~${sortedIds[1]}"
            val isVideo = call.type == com.welrotra.domain.model.CallType.VIDEO
            val duration = if (outcome == "ANSWERED") {
                (call.durationSeconds() ?: 0).coerceAtLeast(0)
            } else 0L

            val event = MessageContent.CallEvent(
                callId = call.id,
                isVideo = isVideo,
                isOutgoing = weInitiated,
                outcome = outcome,
                durationSeconds = duration,
            )
            val status = if (weInitiated || outcome != "MISSED") {
                // Only an incoming call that was missed gets an unread dot.
                MessageStatus.READ
            } else {
                MessageStatus.DELIVERED
            }
            upsertMessage(
                conversationId,
                Message(
                    id = callEventId(call.id),
                    conversationId = conversationId,
                    senderId = if (weInitiated) "self" else peerId,
                    content = event,
                    timestamp = call.createdAt,
                    status = status,
                )
            )

            if (weInitiated && outcome != "ANSWERED") {
                // Each call's log is queued for sending at most once.
                while (true) {
                    val sentIds = processedCallIds.value
                    if (call.id in sentIds) return
                    // Concurrent callers for the same call race here; only the one whose
                    // compareAndSet succeeds goes on to send, and the rest return. The id stays in
                    // the set even if every send attempt later fails, so this path never re-queues
                    // that call.
                    if (processedCallIds.compareAndSet(sentIds, sentIds + call.id)) break
                }
                // Only unanswered outgoing calls reach this point, so the duration sent is always
                // zero.
                val payload = CallLogPayload(
                    callId = call.id,
                    type = call.type.name,
                    outcome = outcome,
                    startedAt = call.createdAt.toEpochMilliseconds(),
                    duration = 0L,
                )
                // Launched in the process-wide scope so the send outlives the call screen.
                ServiceLocator.appScope().launch {
                    sendCallLog(peerId, conversationId, payload)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records an incoming call from a received call-log payload as a missed
     * call - both in the Calls tab and as a [MessageContent.CallEvent] bubble
     * in the 1:1 conversation. [fallbackTimestampMs] is used when the payload
     * carries no epoch-ms timestamp of its own. Calls from blocked contacts
     * and from ourselves are ignored.
     */
    fun recordMissedCall(
        fallbackTimestampMs: Long,
        relayTimestamp: String,
        senderId: String,
    ) {
        try {
            val call = parseCallLog(relayTimestamp) ?: return
            val selfIds = selfIdentifiers()
            val myId = ApiClient.getUserId()?.takeIf { it.isNotBlank() } ?: return
            if (senderId.isBlank() || senderId in selfIds) return
            val contact = ServiceLocator.getContactsRepository().getContactById(senderId)
            if (contact?.isBlocked == true) return
            // A zero or negative timestamp in the payload is treated as absent.
            val createdAtEpochMs = call.startedAt.takeIf { it > 0L } ?: fallbackTimestampMs
            val createdAt =
                kotlin.time.Instant.fromEpochMilliseconds(createdAtEpochMs)
            val isVideo = call.type == "VIDEO"
            val myDeviceId = ApiClient.getDeviceId()?.takeIf { it.isNotBlank() }
            // The device id is preferred, so the participant list matches the ids that
            // selfIdentifiers treats as us.
            val selfParticipantId = myDeviceId ?: myId
            // With no call store, only the conversation bubble is written.
            ServiceLocator.callManager?.updateCallList(
                Call(
                    id = call.callId,
                    type = if (isVideo) CallType.VIDEO else CallType.VOICE,
                    initiatorId = senderId,
                    participantIds = listOf(senderId, selfParticipantId),
                    status = CallStatus.MISSED,
                    null,
                    createdAt,
                    createdAt,
                )
            )
            val sortedIds = listOf(senderId, myId).sorted()
            val conversationId = "dm~${sortedIds[0]}~${sortedIds[1]}"
            // Skip the bubble if this call's event is already in the conversation.
            val messageStore = ServiceLocator.getMessageStore()
            val existingEvent = messageStore.state.value[conversationId]
                ?.firstOrNull { it.id == callEventId(call.callId) }
            if (existingEvent == null) {
                messageStore.upsertMessage(
                    conversationId,
                    Message(
                        id = callEventId(call.callId),
                        conversationId = conversationId,
                        senderId = senderId,
                        content = MessageContent.CallEvent(
                            callId = call.callId,
                            isVideo = isVideo,
                            isOutgoing = false,
                            outcome = "MISSED",
                        ),
                        timestamp = createdAt,
                        status = MessageStatus.DELIVERED, // unread dot
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun callEventId(callId: String) = "callevt_$callId"

    /**
     * Identifiers that count as "us": the account's user id, this device's id
     * (when set) and "self".
     */
    private fun selfIdentifiers(): Set<String> {
        val userId = ApiClient.getUserId()?.takeIf { it.isNotBlank() }
        val deviceId = ApiClient.getDeviceId()?.takeIf { it.isNotBlank() }
        return setOfNotNull(userId, deviceId, "self")
    }

    /**
     * Parses a `{"sentrixCallLog":...}` call-log payload; null if the text is
     * not one, cannot be decoded, or carries no call id.
     */
    @JvmStatic fun parseCallLog(relayTimestamp: String): CallLogPayload? {
        // The prefix check keeps ordinary text from being handed to the JSON decoder.
        if (!relayTimestamp.startsWith("{\"sentrixCallLog\":")) return null
        return runCatching {
            json.decodeFromString(CallLogPayload.serializer(), relayTimestamp)
        }.getOrNull()?.takeIf { it.callId.isNotBlank() }
    }

    /**
     * Adds [message] to the given conversation, or - if an entry with the same
     * id already exists - updates that entry when its content differs and
     * leaves it untouched otherwise.
     */
    private fun upsertMessage(conversationId: String, message: Message) {
        val messageStore = ServiceLocator.getMessageStore()
        val existing = messageStore.state.value[conversationId]?.firstOrNull { it.id == message.id }
        if (existing == null) {
            messageStore.upsertMessage(conversationId, message)
            return
        }
        // An unchanged record is left alone, so recording the same outcome again keeps whatever
        // status the entry already has, such as a missed call the user has read. Changed content
        // also overwrites the status.
        if (existing.content != message.content) {
            messageStore.updateMessage(
                message.id,
                message.content,
                message.status,
                null,
            )
        }
    }

    /**
     * Sends a call-outcome record to the remote participant over the relay,
     * encrypted for the recipient. Gives up after a bounded number of attempts.
     */
    /** Sets the call-log marker, so the payload is encoded first and parseCallLog recognises it. */
    private fun CallLogPayload.withTimestamp(): CallLogPayload = copy(sentrixCallLog = 1)

    private suspend fun sendCallLog(peerId: String, conversationId: String, payload: CallLogPayload) {
        val ratchetManager = ServiceLocator.sessionStoreCache ?: return
        val payloadJson = json.encodeToString(CallLogPayload.serializer(), payload.withTimestamp())
        // The id depends only on the call id, so every attempt and every resend of this log
        // carries the same message id.
        val packetMessageId = "calllog_${payload.callId}"
        val maxAttempts = 5
        var attempt = 0
        var pendingRecorded = false
        while (attempt < maxAttempts) {
            try {
                // Read on each attempt, so a sign-out between retries ends the loop.
                val myId = ApiClient.getUserId()?.takeIf { it.isNotBlank() } ?: return
                val encrypted = ratchetManager.encryptForRecipient(
                    peerId,
                    payloadJson,
                    false,
                ) as String
                val epochMs = kotlin.time.Clock.System.now().toEpochMilliseconds()
                // Recorded once, on the first attempt whose encryption succeeds.
                if (!pendingRecorded) {
                    ratchetManager.recordPendingSend(
                        recipientNodeId = peerId,
                        messageId = packetMessageId,
                        plainText = payloadJson,
                        contentType = "text",
                        timestampMillis = epochMs,
                    )
                    pendingRecorded = true
                }
                val msg = RelayMessage(
                    timestamp = epochMs,
                    id = packetMessageId,
                    senderId = myId,
                    recipientId = peerId,
                    conversationId = conversationId,
                    payload = encrypted,
                )
                ApiClient.sendRelayMessage(msg)
                return
            } catch (ce: kotlinx.coroutines.CancellationException) {
                // Rethrown so that cancelling the app scope stops the retries instead of being
                // swallowed by the generic catch below.
                throw ce
            } catch (e: Exception) {
                e.message
            }
            // Wait (at most six hours) before retrying, then back off a little.
            withTimeoutOrNull(21_600_000L) { ApiClient.awaitConnected() }
            // Back-off grows linearly: 2 s, 4 s, 6 s, 8 s, then 10 s after the fifth failure.
            kotlinx.coroutines.delay(2000L * (attempt + 1))
            attempt++
        }
    }
}
