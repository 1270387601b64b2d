/*
 * Backs the chat list screen: it takes its stores and preferences from ServiceLocator and keeps
 * pinned, unpinned, blacklisted and Long-valued per-id entries as in-memory state flows. chatList,
 * pinnedChats and unpinnedChats each combine the message store's conversations with these flows on
 * Dispatchers.Default and start eagerly with empty lists, so they recompute whenever any input
 * emits. removeConversation updates the flows first and then persists through chatPreferences when
 * present. The init block starts loaders and collectors in viewModelScope, plus one task in
 * AppSession.scope that outlives the view model.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

open class ChatViewModel2 : ViewModel() {

    val messageStore = ServiceLocator.getMessageStore()
    private val contactsRepository = ServiceLocator.contactsRepository()
    /** The contact store the row loaders read profile photos from. */
    val contactRepository: ContactStore get() = contactsRepository
    private val chatPreferences = ServiceLocator.chatPreferences
    val appState = ServiceLocator.appState
    private val keyManager = ServiceLocator.keyManager
    /**
     * Comes from the same ServiceLocator.getMessageStore() call as messageStore; sessionState
     * exposes its state flow.
     */
    private val sessionStore = ServiceLocator.getMessageStore()
    val sessionState = sessionStore.state
    /** Known groups; null until SecureCommApp has set the cache. */
    @JvmField val tracker: GroupCache? = ServiceLocator.cryptoProviderCache
    /** Per-file keys of received attachments. */
    val keyStore: CompositeFactory? = ServiceLocator.contactStoreCache
    val loading = MutableStateFlow(false)
    /** Presence of other users; cleared to offline when the socket goes down. */
    val presenceStore = PresenceStore()

    /** Drops a group the server deleted, with its messages and sender keys. */
    fun removeGroup(groupId: String) = GroupEvents.onRemovedFromGroup(groupId)

    /**
     * Map from conversation id to a Long, saved through savePublicKeys; its keys also count as
     * saved entries in pruneStaleConversations.
     */
    private val publicKeys = MutableStateFlow(emptyMap<String, Long>())
    val blackList = MutableStateFlow(emptySet<String>())
    private val pinned = MutableStateFlow(emptySet<String>())
    val pinnedIds = pinned
    private val unpinned = MutableStateFlow(emptySet<String>())
    val unpinnedIds = unpinned
    private val filter = MutableStateFlow(ChatFilter.ALL)
    val selectedFilter = filter
    val contacts = contactsRepository.observeContacts()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * True exactly when chatPreferences was null at construction; it feeds the filter stage of
     * chatList, and init skips the preference loader in that case.
     */
    val noPreferences = MutableStateFlow(chatPreferences == null)
    // The names TaskCoroutine kind 11 fills from the saved chat preferences by.
    @JvmField val callbacks: AppContainer? = appState
    /**
     * These four fields are the same flow instances as publicKeys, unpinned, blackList and
     * noPreferences, so a write through either name is seen under both.
     */
    @JvmField val unreadByChat = publicKeys
    @JvmField val favorites = unpinned
    @JvmField val archivedChats = blackList
    @JvmField val isOffline = noPreferences
    val chatList = run {
        // First stage: pinned ids, unpinned ids, contacts and noPreferences are merged by
        // FilterCombiner and wrapped by FlowAdapter, so this stage emits again when any of the
        // four changes.
        val filterState = FlowAdapter(
            combine(pinnedIds, unpinnedIds, contactsRepository.observeContacts(), noPreferences, FilterCombiner(5, null, 0)),
            4
        )
        // Second stage joins conversations, the server directory, the per-id Long map, the
        // blacklist and the filter stage into chat rows.
        val rows = combine(
            messageStore.conversations,
            DirectoryService.directory,
            publicKeys,
            blackList,
            filterState,
            ChatRowsCombiner(this, null)
        )
        val rowsWithState = combine(rows, SharedState.current, CallStateCombiner(3, null))
        // Last stage adds the selected filter and contacts; SharingStarted.Eagerly starts
        // collection at construction, and readers see an empty list until the first build
        // finishes.
        combine(rowsWithState, selectedFilter, contactsRepository.observeContacts(), ChatListBuilder(this, null))
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    }
    /**
     * Rebuilt when either the conversations or the pinned ids change; unpinnedChats below does the
     * same for unpinned ids.
     */
    val pinnedChats = combine(messageStore.conversations, pinnedIds, ConversationListLoader(this)::load)
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val unpinnedChats = combine(messageStore.conversations, unpinnedIds, ConversationSummaryBuilder(this)::build)
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val busy = MutableStateFlow(false)

    init {
        if (chatPreferences != null) {
            // Launched on Dispatchers.Default only when chatPreferences exists.
            viewModelScope.launch(Dispatchers.Default, block = TaskCoroutine(this, null, 11) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        // Four collectors that differ only by their index argument, all cancelled with
        // viewModelScope.
        viewModelScope.launch(block = MonitorCollectJob(this, null, 0))
        viewModelScope.launch(block = MonitorCollectJob(this, null, 1))
        viewModelScope.launch(block = MonitorCollectJob(this, null, 2))
        viewModelScope.launch(block = MonitorCollectJob(this, null, 3))
        viewModelScope.launch(block = ChatViewModelInit(this, null, 0))
        // This runs only when a background service and an app context both exist. It is launched
        // in AppSession.scope, so it is not cancelled with this view model.
        if (ServiceLocator.backgroundService != null) {
            val context = AppSession.context
            if (context != null) {
                AppSession.scope.launch(Dispatchers.IO, block = ContextTask(context, null, 1))
            }
            // The policy refresh and update check, once per process.
            ServiceLocator.backgroundService?.reconnectOnce()
        }
        viewModelScope.launch(block = ViewModelTask(this, null, 23))
    }

    /**
     * For "dm~alice~bob" with selfId "alice", the split gives ["alice", "bob"] and "bob" is looked
     * up. If every part is blank or equal to selfId, the full conversation id is looked up
     * unchanged.
     */
    suspend fun displayNameFor(conversationId: String, selfId: String): String {
        var id = conversationId
        // Direct-message ids look like "dm~<a>~<b>"; use the participant that is not the current user.
        if (id.startsWith("dm~")) {
            val other = id.removePrefix("dm~").split("~").firstOrNull { it != selfId && !it.isBlank() }
            if (other != null) {
                id = other
            }
        }
        val displayName = contactsRepository.findContact(id)?.displayName
        if (displayName != null) {
            return displayName
        }
        // Used when no contact matches or the contact has no display name.
        return getString(ContactStrings.unknownContact)
    }

    // Drops every saved entry whose conversation has no messages left.
    suspend fun pruneStaleConversations() {
        // Takes one snapshot of the conversations, so messages arriving during the loop do not
        // change which ids are treated as stale.
        val map = messageStore.conversations.first()
        val ids = pinned.value + unpinned.value + blackList.value + publicKeys.value.keys
        // An id held by several collections is kept once; collecting first and removing afterwards
        // keeps the loop from reading flows that removeConversation is writing.
        val stale = LinkedHashSet<String>()
        for (id in ids) {
            val messages = map[id]
            // An id counts as stale when it is missing from the map or maps to an empty list.
            if (messages != null && messages.isNotEmpty()) {
                continue
            }
            stale.add(id)
        }
        for (id in stale) {
            removeConversation(id)
        }
    }

    fun removeConversation(id: String) {
        // Each collection is written and saved only when it holds the id; with no chatPreferences
        // the removal lasts only in memory.
        if (pinned.value.contains(id)) {
            val newPinned = pinned.value - id
            pinned.value = newPinned
            chatPreferences?.savePinned(newPinned)
        }
        if (unpinned.value.contains(id)) {
            val newUnpinned = unpinned.value - id
            unpinned.value = newUnpinned
            chatPreferences?.saveUnpinned(newUnpinned)
        }
        if (blackList.value.contains(id)) {
            val newBlackList = blackList.value - id
            blackList.value = newBlackList
            chatPreferences?.saveBlackList(newBlackList)
        }
        if (publicKeys.value.containsKey(id)) {
            val newPublicKeys = publicKeys.value - id
            publicKeys.value = newPublicKeys
            chatPreferences?.savePublicKeys(newPublicKeys)
        }
    }

    suspend fun syncDirectory() {
        val result = DirectoryService.fetchDirectory()
        val error = result.exceptionOrNull()
        // On failure the error is logged and no directory update is applied.
        if (error != null) {
            Analytics.log(3, "DIRECTORY_SYNC_FAILED", null, "err=${Analytics.describe(error)} \u2014 contacts will stay empty")
        }
        if (result.isSuccess) {
            val list = result.getOrThrow()
            // getOrThrow cannot throw here because isSuccess was checked; the list is applied on
            // Dispatchers.Default.
            withContext(Dispatchers.Default, DirectoryApplyTask(list, this, null, 8))
        }
    }

    companion object {
        @JvmStatic
        suspend fun previewText(message: Message?): String {
            val content = message?.content
            return when (content) {
                is MessageContent.Text ->
                    // End-to-end encrypted bodies are shown as a placeholder.
                    if (content.body.startsWith("__E2E__:")) {
                        getString(MessageStrings.encryptedMessage)
                    } else {
                        content.body
                    }
                is MessageContent.Media -> when (content.mediaType) {
                    MediaType.IMAGE -> getString(MessageStrings.image)
                    MediaType.VIDEO -> getString(MessageStrings.video)
                    MediaType.AUDIO -> getString(MessageStrings.audio)
                }
                is MessageContent.File -> getString(MessageStrings.file, content.fileName)
                is MessageContent.Deleted -> getString(MessageStrings.deleted)
                is MessageContent.CallEvent -> getString(callLabelResource(content))
                // A null message or a message with null content gives an empty preview.
                null -> ""
            }
        }
    }
}
