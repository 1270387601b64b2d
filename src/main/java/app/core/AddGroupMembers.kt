/*
 * Adds users to a group on the server and, on success, works out the full member list, stores a
 * system notice naming the new members and sends invites to every member except the current user.
 * The member list comes from the cache entry when GroupLookup already knows the group. Otherwise
 * it is merged from the given ids and groupInfo, then written back to the cache. Both the failure
 * and success paths end by popping the screen, but only while it is still on top.
 */
package app.core

import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus

/**
 * Invite members to an **existing** group.
 */
suspend fun addGroupMembers(
    groupId: String,
    userIds: List<String>,
    viewModel: MessagingViewModel,
    currentUser: MembershipRevoked,
    groupInfo: GroupInfo?,
    contacts: ContactStore
) {
    // Used below to leave the current user out of the invite list and as the admin fallback when
    // groupInfo has no creator.
    var myId = ApiClient.getUserId() ?: ""

    // Exceptions from the call are wrapped in a failed Result, so thrown errors and returned
    // failures take the same early-exit path.
    val result = try {
        ApiClient.addGroupMembers(groupId, userIds)
    } catch (e: Exception) {
        Result.failure(e)
    }
    if (result.isFailure) {
        AppLog.log("GroupAdd", "Server addGroupMembers failed for $groupId: ${result.exceptionOrNull()?.message}")
        // Leave the screen only if it is still the one on top.
        if (viewModel.backStack.currentEntry()?.id == currentUser.id) {
            viewModel.popBackStack()
        }
        return
    }

    // Without a cache the group is treated as unknown, so its member list is built by merging.
    val isCryptoGroup = if (ServiceLocator.cryptoProviderCache == null) {
        false
    } else {
        GroupLookup.hasGroup(groupId)
    }

    val finalMemberIds = if (isCryptoGroup) {
        // If the cache has no entry for the group, the list is empty and no invites go out.
        ServiceLocator.cryptoProviderCache?.get(groupId)?.memberIds
            ?: emptyList<String>()
    } else {
        val existing = groupInfo?.memberIds ?: emptyList<String>()
        // New ids come first and duplicates are dropped, e.g. [b, c] + [a, b] gives [b, c, a].
        val distinct = (userIds + existing).distinct()
        ServiceLocator.cryptoProviderCache?.put(
            groupId,
            GroupInfo(
                name = groupInfo?.name ?: "Group",
                memberIds = distinct,
                creatorId = groupInfo?.creatorId ?: "",
                description = groupInfo?.description ?: ""
            )
        )
        distinct
    }

    val systemMessageText = loadString(
        StringResources.groupMembersAddedMessage,
        userIds.map { uid -> contacts.getContactById(uid)?.displayName ?: uid }.joinToString(", ")
    )
    // System notice listing the added members.
    val clock = AppClock.system
    val systemMessage = Message(
        messageId = IdFactory.generate(clock.now().toEpochMilliseconds(), "sys_add_"),
        chatId = groupId,
        senderId = "system",
        content = MessageContent.Text(systemMessageText),
        timestamp = clock.now(),
        status = MessageStatus.DELIVERED
    )
    ServiceLocator.getMessageStore().saveMessage(groupId, systemMessage)

    // Every member except the current user gets an invite, including members who were already in
    // the group.
    val otherMemberIds = finalMemberIds.filter { it != myId }

    sendGroupInvites(
        groupId = groupId,
        groupName = groupInfo?.name ?: "Group",
        existingMembersForKey = finalMemberIds,
        adminId = groupInfo?.creatorId ?: myId,
        newMemberIdsToNotify = otherMemberIds
    )

    if (viewModel.backStack.currentEntry()?.id == currentUser.id) {
        viewModel.popBackStack()
    }
}
