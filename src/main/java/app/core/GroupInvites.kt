package app.core

import com.welrotra.crypto.chat.SenderKeyManager

/**
 * Sends each of [newMemberIdsToNotify] the group's "__GROUP_INVITE__:" control message, encrypted
 * for that member: group id, name, the member list [existingMembersForKey] (comma separated) and
 * [adminId], in the order MessageProcessor, IncomingMessageHandler and MessageService read them.
 * A failed send to one member is logged and does not stop the others.
 */
suspend fun sendGroupInvites(
    groupId: String,
    groupName: String,
    existingMembersForKey: List<String>,
    adminId: String,
    newMemberIdsToNotify: List<String>
) {
    val payload = "__GROUP_INVITE__:" + groupId + ":" + groupName + ":" +
        existingMembersForKey.joinToString(",") + ":" + adminId
    for (memberId in newMemberIdsToNotify) {
        try {
            SenderKeyManager.sendControl(groupId, memberId, "grp_invite", payload)
        } catch (e: Exception) {
            AppLog.warn("GroupInvite", "Invite to $memberId failed: ${e.message}")
        }
    }
}
