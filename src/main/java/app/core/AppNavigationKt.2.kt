/*
 * Renders the navigation destinations for QR contact, new chat, chat, search, optional tab, group
 * creation and group info. Each route builds its callbacks as objects remembered against their
 * inputs, so a recomposition keeps the same instances and only a changed key rebuilds them.
 * Back-style callbacks are wrapped in dropUnlessResumed, which runs them only while the
 * destination's lifecycle is resumed. Chat and group info read ids from the back-stack entry
 * arguments and derive display state from them. Both then provide the AnimatedContentScope through
 * LocalRouteProvider before handing off to their screen composables.
 */
@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package app.core

import app.core.generated.resources.Res
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import org.jetbrains.compose.resources.stringResource

@Composable
fun qrContactRoute(xh: NavHostController, scope: AnimatedContentScope, yg: NavBackStackEntry) {
    // dropUnlessResumed drops a tap that arrives while this entry is not resumed, for example
    // during an enter or exit transition.
    val onBack = dropUnlessResumed(block = remember(xh) { SettingsRouteAction(xh, 10) })
    // Unlike the back actions, this callback is not gated on lifecycle state; it is only
    // remembered per controller.
    val onContactScanned = remember(xh) { DmNavigator(xh, 10) }
    QrContactScreen(
        onBack,
        onContactScanned,
        dropUnlessResumed(block = remember(xh) { SettingsRouteAction(xh, 12) })
    )
}

@Composable
fun newChatRoute(xh: NavHostController, scope: AnimatedContentScope, yg: NavBackStackEntry) {
    // The screen hands on the picked contact; the route takes its user id.
    val onChatSelected = remember(xh) { { contact: com.welrotra.domain.model.Contact -> DmNavigator(xh, 6).invoke(contact.userId) } }
    val onNewGroup = remember(xh) { NavActionTask(xh, 22) }
    NewChatScreen(
        onChatSelected,
        onNewGroup,
        dropUnlessResumed(block = remember(xh) { NavActionTask(xh, 23) })
    )
}

@Composable
fun chatRoute(
    contactStore: ContactStore,
    os1: ConversationRepository,
    xh: NavHostController,
    bj: CallScreens?,
    ot: (Any?, Any?) -> Any?,
    scope: AnimatedContentScope,
    yg: NavBackStackEntry
) {
    val entryState = yg
    // The argument can be absent, so the raw value is sanitized into a non-null string before the
    // prefix check below.
    val conversationId = sanitizeText(entryState.arguments?.getString("conversationId"))
    val highlightMessageId = entryState.arguments?.getString("highlightMessageId")
    // With no signed-in user this is empty, and the blank filter below keeps empty segments from
    // ever matching it.
    val safeId = ApiClient.getUserId() ?: ""
    // Direct conversations are keyed "dm~<a>~<b>"; pick the participant that is not the current user.
    val resolvedConversationId = if (conversationId.startsWith("dm~")) {
        // For "dm~alice~bob" with current user "alice", the segments are ["alice","bob"] and "bob"
        // is chosen. For a self-chat "dm~alice~alice", no segment qualifies, so the full raw id is
        // kept.
        conversationId.removePrefix("dm~").split("~").firstOrNull { it != safeId && it.isNotBlank() } ?: conversationId
    } else {
        conversationId
    }
    // The lookup uses the resolved participant id, so a direct chat shows the other person's name
    // and falls back to a localized unknown-contact label.
    val name = contactStore.getContactById(resolvedConversationId)?.displayName
        ?: stringResource(Res.string.name_unknown_contact)
    CompositionLocalProvider(LocalRouteProvider provides scope) {
        // Both ids go down: the raw one keys conversation navigation and events, and the resolved
        // one keys the call actions.
        chatScreenContent(os1, xh, bj, conversationId, resolvedConversationId, name, ot, highlightMessageId)
    }
}

@Composable
private fun chatScreenContent(
    os1: ConversationRepository,
    xh: NavHostController,
    bj: CallScreens?,
    s1: String,
    s2: String,
    s3: String,
    ot: (Any?, Any?) -> Any?,
    s4: String?
) {
    val onBack = dropUnlessResumed(block = remember(os1, xh) { PlatformHostAction(os1, xh, 0) })
    val hasCallScreens = bj != null
    // A call bridge (the active-call flow) exists only when call screens are supplied and a call manager is set.
    val callBridge = if (bj != null) {
        ServiceLocator.callManager?.let { it.activeCall }
    } else {
        null
    }
    // The cast throws ClassCastException if the repository is not an AndroidNavigationPlatform.
    val androidNavigationPlatform = os1 as AndroidNavigationPlatform
    val chatPlatformHost = androidNavigationPlatform.chatPlatformHost()
    val mediaEditorHost = androidNavigationPlatform.mediaEditorHost()
    // Keyed on the id as well as the controller, so opening a different conversation rebuilds
    // these handlers instead of reusing stale ids.
    val onOpenResolved = remember(xh, s2) { HostRouteAction(xh, s2, 0) }
    val onOpenConversation = remember(xh, s1) { HostRouteAction(xh, s1, 1) }
    val onConversationEvent = remember(xh, s1) { HostRouteCallback(xh, s1, 0) }
    val onStartCall = remember(bj, ot, s2) { CallAction(bj, ot, s2, 0) }
    val onStartOtherCall = remember(bj, ot, s2) { CallAction(bj, ot, s2, 1) }
    val onNavigate = remember(xh) { DmNavigator(xh, 0) }
    val onPlatformEvent = remember(androidNavigationPlatform) { PlatformCallback(androidNavigationPlatform, 0) }
    ChatScreen(
        s1,
        s2,
        s3,
        null,
        onBack,
        onOpenResolved,
        onOpenConversation,
        onConversationEvent,
        onStartCall,
        hasCallScreens,
        onStartOtherCall,
        onNavigate,
        s4,
        onPlatformEvent,
        callBridge,
        chatPlatformHost,
        mediaEditorHost
    )
}

