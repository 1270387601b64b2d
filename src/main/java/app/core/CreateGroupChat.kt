/*
 * Creates a group chat on the server, then finishes the local setup. The steps run in order:
 * create the group, notify the relay, upload the avatar if there is one, store a local system
 * message, send invites, and navigate to the group route. Only a missing group id stops the flow
 * early. Avatar failures are swallowed.
 */
package app.core

import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

suspend fun createGroupChat(
    groupName: String,
    members: List<String>,
    avatar: ByteArray?,
    senderId: String,
    extras: List<String>,
    channel: NavHostController
) {
    // A thrown exception becomes a failed Result, so the check below handles both kinds of
    // failure.
    val result = try {
        ApiClient.createGroup(groupName, members)
    } catch (e: Exception) {
        Result.failure(e)
    }
    // A call that succeeds but returns no usable groupId is also treated as a failure. In that
    // case the logged message prints as null.
    val groupId = result.getOrNull()?.get("groupId") as String?
    if (groupId.isNullOrBlank()) {
        AppLog.log(
            "CreateGroup",
            "Server create failed: ${result.exceptionOrNull()?.message}"
        )
        return
    }

    if (ServiceLocator.relayClient != null) {
        GroupSync.notifyGroup(groupId)
    }
    
    // Null or empty avatar bytes skip the upload. A second relay notification is sent only when
    // the upload result is not a failure.
    if (avatar != null && avatar.isNotEmpty()) {
        try {
            val r = ApiClient.uploadAvatar(groupId, avatar)
            if (!r.isFailure && ServiceLocator.relayClient != null) {
                GroupSync.notifyGroup(groupId)
            }
        } catch (e: Exception) {
            // A failed avatar upload does not stop the group creation
            e.message
        }
    }

    val sysText = getString(UiStrings.groupCreatedMessage.value as StringResource, groupName)
    // The id is "sys_" plus the epoch milliseconds. now() is called separately for the id and the
    // timestamp, so the two can differ slightly.
    val m = Message(
        id = "sys_${app.core.ExecutorHolder.executor.now().toEpochMilliseconds()}",
        conversationId = groupId,
        senderId = senderId,
        content = MessageContent.Text(sysText),
        timestamp = app.core.ExecutorHolder.executor.now(),
        status = MessageStatus.SENT
    )
    AppSession.getMessageStore().save(groupId, m)

    // Invites go out after the system message is saved, and navigation happens last.
    sendGroupInvites(groupId, groupName, members, senderId, extras)
    channel.navigate("group_chat/$groupId", ActionDispatcher(9) as NavOptionsBuilder.() -> Unit)
}
