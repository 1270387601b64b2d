/*
 * Draws the conversation list screen as one composable that switches between four views: the main
 * list, the archived folder, the broadcasts list and contact search results. The parameters supply
 * the data, and each user action is passed back up through a callback. Local state flags pick the
 * view, so the screen only changes when a callback or a flag changes. Search turns the query into
 * direct-conversation ids from the contacts repository and matches them against the current items.
 * Broadcast events from the service locator feed a detail overlay, and a copy confirmation
 * snackbar hides itself after a short delay.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationListScreen(
    onConversationClick: (String) -> Unit,
    badges: Set<String> = emptySet(),
    onClose: () -> Unit = {},
    onConversationLongClick: (String) -> Unit = {},
    onRefresh: () -> Unit = {},
    onNewConversation: () -> Unit = {},
    onSearchResultClick: (String, String) -> Unit = { _, _ -> },
    items: List<ConversationSummary> = emptyList(),
    filter: ChatFilter = ChatFilter.ALL,
    onFilterChange: (ChatFilter) -> Unit = {},
    onConversationAction: (String, String) -> Unit = { _, _ -> },
    onPin: (String) -> Unit = {},
    onMute: (String, Long) -> Unit = { _, _ -> },
    onArchive: (String) -> Unit = {},
    onMarkRead: (String) -> Unit = {},
    archivedCount: Int = 0,
    archivedItems: List<ConversationSummary> = emptyList(),
    onUnarchive: (String) -> Unit = {},
    onDelete: (String) -> Unit = {},
    onBroadcastLongClick: (String) -> Unit = {},
    broadcastCount: Int = 0,
    broadcasts: List<ConversationSummary> = emptyList(),
    onBroadcastClick: (String) -> Unit = {},
) {
    // The theme is read once per composition and passed down explicitly to the helpers below.
    val colors = ThemeLocals.LocalAppTheme.current

    var isRefreshing by remember { mutableStateOf(false) }
    // The scope belongs to this composition, so any refresh still running is cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    // onRefresh is a plain callback and not a suspend function, so the flag goes back to false as
    // soon as that callback returns.
    val refresh: () -> Unit = {
        scope.launch {
            isRefreshing = true
            onRefresh()
            isRefreshing = false
        }
    }

    // Plain remember resets these on configuration change, while the two rememberSaveable search
    // values survive it, so an open search keeps its query.
    val selectedBroadcast = remember { mutableStateOf<BroadcastDetail?>(null) }
    val showBroadcastDetail = remember { mutableStateOf(false) }
    val searchActive = rememberSaveable { mutableStateOf(false) }
    val searchQuery = rememberSaveable { mutableStateOf("") }

    val requester = remember { androidx.compose.ui.focus.FocusRequester() }
    val contactsRepository = remember { ServiceLocator.contactsRepository() }
    val showArchived = remember { mutableStateOf(false) }

    // The lock strings are resolved here because stringResource is composable and cannot be called
    // inside the unlock lambda.
    val deviceUnlock = rememberDeviceUnlock()
    val deviceLockStatus = stringResource(LazyRegistry.getUnlockChatTitle())
    val deviceLockHint = stringResource(CommonStrings.unlockSubtitle.value)

    val showBroadcasts = remember { mutableStateOf(false) }
    // Broadcasts are only shown after the device has been unlocked
    val openBroadcasts: () -> Unit = {
        deviceUnlock.unlock(deviceLockStatus, deviceLockHint) { showBroadcasts.value = true }
    }
    val broadcastEvents = remember { ServiceLocator.broadcastEvents }

    // The handler is enabled only while the archived or broadcasts view is open, and back closes
    // both and returns to the main list.
    AppBackHandler(showArchived.value || showBroadcasts.value) {
        showArchived.value = false
        showBroadcasts.value = false
    }

    val showSnackbar = remember { mutableStateOf(false) }
    // Keyed on the flag, so each time it turns true a new two-second timer starts; turning it
    // false cancels any pending timer.
    LaunchedEffect(showSnackbar.value) {
        if (showSnackbar.value) {
            delay(2_000)
            showSnackbar.value = false
        }
    }

    val searchResults = remember { mutableStateOf<List<String>>(emptyList()) }
    LaunchedEffect(searchQuery.value, searchActive.value) {
        // Reruns on every query or search-mode change. For example, own id "u2" and contact id
        // "u1" sort to ["u1", "u2"] and join to "dm~u1~u2", so both users build the same key.
        searchResults.value = if (searchActive.value && searchQuery.value.isNotBlank()) {
            // A matching contact's direct conversation: "dm~" and the two user ids in sorted order.
            filterContacts(searchQuery.value, contactsRepository.getContacts())
                .map { listOf(ApiClient.getUserId().orEmpty(), it.contact.userId).sorted().joinToString("~", "dm~") }
        } else {
            // Inactive search or a blank query clears the results rather than keeping stale ones.
            emptyList()
        }
    }

    // Rebuilt only when a new items list arrives. If two summaries share an id, associateBy keeps
    // the later one.
    val conversationMap = remember(items) { items.associateBy { it.id } }

    // Focus is requested each time search turns on, after the field has been composed in the
    // toolbar.
    LaunchedEffect(searchActive.value) {
        if (searchActive.value) {
            requester.requestFocus()
        }
    }
    // Keyed on Unit, so this collects for the screen's whole lifetime. Each event replaces the
    // selected broadcast, but the overlay also needs showBroadcastDetail to be set.
    LaunchedEffect(Unit) {
        broadcastEvents.collect { selectedBroadcast.value = it }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(colors.palette.background),
    ) {
        Column(Modifier.fillMaxSize()) {
            // The main list has no top bar unless search is active; the archived and broadcasts
            // views always get one with a back button.
            if (!showArchived.value && !showBroadcasts.value) {
                if (searchActive.value) {
                    TopAppBar(
                        title = {
                            invokeFocusedContent(requester, colors, searchQuery)
                        },
                        navigationIcon = {
                            BackButton({
                                // Clearing the query on close means reopening search starts empty
                                // and the results effect empties the list.
                                searchActive.value = false
                                searchQuery.value = ""
                            }, colors)
                        },
                        actions = {
                            if (searchQuery.value.isNotEmpty()) {
                                // This clears the text but keeps search mode open and focused.
                                IconButton(onClick = { searchQuery.value = "" }) {
                                    ToolbarIcon(Icons.Default.Close, colors)
                                }
                            }
                        },
                        colors = AppBars.appToolbarColors(),
                    )
                }
            } else {
                // The title is the archive folder name when archived is showing, otherwise the
                // broadcasts title.
                TopAppBar(
                    title = {
                        ToolbarTitle(
                            stringResource(
                                if (showArchived.value) ChatStrings.convArchivedFolder() else Res.string.broadcasts_title,
                            ),
                            1,
                        )
                    },
                    navigationIcon = {
                        BackButton({
                            showArchived.value = false
                            showBroadcasts.value = false
                        }, colors)
                    },
                    colors = AppBars.appToolbarColors(),
                )
            }

            when {
                // Branch order sets priority: archived wins over broadcasts, and both win over
                // search, even if several flags are set.
                showArchived.value -> {
                    PullToRefreshBox(
                        isRefreshing = isRefreshing,
                        onRefresh = refresh,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        conversationListBoxLambda(archivedItems, onConversationClick, onUnarchive, colors, this)
                    }
                }

                showBroadcasts.value -> {
                    // An empty broadcasts list shows a dimmed icon and message instead of an empty
                    // LazyColumn.
                    if (broadcasts.isEmpty()) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Icon(
                                    AppIcons.broadcast,
                                    contentDescription = null,
                                    modifier = Modifier.size(56.dp),
                                    tint = colors.palette.textPrimary.copy(alpha = 0.4f),
                                )
                                Spacer(Modifier.height(Dimens.itemSpacing))
                                Text(
                                    stringResource(Res.string.broadcasts_empty),
                                    color = colors.palette.textSecondary,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    } else {
                        LazyColumn(Modifier.fillMaxSize()) {
                            // Rows are keyed by id, so ids must be unique in the list because
                            // LazyColumn rejects duplicate keys.
                            items(broadcasts, key = { it.id }) { broadcast ->
                                ConversationRow(
                                    conversation = broadcast,
                                    onClick = { onBroadcastClick(broadcast.id) },
                                    onLongClick = { onBroadcastLongClick(broadcast.id) },
                                )
                            }
                        }
                    }
                }

                // An active search with a blank query still shows the full list, so the list
                // appears as soon as search opens, before any typing.
                !searchActive.value || searchQuery.value.isBlank() -> {
                    PullToRefreshBox(
                        isRefreshing = isRefreshing,
                        onRefresh = refresh,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // The MutableState holders themselves are passed rather than their values,
                        // so the body can both read and write search, archive, broadcast-detail
                        // and snackbar state.
                        ConversationListBody(
                            archivedCount,
                            broadcastCount,
                            searchActive,
                            showArchived,
                            selectedBroadcast,
                            showBroadcastDetail,
                            showSnackbar,
                            items,
                            badges,
                            filter,
                            scope,
                            openBroadcasts,
                            onNewConversation,
                            onFilterChange,
                            onConversationClick,
                            onConversationLongClick,
                            onPin,
                            onMute,
                            onArchive,
                            onMarkRead,
                            onDelete,
                            onConversationAction,
                            colors,
                        )
                    }
                }

                else -> {
                    // Search results hold conversation ids that are resolved against the current list
                    LazyColumn(Modifier.fillMaxSize()) {
                        // Ids with no matching entry in conversationMap draw nothing, so a contact
                        // without an existing conversation does not appear in the results.
                        items(searchResults.value) { id ->
                            conversationMap[id]?.let { conversation ->
                                ConversationRow(
                                    conversation = conversation,
                                    onClick = { onSearchResultClick(conversation.id, searchQuery.value) },
                                    onLongClick = {},
                                )
                            }
                        }
                    }
                }
            }
        }

        // Drawn over the list inside the Box and hidden again by the timer effect above.
        if (showSnackbar.value) {
            Snackbar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(Dimens.screenPadding),
                containerColor = colors.palette.snackbar,
            ) {
                Text(stringResource(Res.string.copied_confirmation), color = colors.palette.textPrimary)
            }
        }

        if (showBroadcastDetail.value && selectedBroadcast.value != null) {
            // The value is read after the null check in the condition. Closing clears both the
            // selection and the flag, so the next event does not reopen the overlay by itself.
            BroadcastDetailOverlay(selectedBroadcast.value!!) {
                selectedBroadcast.value = null
                showBroadcastDetail.value = false
            }
        }
    }
}

/** The search bar's title: the query field that takes the focus [requester] asks for. */
@Composable
fun invokeFocusedContent(
    requester: androidx.compose.ui.focus.FocusRequester,
    colors: AppPalette,
    searchQuery: androidx.compose.runtime.MutableState<String>
) {
                            // Every keystroke writes into the shared query state, which restarts
                            // the search effect in ConversationListScreen and recomputes the
                            // results.
                            TextField(
                                value = searchQuery.value,
                                onValueChange = { searchQuery.value = it },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusRequester(requester),
                                singleLine = true,
                                textStyle = TextStyle(color = colors.palette.textPrimary),
                            )
}

/** The archived view's pull-to-refresh content: the archived rows, where a long click unarchives. */
@Composable
fun conversationListBoxLambda(
    archivedItems: List<ConversationSummary>,
    onConversationClick: (String) -> Unit,
    onUnarchive: (String) -> Unit,
    colors: AppPalette,
    scope: androidx.compose.foundation.layout.BoxScope,
) {
                        // Unlike the main list, a long click here unarchives directly with no
                        // menu, and rows are keyed by id just as the broadcasts list is.
                        LazyColumn(Modifier.fillMaxSize()) {
                            items(archivedItems, key = { it.id }) { conversation ->
                                ConversationRow(
                                    conversation = conversation,
                                    onClick = { onConversationClick(conversation.id) },
                                    onLongClick = { onUnarchive(conversation.id) },
                                )
                            }
                        }
}
