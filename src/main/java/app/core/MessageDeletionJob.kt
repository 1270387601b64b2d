/*
 * Marks a message deleted locally, then relays "__DELETE__:" plus its id to each other party. The
 * payload is encrypted per peer when possible, otherwise sent as plain text. A "grp~" conversation
 * gets one relay per member except the local user; any other gets one relay, and send failures are
 * swallowed.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class MessageDeletionJob(
    ownerContext: ChatViewModel,
    messageId: String,
    conversationId: String
) : suspend (CoroutineScope) -> Unit {

    private val ownerContext2 = ownerContext

    private val messageId = messageId

    private val conversationId = conversationId

    override suspend fun invoke(p1: CoroutineScope) {
        this.ownerContext2.messageStore.markDeleted(this.messageId)
        // With no user id, the literal "self" is used as sender and as the id filtered out of
        // recipients.
        val myId = ApiClient.getUserId() ?: "self"
        val isGroup = this.conversationId.startsWith("grp~")
        if (isGroup) {
            // An unknown group, or one with null memberIds, ends after the local delete with
            // nothing sent.
            val group = (this.ownerContext2.linkPreviews as GroupCache?)?.find(this.conversationId) ?: return Unit
            val members = (group.memberIds ?: return Unit)
            for (peer in members.filter {
                it != myId
            }) {
                // a failure for one member does not stop the others
                try {
                    val encrypted = this.ownerContext2.encryption?.encryptControl(peer, "__DELETE__:" + this.messageId) ?: ("__DELETE__:" + this.messageId)
                    val relayId = "del_" + kotlin.time.Clock.System.now().toEpochMilliseconds() + "_" + peer
                    ApiClient.sendRelayMessage(CallRecord(kotlin.time.Clock.System.now().toEpochMilliseconds(), relayId, myId, peer, this.conversationId, encrypted))
                } catch (e: Exception) {
                }
            }
            return Unit
        }
        val peer2 = if (this.conversationId.startsWith("dm~")) {
            // For "dm~a~b" with local id a, the peer is b; with no other non-blank part, the whole
            // conversation id becomes the recipient.
            this.conversationId.removePrefix("dm~").split("~").firstOrNull { it != myId && it.isNotBlank() } ?: this.conversationId
        } else {
            this.conversationId
        }
        if (peer2.isBlank()) {
            return Unit
        }
        try {
            val encrypted2 = this.ownerContext2.encryption?.encryptControl(peer2, "__DELETE__:" + this.messageId) ?: ("__DELETE__:" + this.messageId)
            val relayId2 = "del_" + kotlin.time.Clock.System.now().toEpochMilliseconds()
            ApiClient.sendRelayMessage(CallRecord(kotlin.time.Clock.System.now().toEpochMilliseconds(), relayId2, myId, peer2, this.conversationId, encrypted2))
            return Unit
        } catch (e2: Exception) {
            return Unit
        }
    }
}
