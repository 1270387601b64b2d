package app.core

import com.welrotra.domain.model.Contact

/** The chat list of [owner]: the rows the selected filter keeps, pinned first, then by last activity. */
class ChatListBuilder(
    private val owner: ChatViewModel2,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (List<ConversationSummary>, ChatFilter, List<Contact>) -> List<ConversationSummary> {
    override suspend fun invoke(
        rows: List<ConversationSummary>,
        filter: ChatFilter,
        contacts: List<Contact>,
    ): List<ConversationSummary> =
        rows.filter {
            when (filter) {
                ChatFilter.ALL -> true
                ChatFilter.UNREAD -> it.unreadCount > 0
                ChatFilter.GROUPS -> it.isGroup
                ChatFilter.DIRECT -> !it.isGroup
            }
        }.sortedWith(compareByDescending<ConversationSummary> { it.isPinned }.thenByDescending { it.lastMessageTimestamp })
}
