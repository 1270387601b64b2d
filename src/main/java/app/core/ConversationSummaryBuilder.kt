package app.core

import app.core.generated.resources.Res
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageStatus

class ConversationSummaryBuilder(private val repository: ChatViewModel2) {
    suspend fun build(
        conversations: Map<String, List<Message>>,
        conversationIds: Set<String>
    ): List<ConversationSummary> {
        // An empty id set returns at once, before the user id lookup.
        if (conversationIds.isEmpty()) return emptyList()
        // With no user id this is empty, so only the "self" sender is then left out of the unread
        // count.
        val currentUserId = ApiClient.getUserId().orEmpty()
        return conversations
            .filterKeys { it in conversationIds }
            .filterValues { it.isNotEmpty() }
            .map { (id, messages) ->
                val lastMessage = messages.lastOrNull()
                // Group names come from the tracker, falling back to a localized label when the
                // tracker or the group is absent.
                val isGroup = id.startsWith("grp~")
                val name = if (isGroup) {
                    repository.tracker?.findGroup(id)?.name ?: Res.string.name_group.resolve()
                } else {
                    repository.displayNameFor(id, currentUserId)
                }
                // Messages from other senders that have not been read yet
                val unreadCount = messages.count { message ->
                    message.senderId != "self" &&
                        message.senderId != currentUserId &&
                            message.status != MessageStatus.READ
                }
                // A missing timestamp becomes 0, so such conversations sort last.
                ConversationSummary(
                    id = id,
                    name = name,
                    lastMessage = Res.string.preview_encrypted.resolve(),
                    timestamp = TimeFormatter.formatTimestamp(lastMessage?.timestamp?.toEpochMilliseconds() ?: 0L),
                    unreadCount = unreadCount,
                    isGroup = isGroup,
                    lastMessageTimestamp = lastMessage?.timestamp?.toEpochMilliseconds() ?: 0L
                )
            }
            .sortedByDescending { it.lastMessageTimestamp }
    }
}
