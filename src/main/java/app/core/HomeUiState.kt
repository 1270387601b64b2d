package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State of the home screen: the chat list rows of [ChatViewModel2] (which also syncs the
 * contacts from the directory), the archived rows, the broadcasts, the contacts and who is online,
 * with the row actions HomeScreen hands to the chat list. Pin, archive and mute marks are saved in
 * the chat preferences.
 */
class HomeUiState : ChatViewModel2() {
    /** The chat list: conversations neither archived nor locked, narrowed by the selected filter, pinned first. */
    val conversations: StateFlow<List<ConversationSummary>> = chatList

    /** The selected chat list filter. */
    val status: StateFlow<ChatFilter> = selectedFilter

    /** Archived conversations, newest first. */
    val archived: StateFlow<List<ConversationSummary>> = unpinnedChats

    /** Conversation ids picked by a long press. */
    val selectedIds = MutableStateFlow(emptySet<String>())

    /** Broadcasts received this session, newest first. */
    val requests = MutableStateFlow(emptyList<ConversationSummary>())

    /** Broadcast ids picked by a long press. */
    val selectedRequestIds = MutableStateFlow(emptySet<String>())

    /** Users the relay last reported online. */
    val onlineIds: StateFlow<Set<String>> = PresenceRepository.onlineUserIds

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
        selectedFilter.value = value
    }

    /** Handles a chat row action by its key; "delete" removes the conversation. */
    fun renameConversation(conversationId: String, action: String) {
        if (action == "delete") deleteConversation(conversationId)
    }

    fun pinConversation(conversationId: String) {
        pinnedIds.value = if (conversationId in pinnedIds.value) pinnedIds.value - conversationId else pinnedIds.value + conversationId
        ServiceLocator.chatPreferences?.savePinned(pinnedIds.value)
    }

    /** Mutes the conversation for [forMillis] (Long.MAX_VALUE: until unmuted), or unmutes it with 0. */
    fun muteConversation(conversationId: String, forMillis: Long) {
        unreadByChat.value = when (forMillis) {
            0L -> unreadByChat.value - conversationId
            Long.MAX_VALUE -> unreadByChat.value + (conversationId to forMillis)
            else -> unreadByChat.value + (conversationId to System.currentTimeMillis() + forMillis)
        }
        ServiceLocator.chatPreferences?.savePublicKeys(unreadByChat.value)
    }

    fun archiveConversation(conversationId: String) {
        unpinnedIds.value = unpinnedIds.value + conversationId
        ServiceLocator.chatPreferences?.saveUnpinned(unpinnedIds.value)
    }

    fun unarchiveConversation(conversationId: String) {
        unpinnedIds.value = unpinnedIds.value - conversationId
        ServiceLocator.chatPreferences?.saveUnpinned(unpinnedIds.value)
    }

    /** A tapped group row is marked read here; a direct chat is marked read by the chat the row opens, which also sends the read receipts (ChatViewModel.markRead). */
    fun markRead(conversationId: String) {
        if (!conversationId.startsWith("dm~")) messageStore.markRead(conversationId, ApiClient.getUserId().orEmpty())
    }

    fun deleteConversation(conversationId: String) {
        messageStore.deleteConversation(conversationId)
        removeConversation(conversationId)
    }

    /** Reloads the contacts from the directory. */
    fun refreshContacts() {
        viewModelScope.launch { syncDirectory() }
    }
}
