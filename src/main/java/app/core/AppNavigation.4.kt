/*
 * Holds app-level navigation helpers: a full-screen block screen that shows a reason supplied by
 * the caller, a fingerprint string derived from the local identity public key, the choice of start
 * route, leaving a group, and opening a chat route. Several functions reach shared state through
 * ServiceLocator and ApiClient, and they read or write SharedPreferences through the Android
 * context of an AndroidNavigationPlatform. leaveGroup runs its steps in a fixed order, and the
 * server call must succeed before any local message is posted, anything is sent or any state is
 * wiped.
 */
@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package app.core

import app.core.generated.resources.Res
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.welrotra.crypto.chat.SenderKeyManager
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlin.time.Clock
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/**
 * Draws a centered warning icon, a fixed title, the given reason and a fixed body, all colored
 * from the current theme tokens; the screen has no buttons or other actions.
 */
@Composable
fun SecurityBlockedScreen(reason: String) {
    val colors = ThemeLocals.LocalAppTheme.current.tokens
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.appGround),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = stringResource(LazyRegistry3.cdSecurityWarning()),
                modifier = Modifier.size(64.dp),
                tint = colors.danger
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The cast requires securityBlockedTitle.value to hold a StringResource; any other
            // value throws ClassCastException during composition, and the body text below has the
            // same requirement.
            Text(
                text = stringResource(UiStrings2.securityBlockedTitle.value as org.jetbrains.compose.resources.StringResource),
                color = colors.ink,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = reason,
                color = colors.ink2,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(UiStrings2.securityBlockedBody.value as org.jetbrains.compose.resources.StringResource),
                color = colors.muted,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Returns an empty string when there is no crypto holder or no local public key, or when any step
 * throws, so callers must treat an empty result as no fingerprint available.
 */
suspend fun computeIdentityFingerprint(): String {
    return try {
        val crypto = ServiceLocator.pingHolder ?: return ""
        val pubKey = crypto.localIdentityPublicKey() ?: return ""
        // Only the first 24 bytes of the hash are shown, and group i joins bytes 2i and 2i+1; for
        // example, bytes 0xab and 0x01 give the group "ab01".
        val hash = ApiClient.cryptoProvider.value.sha512(pubKey)
        // Twelve space-separated groups of hex digits: "aabb 3344 ..."
        (0 until 12).joinToString(" ") { "%02x%02x".format(hash[it * 2], hash[it * 2 + 1]) }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Requires nav to actually be an AndroidNavigationPlatform, otherwise the cast throws; the result
 * is always either "location_permission" or "home".
 */
fun resolveDefaultRoute(nav: ConversationRepository): String {
    // Show the location-permission guide while a location service is present
    // and the guide has not been marked as shown.
    val platform = nav as AndroidNavigationPlatform
    val hasLocationService = platform.locationService != null
    // A missing preference reads as false, so when a location service exists and nothing has been
    // stored yet, the guide route is chosen.
    return if (hasLocationService && !platform.context
            .getSharedPreferences("location_permission_guide", Context.MODE_PRIVATE)
            .getBoolean("shown", false)
    ) "location_permission" else "home"
}

/**
 * Leaves a group: notifies the server, posts a leave system message locally,
 * sends it to the remaining members and wipes local state.
 * Returns the error message if the server call failed, otherwise null.
 */
suspend fun leaveGroup(
    groupId: String,
    myUid: String,
    groupName: String,
    memberIds: List<String>,
    senderName: String,
    onDone: () -> Unit
): String? {
    // 0. Notify server
    val removeResult = try {
        // Any exception thrown by the call is folded into a failure Result, so both kinds of error
        // go through the single check below.
        ApiClient.removeMember(groupId, myUid)
    } catch (e: Exception) {
        Result.failure(e)
    }
    if (removeResult.isFailure) {
        // Falls back to a fixed text when the exception has no message, so a failure never returns
        // null, which callers read as success.
        val msg = removeResult.exceptionOrNull()?.message ?: "Server leave failed"
        AppLog.warn("GroupLeave", "Server leave failed: $msg")
        return msg
    }

    // 1. Post a leave system message locally
    val myDisplayName =
        ServiceLocator.getContactsRepository().getContactById(myUid)?.displayName
            ?: getString(Res.string.group_member_fallback)
    val leaveMsgText = getString(Res.string.group_left_message, myDisplayName)
    val leaveMsg = Message(
        id = "sys_leave_${Clock.System.now().toEpochMilliseconds()}",
        conversationId = groupId,
        senderId = "system",
        content = MessageContent.Text(body = leaveMsgText),
        timestamp = Clock.System.now(),
        status = MessageStatus.DELIVERED,
    )
    ServiceLocator.getMessageStore().addMessage(groupId, leaveMsg)

    // 2. Send the leave message to every member except this user.
    val remainingMemberIds = memberIds.filter { it != myUid }
    // For example, memberIds [a, me, b] with myUid me gives [a, b]; the list is empty when this
    // user was the only member.
    sendGroupInvites(groupId, groupName, remainingMemberIds, senderName, remainingMemberIds)

    // 3. Wipe ALL local state for this group
    ServiceLocator.cryptoProviderCache?.evict(groupId)
    ServiceLocator.getMessageStore().deleteConversation(groupId)

    // 4. Remove the group's sender keys
    SenderKeyManager.getSenderKeyStore()?.removeKeysForGroup(groupId)

    // onDone runs only after every earlier step completed; exceptions from steps 1 to 4 are not
    // caught here and propagate to the caller instead.
    onDone()
    return null
}

/**
 * Open a chat by routing to the correct screen based on the room type.
 * Groups (prefixed with "grp~") → GroupChat; DMs → Chat.
 */
fun openChatRoute(roomId: String, nav: AndroidNavigationPlatform, callScreen: NavHostController) {
    // For example, "grp~42" gives "group_chat/grp~42" and "abc" gives "chat/abc"; the room id is
    // inserted into the route unchanged.
    val route = if (roomId.startsWith("grp~")) "group_chat/$roomId" else "chat/$roomId"
    // The route is saved under last_route before navigating; apply() writes asynchronously, so the
    // value may not yet be on disk when navigate runs.
    nav.secondaryStore.context.getSharedPreferences("app_state", Context.MODE_PRIVATE)
        .edit().putString("last_route", route).apply()
    callScreen.navigate(route)
}
