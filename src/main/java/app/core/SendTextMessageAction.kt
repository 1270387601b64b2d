/*
 * Stores an outgoing text message, then delivers it to every other conversation member in parallel
 * coroutines of the caller's scope. The delivery results set the stored status, after which
 * mention and preview follow-ups are sent.
 */
package app.core

import com.welrotra.domain.model.LinkPreview
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageMention
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SendTextMessageAction(
    val previewCandidate: LinkPreview?,
    val text: String,
    val urls: List<MessageMention>,
    val repository: GroupChatRepository,
    val conversationId: String,
    val clientMessageId: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Keep the preview only while its URL still appears in the text.
        val preview = previewCandidate?.takeIf { candidate ->
            val links = LinkExtractor.extractLinks(text)
            links.any { it.url == candidate.url }
        }
        // Greedy overlap removal: a mention is kept only if it starts at or after the end of the
        // last kept one, so sorted ranges 0–5, 3–8, 5–9 keep 0–5 and 5–9.
        val index = kotlin.jvm.internal.Ref.IntRef()
        index.element = -1
        val previews = urls.asSequence()
            .filter { it.start >= 0 && it.end <= text.length }
            .sortedWith(MentionComparator(2))
            .filter { mention -> (mention.start >= index.element).also { kept -> if (kept) index.element = mention.end } }
            .toList()
        val content = MessageContent.Text(text, preview, previews)
        val message: Message? = runCatching { ServiceLocator.getMessageStore()
            .createOutgoingMessage(content, conversationId, clientMessageId ?: "") }
            .getOrNull()
        // If creating the message throws or yields no id, nothing is delivered.
        val messageId = message?.id ?: return

        // Falls back to "self" when no user id is known; this id is excluded from recipients and
        // passed to each delivery.
        val callId = ApiClient.getUserId() ?: "self"
        val participants = repository.getMemberIds2(conversationId)
        val otherParticipants = participants.filter { it != callId }
        // The sender key is distributed over all participants, including the sender.
        val senderKeyDistribution = repository.distributeSenderKey(conversationId, text, participants)
        val deliveries = otherParticipants.map { recipientId ->
            scope.async {
                repository.deliverToRecipient(
                    senderKeyDistribution,
                    recipientId,
                    text,
                    messageId,
                    callId,
                    conversationId
                )
            }
        }.awaitAll()
        // The message only counts as failed when every recipient failed.
        val status = when {
            otherParticipants.isEmpty() -> MessageStatus.SENT
            // With three recipients, two failures still give SENT; only three failures give
            // FAILED.
            deliveries.count { !it } == otherParticipants.size -> MessageStatus.FAILED
            else -> MessageStatus.SENT
        }
        ServiceLocator.getMessageStore().updateStatus(messageId, status)
        deliveries.count { it }

        if (previews.isNotEmpty()) {
            // Runs only when at least one mention survived filtering.
            repository.sendMembershipNotice(conversationId, messageId, previews, participants, otherParticipants)
        }
        if (preview != null) {
            repository.sendTextWithPreview(conversationId, messageId, preview, participants, otherParticipants)
        }
    }
}
