/*
 * Composable bodies for four navigation destinations: group chat, group settings, adding group
 * members and contact detail. Each one reads its route argument or the values passed in, derives
 * what the screen shows, and hands the screen lambdas that navigate through gNav.safeNavigate or
 * call CryptoManager and ApiClient. The settings and add-member screens both look the group up in
 * CryptoManager.groupCache. Settings repeats that lookup only when GroupEvents.revision changes,
 * while add-member repeats it on every recomposition. AppSession's saved user and device ids
 * decide admin, creator and conversation identity.
 */
@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.GroupMemberRole

/**
 * Every argument to GroupChatScreen is positional and many share the type () -> Unit, so
 * reordering that screen's parameters would silently swap these callbacks. Two callbacks open
 * groupVideoCall; the join-call one adds launchSingleTop, so an existing entry on top is reused
 * instead of being stacked.
 */
@Composable fun groupChatScreenLambda(
    info: GroupInfo?,
    call: CallScreens?,
    gNav: NavHostController,
    chatPlatform: ConversationRepository,
    groupId: String,
    isAdmin: Boolean,
    chatController: GroupChatController?,
    isLoading: Boolean,
    hasMoreMessages: Boolean,
    onSendMessage: suspend () -> Any?,
) {
    // When info is null, the name falls back to empty and the member count to 0. A blank avatar id
    // becomes null, so no avatar file is passed.
    val _gname      = info?.name ?: ""
    val _gmemberCnt = info?.memberIds?.size ?: 0
    val _gAvatar    = info?.avatarFileId?.takeIf { it.isNotBlank() }
    val _gHasCall   = call != null
    // dropUnlessResumed ignores the click unless the lifecycle is RESUMED, so a second tap during
    // the exit transition does not pop a second entry.
    val onNavigateBack = dropUnlessResumed { gNav.safePopBackStack() }
    // The call banner is only shown while a call screen is active.
    val callBanner = if (call != null) ServiceLocator.callManager?.let { it.activeCall } else null
    // chatPlatform must be an AndroidNavigationPlatform; any other implementation throws
    // ClassCastException here.
    val platform = chatPlatform as AndroidNavigationPlatform
    val platformHost = platform.chatPlatformHost()
    // A leave the server refuses comes back as its message; thrown, the screen shows it in its snackbar.
    val leave: suspend () -> Unit = { (onSendMessage() as String?)?.let { throw IllegalStateException(it) } }
    // When chatController is null, the send and load-older callbacks do nothing. In the
    // transfer-and-leave callback, getOrThrow throws on a failed promotion, so leave never runs
    // then; an empty groupId makes the callback a no-op.
    GroupChatScreen(
        groupId,
        _gname,
        _gmemberCnt,
        _gAvatar,
        { gNav.safeNavigate(Routes.groupSettings(groupId)) },
        { gNav.safeNavigate(Routes.addGroupMember(groupId)) },
        { memberId -> gNav.safeNavigate(Routes.dmChat(memberId)) },
        { gNav.safeNavigate(Routes.groupVideoCall(groupId)) },
        { gNav.safeNavigate(Routes.groupAudioCall(groupId)) },
        _gHasCall,
        { gNav.safeNavigate(Routes.groupVideoCall(groupId)) { launchSingleTop = true } },
        onNavigateBack,
        isAdmin,
        { text -> chatController?.sendMessage(groupId, text) },
        { chatController?.loadOlderMessages(groupId) },
        isLoading,
        hasMoreMessages,
        // The member picked to take the group over is made an admin before this user leaves.
        { memberId -> if (groupId.isNotEmpty()) { ApiClient.promoteToAdmin(groupId, memberId).getOrThrow(); leave() } },
        leave,
        { messageId -> gNav.safeNavigate(Routes.messageInfo(groupId, messageId)) },
        { fileId -> gNav.safeNavigate(Routes.mediaViewer(fileId)) },
        { uri -> platform.openExternal(uri) },
        { userId -> gNav.safeNavigate(Routes.contactDetail(userId)) },
        callBanner,
        platformHost,
    )
}


/**
 * Admin and creator status are checked against both the saved user id and the saved device id.
 */
