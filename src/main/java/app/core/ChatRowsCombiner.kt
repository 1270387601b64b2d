package app.core

import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageStatus

/**
 * Builds the conversation rows of [owner]: conversations with messages that are neither archived
 * nor locked, with their unread counts, marked pinned and muted. A directory change rebuilds
 * the rows, as the names come from the contacts it fills.
 */
class ChatRowsCombiner(
    private val owner: ChatViewModel2,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (Map<String, List<Message>>, List<ServerUser>, Map<String, Long>, Set<String>, Any?) -> List<ConversationSummary> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(
        conversations: Map<String, List<Message>>,
        directory: List<ServerUser>,
        mutedUntil: Map<String, Long>,
        locked: Set<String>,
        filterState: Any?,
    ): List<ConversationSummary> {
        val (pinned, archived) = filterState as Pair<Set<String>, Set<String>>
        val shown = conversations.filterKeys { it !in archived && it !in locked }
        val now = System.currentTimeMillis()
        val selfId = ApiClient.getUserId().orEmpty()
        return ConversationListLoader(owner).load(shown, shown.keys).map { row ->
            row.copy(
                // Messages from others not read yet, as ConversationSummaryBuilder counts them.
                unreadCount = shown[row.id].orEmpty().count {
                    it.senderId != "self" && it.senderId != selfId && it.status != MessageStatus.READ
                },
                isPinned = row.id in pinned,
                isMuted = (mutedUntil[row.id] ?: 0L) > now,
            )
        }
    }
}