@Composable
fun searchRoute(xh: NavHostController, scope: AnimatedContentScope, yg: NavBackStackEntry) {
    val onBack = dropUnlessResumed(block = remember(xh) { SettingsRouteAction(xh, 17) })
    // A hit opens its conversation at the message found.
    SearchScreen(onBack, remember(xh) { { result: SearchResult -> NavigateActions(xh, 1)(result.conversationId, result.messageId) } })
}

@Composable
fun optionalTabRoute(os1: ConversationRepository, xh: NavHostController, scope: AnimatedContentScope, yg: NavBackStackEntry) {
    val optionalTabHost = (os1 as AndroidNavigationPlatform).optionalTabHost
    // Without a host, the route composes nothing.
    if (optionalTabHost != null) {
        optionalTabHost(dropUnlessResumed(block = remember(xh) { SettingsRouteAction(xh, 1) }))
    }
}

@Composable
fun createGroupRoute(xh: NavHostController, scope: AnimatedContentScope, yg: NavBackStackEntry) {
    // This scope is cancelled when the route leaves composition, so work started by the
    // created-group action does not outlive the screen.
    val groupScope = rememberCoroutineScope()
    val onCreated = remember(groupScope, xh) { ScopedHostAction(groupScope, xh, 3) }
    CreateGroupScreen(
        onCreated,
        dropUnlessResumed(block = remember(xh) { NavActionTask(xh, 5) })
    )
}

@Composable
fun groupInfoRoute(
    xh: NavHostController,
    bj: CallScreens?,
    os1: ConversationRepository,
    scope: AnimatedContentScope,
    yg: NavBackStackEntry
) {
    val groupId = sanitizeText(yg.arguments?.getString("groupId"))
    // Each new revision recomposes this route and re-keys the remember below, so group info is
    // fetched again.
    val groupVersion = GroupEvents.revision.collectAsState().value
    // This is null when no provider is registered or the provider returns nothing for this id.
    val liveGroup = remember(groupVersion) { ServiceLocator.groupInfoProvider?.getGroupInfo(groupId) }
    val currentUserId = ApiClient.getUserId() ?: ""
    val currentDeviceId = ApiClient.getDeviceId()?.takeIf { it.isNotBlank() }
    // Either identity counts: a group whose creator or admin entry holds the current device id
    // also grants admin rights.
    val isAdminOrCreator = liveGroup != null && (
        liveGroup.creatorId == currentUserId ||
            (currentDeviceId != null && liveGroup.creatorId == currentDeviceId) ||
            liveGroup.adminIds.any { it == currentUserId || (currentDeviceId != null && it == currentDeviceId) }
        )
    // The creator is merged with the admins so the only-admin check below tests one set.
    val privilegedIds = buildSet<String> {
        liveGroup?.creatorId?.let { add(it) }
        addAll(liveGroup?.adminIds ?: emptyList())
    }
    // True when no other member besides the current user is the creator or an admin.
    val isOnlyAdmin = isAdminOrCreator && (liveGroup?.memberIds ?: emptyList()).none {
        // With members [me, bob] and admins [bob], bob is privileged and is not me, so the current
        // user is not the only admin.
        it != currentUserId && (currentDeviceId == null || it != currentDeviceId) && privilegedIds.contains(it)
    }
    val groupPrivacyRepository = ServiceLocator.groupPrivacyRepository
    val restrictions = groupPrivacyRepository?.restrictions?.current() ?: emptyMap()
    val restrictedUntil = restrictions[groupId]
    val now = kotlin.time.Clock.System.now().toEpochMilliseconds()
    // Long.MAX_VALUE marks an indefinite block; otherwise the block lasts while the stored
    // millisecond time is still ahead of now. The check is only re-evaluated when this composable
    // recomposes.
    val isDisappearingAddMembersBlocked =
        restrictedUntil != null && (restrictedUntil == Long.MAX_VALUE || restrictedUntil > now)
    // Keyed on the fetched group, so a new revision rebuilds the action with current data.
    val onRefresh = remember(groupId, currentUserId, liveGroup, xh) {
        CreateGroupTask(0, groupId, currentUserId, liveGroup, xh)
    }
    CompositionLocalProvider(LocalRouteProvider provides scope) {
        groupChatScreenLambda(
            liveGroup,
            bj,
            xh,
            os1,
            groupId,
            isDisappearingAddMembersBlocked,
            groupPrivacyRepository,
            isAdminOrCreator,
            isOnlyAdmin,
            onRefresh
        )
    }
}
