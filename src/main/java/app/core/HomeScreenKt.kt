/*
 * Draws the app's home screen: a bottom tab bar, offline and update banners, a per-tab floating
 * action button and the content of the selected tab. HomeScreen owns the selected tab as a saved
 * enum name and collects state flows from the view model, NetworkMonitor and UpdateManager. It
 * passes that state down to FloatingTabBar, FabContent and the tab screens, and passes view-model
 * method references back up as callbacks. Tab content sits inside a saveable state holder keyed by
 * tab, so each tab's saved UI state is kept while another tab is shown. FloatingTabBar and
 * FabContent read only their parameters and hold no state of their own.
 */
@file:JvmName("HomeScreenKt")
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * Stateless bottom bar: the caller passes the tab list, the selection and the unread total, and a
 * tap only reports the tab through onSelect. The selection changes only when the caller updates
 * its own state in response.
 */
@Composable
fun FloatingTabBar(
    tabs: List<HomeTab>,
    selected: HomeTab,
    onSelect: (HomeTab) -> Unit,
    unreadCount: Int,
    palette: AppPalette,
) {
    // The outer column paints the bar's background, and its first child is a 1 dp divider line
    // along the bar's top edge.
    Column(Modifier.fillMaxWidth().background(palette.colors.surface0)) {
        Box(Modifier.fillMaxWidth().height(1.dp).background(palette.colors.line))
        // navigationBarsPadding adds bottom padding equal to the system navigation bar, so the tab
        // row sits above it instead of under it.
        Row(
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each tab takes weight(1f), so the available width is split evenly among however many
            // tabs the caller passes.
            tabs.forEach { tab ->
                val isSelected = tab == selected
                // One animated color serves the icon and the label, so both fade together between
                // accent and muted when the selection moves.
                val tint by animateColorAsState(
                    if (isSelected) palette.colors.accent else palette.colors.muted,
                    label = "tabFg",
                )
                // Passing indication = null removes the press ripple. The test tag comes from the
                // lowercased enum name, so CHATS becomes "home_tab_chats".
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .height(60.dp)
                        .padding(top = 8.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onSelect(tab) }
                        .testTag("home_tab_${tab.name.lowercase()}"),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = if (isSelected) tab.selectedIcon else tab.icon,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = tint,
                        )
                        // Only the chats tab carries a badge, and only while the unread total is
                        // above zero. The badge is offset up and to the right of the icon's
                        // top-right corner.
                        if (tab == HomeTab.CHATS && unreadCount > 0) {
                            Box(
                                Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(x = 10.dp, y = (-5).dp)
                                    .heightIn(min = 16.dp)
                                    .widthIn(min = 16.dp)
                                    .background(MaterialTheme.colorScheme.primary)
                                    .padding(horizontal = 3.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Counts above 99 are capped so the small badge keeps its width: 7
                                // shows "7", 99 shows "99" and 150 shows "99+".
                                Text(
                                    text = if (unreadCount > 99) "99+" else unreadCount.toString(),
                                    fontSize = 9.sp,
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(tab.label),
                        color = tint,
                        fontSize = 11.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
                        maxLines = 1,
                    )
                    Spacer(Modifier.height(3.dp))
                    // The underline is laid out under every tab but is transparent when the tab is
                    // not selected, so all tabs keep the same height.
                    Box(
                        Modifier
                            .width(18.dp)
                            .height(2.dp)
                            .background(if (isSelected) palette.colors.accent else Color.Transparent),
                    )
                }
            }
        }
    }
}

/**
 * The many callback parameters default to no-ops, and the view model is created through viewModel
 * { HomeUiState() }, which scopes it to the current ViewModelStoreOwner.
 */
@Composable
fun HomeScreen(
    onBack: (String) -> Unit = {},
    onAddContact: (String, String) -> Unit = { _, _ -> },
    onSettings: (String) -> Unit = {},
    onOpenDocs: () -> Unit = {},
    onOpenSupport: () -> Unit = {},
    onOpenChat: () -> Unit = {},
    onOpenCall: () -> Unit = {},
    onOpenGroup: () -> Unit = {},
    onOpenSearch: () -> Unit = {},
    onOpenMedia: () -> Unit = {},
    onOpenProfile: () -> Unit = {},
    onOpenSecurity: () -> Unit = {},
    onOpenNotifications: () -> Unit = {},
    onOpenHelp: () -> Unit = {},
    onOpenAbout: () -> Unit = {},
    onOpenFeedback: (() -> Unit)? = null,
    onOpenLicenses: () -> Unit = {},
    content: (String, String) -> Unit = { _, _ -> },
    onRefresh: (String) -> Unit = {},
    title: String = "",
    subtitle: String = "",
    onCreateChat: () -> Unit = {},
    onCreateContact: (() -> Unit)? = null,
    fab: (@Composable () -> Unit)? = null,
    onLogout: (String) -> Unit = {},
    viewModel: HomeUiState = viewModel { HomeUiState() },
) {
    // Keyed on Unit, this runs onCreateChat once when HomeScreen enters the composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { onCreateChat() }
    // The tab is stored by its enum name so rememberSaveable can restore it after configuration
    // changes or process recreation. valueOf turns it back into a HomeTab, and it only ever
    // receives names taken from HomeTab entries.
    var tab by rememberSaveable { mutableStateOf(HomeTab.CHATS.name) }
    val currentTab = HomeTab.valueOf(tab)
    // Each tab shown is tracked as a screen view, "home/chats", "home/contacts"... (TaskCoroutine kind 10).
    LaunchedEffect(currentTab, TaskCoroutine(currentTab, null, 10) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    // Back returns to the chats tab first, then goes to the caller's handler.
    AppBackHandler(currentTab != HomeTab.CHATS || onCreateContact != null) {
        // Handling is enabled when a tab other than chats is showing, or when onCreateContact is
        // non-null. On chats with a null onCreateContact, this handler does not take the back
        // press.
        if (currentTab != HomeTab.CHATS) {
            tab = HomeTab.CHATS.name
        } else {
            // This branch runs only on the chats tab, where the enabling condition has already
            // required onCreateContact to be non-null.
            onCreateContact?.invoke()
        }
    }
    // Each collectAsState turns a view-model flow into Compose state, so any new emission
    // recomposes the parts of the screen that read it.
    val conversations by viewModel.conversations.collectAsState()
    val status by viewModel.status.collectAsState()
    val archived by viewModel.archived.collectAsState()
    val selectedIds by viewModel.selectedIds.collectAsState()
    val requests by viewModel.requests.collectAsState()
    val selectedRequestIds by viewModel.selectedRequestIds.collectAsState()
    val contacts by viewModel.contacts.collectAsState()
    val onlineIds by viewModel.onlineIds.collectAsState()
    val isOnline by NetworkMonitor.isOnline.collectAsState()

    val updater: UpdateManager? = UpdateManager
    // When no updater is present, fallback flows stand in. A null info keeps the update banner
    // hidden, and -1f lies outside the spinner's progress range. remember(updater) keeps the same
    // flow instance across recompositions so collection is not restarted.
    val updateInfoFlow = remember(updater) { updater?.updateInfo ?: MutableStateFlow(null) }
    val progressFlow = remember(updater) { updater?.downloadProgress ?: MutableStateFlow(-1f) }
    val updateInfo by updateInfoFlow.collectAsState()
    val progress by progressFlow.collectAsState()

    // Coroutines launched from this scope are cancelled when HomeScreen leaves the composition,
    // and that includes a download started from the update banner.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The holder keeps the saveable state of tab content whose key has left the composition, so
    // returning to a tab restores it.
    val holder = rememberSaveableStateHolder()

    SentrixTheme(true) {
        val palette = ThemeLocals.current
        // The badge total adds up every conversation's unread count. Conversations with 2, 0 and 5
        // unread give 7.
        val unreadCount = conversations.sumOf { it.unreadCount }
        // The calls tab is only shown when calls content is provided.
        val tabs = if (fab != null) {
            HomeTab.entries
        } else {
            HomeTab.entries.filter { it != HomeTab.CALLS }
        }
        val insets = stableScaffoldInsets()

        Scaffold(
            bottomBar = {
                FloatingTabBar(
                    tabs = tabs,
                    selected = currentTab,
                    onSelect = { tab = it.name },
                    unreadCount = unreadCount,
                    palette = palette,
                )
            },
            floatingActionButton = {
                FabContent(currentTab, onOpenDocs, onOpenCall)
            },
            containerColor = palette.colors.surface0,
            contentWindowInsets = insets,
        ) { values ->
            Column(Modifier.padding(values).consumeWindowInsets(values)) {
                // The offline strip expands in while NetworkMonitor reports no connection and
                // shrinks away when the connection comes back.
                AnimatedVisibility(
                    visible = !isOnline,
                    enter = expandVertically(),
                    exit = shrinkVertically(),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().background(palette.colors.surface1).padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(Icons.Outlined.Warning, null, Modifier.size(16.dp), tint = palette.colors.surface0)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            stringResource(StringResources.homeNoConnection.value as StringResource),
                            color = palette.colors.surface0,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }

                // The update banner is shown whenever update info is non-null, whatever the
                // download progress.
                AnimatedVisibility(
                    visible = updateInfo != null,
                    enter = expandVertically(),
                    exit = shrinkVertically(),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(palette.colors.accent.copy(alpha = 0.85f))
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The latest version is formatted into the banner string, and an empty
                        // string is used when it is missing. The weight lets the text take the
                        // space left over by the spinner or button.
                        Text(
                            text = stringResource(StringResources.homeUpdateBanner.value as StringResource, updateInfo?.latestVersion?.toString() ?: ""),
                            modifier = Modifier.weight(1f),
                            color = palette.colors.surface0,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // A progress value from 0 to 0.99 shows a spinner filled to that fraction,
                        // so 0.4 draws 40 percent. The idle value -1f, a finished 1f, or anything
                        // above 0.99 shows the action button instead.
                        if (progress in 0f..0.99f) {
                            CircularProgressIndicator(
                                progress = { progress },
                                modifier = Modifier.size(24.dp),
                                color = palette.colors.surface0,
                                strokeWidth = 2.dp,
                            )
                        } else {
                            // The click reads updateInfo again at click time. It does nothing
                            // unless both the info and the updater are present.
                            TextButton(
                                onClick = {
                                    val info = updateInfo
                                    if (info != null && updater != null) {
                                        // The download runs in the composition-scoped coroutine,
                                        // passing the update URL and the current auth token from
                                        // ApiClient.
                                        scope.launch { updater.downloadAndInstall(context, info.updateUrl, ApiClient.authToken) }
                                    }
                                },
                            ) {
                                Text(
                                    stringResource(StringResources.homeUpdateAction.value as StringResource),
                                    color = palette.colors.surface0,
                                )
                            }
                        }
                    }
                }

                // weight(1f) gives the tab content all the height left below the banners inside
                // the scaffold padding.
                Box(Modifier.weight(1f)) {
                    // Keying the provider by tab gives each tab its own saved state bucket, so
                    // switching tabs does not lose another tab's saved UI state.
                    holder.SaveableStateProvider(key = currentTab) {
                        when (currentTab) {
                            // Arguments here are positional, so their order must match
                            // ConversationListScreen's parameter list exactly. The archived and
                            // request counts are taken from the sizes of the collected lists.
                            HomeTab.CHATS -> ConversationListScreen(
                                onBack,
                                onlineIds,
                                onOpenDocs,
                                viewModel::openConversation,
                                viewModel::clearSelection,
                                onOpenChat,
                                onAddContact,
                                conversations,
                                status,
                                viewModel::setFilter,
                                viewModel::renameConversation,
                                viewModel::pinConversation,
                                viewModel::muteConversation,
                                viewModel::archiveConversation,
                                viewModel::markRead,
                                archived.size,
                                archived,
                                viewModel::unarchiveConversation,
                                viewModel::deleteConversation,
                                viewModel::toggleSelection,
                                requests.size,
                                requests,
                                { onLogout(it) },
                            )
                            // The contacts tab gets the collected contacts and online ids, and its
                            // refresh action goes straight to the view model.
                            HomeTab.CONTACTS -> ContactListScreen(
                                contacts,
                                onlineIds,
                                onSettings,
                                onRefresh = viewModel::refreshContacts,
                                onBack = onOpenGroup,
                            )
                            // The calls tab shows the caller's fab composable. The tab appears in
                            // the bar only when fab is non-null, and the safe call draws nothing
                            // otherwise.
                            HomeTab.CALLS -> fab?.invoke()
                            // The settings tab receives the title, subtitle and the navigation
                            // callbacks under SettingsScreen's named parameters.
                            HomeTab.SETTINGS -> SettingsScreen(
                                title,
                                subtitle,
                                onOpenProfiles = onOpenSearch,
                                onOpenAccount = onOpenMedia,
                                onOpenSessions = onOpenProfile,
                                onOpenDataSettings = onOpenSecurity,
                                onOpenAbout = onOpenNotifications,
                                onOpenPrivacy = onOpenHelp,
                                onOpenServer = onOpenAbout,
                                onCheckUpdates = onOpenFeedback,
                                onSignOut = onOpenLicenses,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The home screen's floating action button for the current tab (none on the other tabs). */
@Composable
fun FabContent(currentTab: HomeTab, onOpenDocs: () -> Unit, onOpenCall: () -> Unit) {
                // Only chats and contacts have an action. Every other tab maps to null, and no
                // button is drawn for it.
                val cb = when (currentTab) {
                    HomeTab.CHATS -> onOpenDocs
                    HomeTab.CONTACTS -> onOpenCall
                    else -> null
                }
                // The accessibility description is "new chat" on the chats tab and "add contact"
                // otherwise. Of the other tabs, only contacts gets past the null check below.
                val cd = if (currentTab == HomeTab.CHATS) {
                    stringResource(StringResources.homeNewChatCd.value as StringResource)
                } else {
                    stringResource(StringResources.homeAddContactCd.value as StringResource)
                }
                if (cb != null) {
                    val shape = AppShapes.cornerShape
                    // The button's own elevation is set to zero in every state. The shadow
                    // modifier draws a primary-tinted glow in the same shape instead, so the
                    // shadow follows the button's outline.
                    FloatingActionButton(
                        onClick = cb,
                        modifier = Modifier
                            .size(56.dp)
                            .testTag("home_fab")
                            .then(Modifier.composed { this })
                            .semantics { contentDescription = cd }
                            .shadow(
                                elevation = 14.dp,
                                shape = shape,
                                ambientColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.35f),
                                spotColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.45f),
                            ),
                        shape = shape,
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                        elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
                    ) {
                        // The icon matches the action: add-contact on the contacts tab and
                        // new-chat on the chats tab. contentDescription stays null because the
                        // description is set on the button's semantics.
                        Icon(
                            imageVector = if (currentTab == HomeTab.CONTACTS) {
                                AppIcons.addContact
                            } else {
                                AppIcons.newChat
                            },
                            contentDescription = null,
                            modifier = Modifier.size(26.dp),
                        )
                    }
                }
}
