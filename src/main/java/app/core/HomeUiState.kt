package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * State of the home screen: the chat list rows (built from the message store), the archived
 * rows, the broadcasts, the contacts and who is online, with the row actions HomeScreen hands to
 * the chat list. Pin, mute and archive marks are kept for the life of this view model.
 */
class HomeUiState : ViewModel() {
    private val chats = ServiceLocator.messageStore
    private val contactStore = ServiceLocator.contactsRepository()
    private val pinnedIds = MutableStateFlow(emptySet<String>())
    private val mutedIds = MutableStateFlow(emptySet<String>())
    private val archivedIds = MutableStateFlow(emptySet<String>())
    private val filter = MutableStateFlow(ChatFilter.ALL)

    /** Every conversation with messages, pinned ones first, then by last activity. */
    private val summaries: StateFlow<List<ConversationSummary>> =
        combine(chats.conversations, pinnedIds, mutedIds) { map, pinned, muted ->
            val selfId = ApiClient.getUserId().orEmpty()
            map.filterValues { it.isNotEmpty() }.map { (id, messages) ->
                val last = messages.last()
                val millis = last.timestamp.toEpochMilliseconds()
                ConversationSummary(
                    id = id,
                    name = conversationName(id, selfId),
                    lastMessage = ChatViewModel2.previewText(last),
                    timestamp = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis)),
                    unreadCount = messages.count {
                        it.senderId != "self" && it.senderId != selfId && it.status != MessageStatus.READ
                    },
                    isGroup = id.startsWith("grp~"),
                    isPinned = id in pinned,
                    isMuted = id in muted,
                    lastMediaType = (last.content as? MessageContent.Media)?.mediaType,
                    hasAttachment = last.content is MessageContent.File,
                ) to millis
            }.sortedWith(compareByDescending<Pair<ConversationSummary, Long>> { it.first.isPinned }.thenByDescending { it.second })
                .map { it.first }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The chat list: conversations not archived, narrowed by the selected filter. */
    val conversations: StateFlow<List<ConversationSummary>> =
        combine(summaries, archivedIds, filter) { list, archived, selected ->
            list.filter { it.id !in archived }.filter {
                when (selected) {
                    ChatFilter.ALL -> true
                    ChatFilter.UNREAD -> it.unreadCount > 0
                    ChatFilter.GROUPS -> it.isGroup
                    ChatFilter.DIRECT -> !it.isGroup
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The selected chat list filter. */
    val status: StateFlow<ChatFilter> = filter

    /** Archived conversations, in chat list order. */
    val archived: StateFlow<List<ConversationSummary>> =
        combine(summaries, archivedIds) { list, ids -> list.filter { it.id in ids } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Conversation ids picked by a long press. */
    val selectedIds = MutableStateFlow(emptySet<String>())

    /** Broadcasts received this session, newest first. */
    val requests = MutableStateFlow(emptyList<ConversationSummary>())

    /** Broadcast ids picked by a long press. */
    val selectedRequestIds = MutableStateFlow(emptySet<String>())

    val contacts: StateFlow<List<Contact>> = contactStore.observeContacts()
        .stateIn(viewModelScope, SharingStarted.Eagerly, contactStore.getContacts())

    /** Users the relay last reported online. */
    val onlineIds: StateFlow<Set<String>> = PresenceRepository.onlineUserIds

    private fun conversationName(id: String, selfId: String): String {
        if (id.startsWith("grp~")) {
            return ServiceLocator.cryptoProviderCache?.findGroup(id)?.name ?: id
        }
        // "dm~<a>~<b>" names the participant that is not the current user.
        val peerId = if (id.startsWith("dm~")) {
            id.removePrefix("dm~").split("~").firstOrNull { it != selfId && it.isNotBlank() } ?: id
        } else id
        return contactStore.getContactById(peerId)?.displayName ?: peerId
    }

    fun openConversation(conversationId: String) {
        selectedIds.value = setOf(conversationId)
    }

    fun clearSelection() {
        selectedIds.value = emptySet()
    }

    fun toggleSelection(id: String) {
        selectedRequestIds.value = if (id in selectedRequestIds.value) selectedRequestIds.value - id else selectedRequestIds.value + id
    }

    fun setFilter(value: ChatFilter) {
        filter.value = value
    }

    /** Handles a chat row action by its key; "delete" removes the conversation. */
    fun renameConversation(conversationId: String, action: String) {
        if (action == "delete") deleteConversation(conversationId)
    }

    fun pinConversation(conversationId: String) {
        pinnedIds.value = if (conversationId in pinnedIds.value) pinnedIds.value - conversationId else pinnedIds.value + conversationId
    }

    fun muteConversation(conversationId: String) {
        mutedIds.value = if (conversationId in mutedIds.value) mutedIds.value - conversationId else mutedIds.value + conversationId
    }

    fun archiveConversation(conversationId: String) {
        archivedIds.value = archivedIds.value + conversationId
    }

    fun unarchiveConversation(conversationId: String) {
        archivedIds.value = archivedIds.value - conversationId
    }

    fun markRead(conversationId: String) {
        chats.markRead(conversationId, ApiClient.getUserId().orEmpty())
    }

    fun deleteConversation(conversationId: String) {
        chats.deleteConversation(conversationId)
        archivedIds.value = archivedIds.value - conversationId
        pinnedIds.value = pinnedIds.value - conversationId
    }

    /** Restarts the background sync, which reloads the contacts. */
    fun refreshContacts() {
        AppSession.restartSyncJob()
    }
}
