/*
 * Builds conversation list rows from per-conversation message lists. Only ids in allowedIds that
 * have at least one message are kept. Each row's title, avatar and preview come from the
 * ChatViewModel2 instance. Groups, recognised by the "grp~" id prefix, use the tracker's group
 * info, and other ids resolve a peer contact. Rows are ordered pinned first, then by newest last
 * message.
 */
package app.core

import app.core.generated.resources.Res
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent

internal class ConversationListLoader(private val chatRepository: ChatViewModel2) {

    suspend fun load(
        conversations: Map<String, List<Message>>,
        allowedIds: Set<String>,
    ): List<ConversationSummary> {
        // An empty allowedIds returns before the user id is looked up. An empty map also ends up
        // as an empty list through the filters.
        if (allowedIds.isEmpty()) return emptyList()
        val repo = chatRepository

        // A missing user id becomes empty, so any non-blank dm segment can be taken as the peer.
        val currentUserId = ApiClient.getUserId() ?: ""
        return conversations
            .filterKeys { it in allowedIds }
            .filterValues { it.isNotEmpty() }
            .map { (conversationId, messages) ->
                val lastMessage = messages.lastOrNull()
                // After the filter, each list is non-empty, so lastMessage is the list's final
                // element and is not null here.
                val preview = ChatViewModel2.previewText(lastMessage)
                val isGroup = conversationId.startsWith("grp~")
                // Group rows show the group name, falling back to a localized
                // default; DM rows show the participant's display name.
                val conversationName = if (isGroup) {
                    repo.tracker?.getGroupInfo(conversationId)?.name
                        ?: Res.string.name_group.resolve()
                } else {
                    repo.displayNameFor(conversationId, currentUserId)
                }
                // Group rows use the group's avatar; DM rows use the other
                // participant's profile photo.
                val avatarRef = if (isGroup) {
                    // A blank avatar id becomes null. The avatar is also null when the tracker or
                    // the group info is absent.
                    repo.tracker?.getGroupInfo(conversationId)?.avatarFileId?.takeIf { it.isNotBlank() }
                } else {
                    // The peer is found like this: "dm~alice~bob" with current user "bob" splits
                    // into alice and bob, so the peer is alice. If no segment qualifies, the whole
                    // id is used. Ids without the "dm~" prefix are used directly as the contact
                    // id.
                    val peerId = if (conversationId.startsWith("dm~")) {
                        conversationId.removePrefix("dm~").split("~")
                            .firstOrNull { it != currentUserId && it.isNotBlank() } ?: conversationId
                    } else conversationId
                    repo.contactRepository.getContactById(peerId)?.profilePhotoFileId
                }
                val lastContent = lastMessage?.content
                // The displayed timestamp falls back to epoch 0 when there is no last message.
                // lastMessageTimestamp carries the raw milliseconds that the sort uses.
                ConversationSummary(
                    id = conversationId,
                    name = conversationName,
                    lastMessage = preview,
                    lastMediaType = (lastContent as? MessageContent.Media)?.mediaType,
                    hasAttachment = lastContent is MessageContent.File,
                    timestamp = TimeFormatter.formatTimestamp(lastMessage?.timestamp?.toEpochMilliseconds() ?: 0L),
                    isGroup = isGroup,
                    avatarUrl = avatarRef,
                    lastMessageTimestamp = lastMessage?.timestamp?.toEpochMilliseconds() ?: 0L,
                )
            }
            .sortedWith(compareByDescending<ConversationSummary> { it.isPinned }
                .thenByDescending { it.lastMessageTimestamp })
    }

}