@Composable fun AnimatedContentScope.groupSettingsLambda(
    gNav: NavHostController,
    platformContext: ContactStore,
    entry: NavBackStackEntry,
) {
        val gid = sanitizeText(entry.arguments?.getString("groupId"))
        // Resolve group info from in-memory cache; re-read whenever the group revision changes
        val groupRevision = GroupEvents.revision.collectAsState().value
        // The cache lookup runs again only when the revision value changes; other recompositions
        // reuse the remembered GroupInfo.
        val groupInfo: GroupInfo? = remember(groupRevision) {
            CryptoManager.groupCache?.getGroupInfo(gid)
        }
        // With no saved user id this is empty, and _isAdmin is then always false.
        val myUserId = AppSession.savedUserId ?: ""
        // A blank device id becomes null so the device-id comparisons below are skipped.
        val myDeviceId = AppSession.savedDeviceId?.takeIf { it.isNotBlank() }
        // Admin ids of the group.
        val _adminIds : Set<String> = buildSet {
            // Creator is implicitly an admin.
            groupInfo?.creatorId?.let { add(it) }
            addAll(groupInfo?.adminIds ?: emptyList())
        }
        // The current user is matched by userId or deviceId.
        val _isAdmin = myUserId.isNotBlank() && (
            _adminIds.contains(myUserId) ||
            (myDeviceId != null && _adminIds.contains(myDeviceId))
        )
        // If the creator id is "u1" and the saved user id is "u1", this is true. The creator id is
        // also in _adminIds, so the creator counts as admin too.
        val _isCreator = groupInfo?.creatorId == myUserId ||
            (myDeviceId != null && groupInfo?.creatorId == myDeviceId)

        // True when the current user is an admin and no other member of the group is an admin.
        val _canDemoteSole : Boolean = _isAdmin &&
            (groupInfo?.memberIds ?: emptyList()).none {
                // Members [me, b] with admins {me} gives true; if b is also an admin it gives
                // false. Only ids in memberIds are checked, so an admin id missing from memberIds
                // does not count.
                it != myUserId && !(myDeviceId != null && it == myDeviceId) && it in _adminIds
            }

        // Build member display list from group info
        val memberDisplays: List<GroupMemberDisplay> = (groupInfo?.memberIds ?: emptyList()).map { memberId ->
            val contact: Contact? = platformContext.getContactById(memberId)
            // The creator id is in _adminIds, so the creator is listed as ADMIN.
            val role     = if (memberId in _adminIds) GroupMemberRole.ADMIN else GroupMemberRole.MEMBER
            // An unknown contact falls back to the raw member id as its display name.
            GroupMemberDisplay(
                memberId,
                contact?.displayName ?: memberId,
                role
            )
        }
        val groupName = groupInfo?.name ?: ""
        val groupDescription = groupInfo?.description
        val onNavigateBack = dropUnlessResumed { gNav.safePopBackStack() }
        // The action lambdas capture the groupInfo read in this composition and pass that snapshot
        // to CryptoManager.
        GroupSettingsScreen(
            gid,
            groupName,
            groupDescription,
            memberDisplays,
            _isAdmin,
            _isCreator,
            { gNav.safeNavigate(Routes.addGroupMember(gid)) },
            { memberId -> CryptoManager.promoteToAdmin(gid, myUserId, memberId, groupInfo) },
            {
                CryptoManager.leaveGroup(gid, myUserId, groupInfo)
                // Navigating to HOME with popUpTo(HOME) inclusive clears every entry above the old
                // HOME and replaces it, so back cannot return to the left group.
                gNav.safeNavigate(Routes.HOME) { popUpTo(Routes.HOME) { inclusive = true } }
            },
            { memberId -> CryptoManager.removeMember(gid, myUserId, memberId, groupInfo) },
            _canDemoteSole,
            { memberId -> gNav.safeNavigate(Routes.contactDetail(memberId)) },
            { memberId -> gNav.safeNavigate(Routes.dmChat(memberId)) },
            onNavigateBack,
            { name -> CryptoManager.renameGroup(gid, name, groupInfo) },
            { text -> CryptoManager.describeGroup(gid, text, groupInfo) },
            groupInfo?.avatarFileId?.takeIf { it.isNotBlank() },
        )
    }

@Composable fun AnimatedContentScope.addGroupMemberLambda(
    gNav: NavHostController,
    platformContext: ContactStore,
    entry: NavBackStackEntry,
) {
        val gid = sanitizeText(entry.arguments?.getString("groupId"))
        // The lookup is neither remembered nor keyed on a revision, so it runs again on every
        // recomposition.
        val groupInfo: GroupInfo? = CryptoManager.groupCache?.getGroupInfo(gid)
        // Members already in the group are excluded from selection.
        val existingMemberIds: Set<String> = groupInfo?.memberIds?.toSet() ?: emptySet()
        AddGroupMemberScreen(
            existingMemberIds,
            { selectedIds ->
                CryptoManager.addMembers(gid, selectedIds, groupInfo, platformContext)
                // The pop happens after the addMembers call returns.
                gNav.safePopBackStack()
            },
            dropUnlessResumed { gNav.safePopBackStack() },
        )
    }

@Composable fun AnimatedContentScope.contactDetailLambda(
    platformContext: ContactStore,
    call: CallScreens?,
    gNav: NavHostController,
    startCall: (String, Boolean) -> Unit,
    entry: NavBackStackEntry,
) {
        val userId = sanitizeText(entry.arguments?.getString("userId"))
        // The value stays null until getSafetyNumber completes, and the producer restarts if
        // userId changes.
        val safetyNumberState = produceState<String?>(null, userId) {
            value = CryptoManager.getSafetyNumber(userId)
        }
        val contact2: Contact? = platformContext.getContactById(userId)
        val safetyNumber = safetyNumberState.value
        val isInCall2 = call != null
        // The ids are sorted so both sides build the same conversation id: "bob" viewing "alice"
        // gives dm~alice~bob. An unsaved user id is the empty string, which sorts first.
        val myId      = AppSession.savedUserId ?: ""
        // Direct-message conversation id: both user ids in sorted order
        val _cid   = listOf(myId, userId).sorted().let { (first, second) -> "dm~$first~$second" }
        val onNavigateBack = dropUnlessResumed { gNav.safePopBackStack() }
        // The call buttons do nothing while a call screen is active. The media gallery route is
        // built as a literal string around _cid.
        ContactDetailScreen(
            contact2,
            safetyNumber,
            { gNav.safeNavigate(Routes.dmChat(userId)) },
            { if (call == null) startCall(userId, false) },
            { if (call == null) startCall(userId, true) },
            isInCall2,
            ContactUpdater(platformContext, userId, 0),
            { },
            {
                // Remove contact from local store and navigate back.
                platformContext.removeLocalContact(userId)
                // The pop runs after the contact has been removed locally.
                gNav.safePopBackStack()
            },
            ContactUpdater(platformContext, userId, 1),
            _cid,
            { gNav.safeNavigate("media_gallery/$_cid") },
            onNavigateBack,
        )
    }
