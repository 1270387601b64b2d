package app.core

import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one pin control text ("__PIN__:<id>" / "__UNPIN__:<id>") of [conversationId] to one
 * participant, encrypted as a control message and relayed like EditMessageTask's edit notice.
 * Kinds 0 and 2 (group members) take (recipient, sender); kind 1 (a direct chat) takes
 * (sender, recipient). Without encryption, or when encrypting or relaying fails, nothing is sent.
 */
class PinRecordJob(
    private val first: String,
    private val second: String,
    private val conversationId: String,
    private val text: String,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val recipientId = if (kind.toInt() == 1) second else first
        val senderId = if (kind.toInt() == 1) first else second
        val payload = try {
            ServiceLocator.chatCryptoProvider?.encryptControl(recipientId, text)
        } catch (_: Exception) {
            return
        } ?: return
        try {
            val sentAt = Clock.System.now().toEpochMilliseconds()
            ApiClient.sendRelayMessage(CallRecord(sentAt, "pin_$sentAt", senderId, recipientId, conversationId, payload))
        } catch (_: Exception) { }
    }
}
