package app.core

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.welrotra.crypto.CryptoProvider
import com.welrotra.crypto.chat.SenderKeyManager
import androidx.navigation.NavHostController
import com.welrotra.domain.model.GroupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import java.io.File
import java.security.MessageDigest

/**
 * The group changes the group settings and add-member routes start from a click (each runs on
 * [AppSession.scope]), the group cache they read, and a contact's safety number.
 */
object CryptoManager {
    val groupCache: GroupCache? get() = ServiceLocator.cryptoProviderCache

    /**
     * Makes [memberId] an admin on the server, posts the promotion's line ([myUserId] acting when
     * this device has no id), then makes it one in the cached group.
     */
    fun promoteToAdmin(groupId: String, myUserId: String, memberId: String, info: GroupInfo?) {
        AppSession.scope.launch {
            val result = ApiClient.promoteToAdmin(groupId, memberId)
            if (result.isFailure) {
                AppLog.warn("GroupAdmin", "Promote failed: ${result.exceptionOrNull()?.message}")
                return@launch
            }
            val localUserId = ApiClient.getDeviceId()?.takeIf { it.isNotBlank() } ?: myUserId
            GroupSystemEvents.handlePromote(groupId, localUserId, memberId, kotlin.time.Clock.System.now().toEpochMilliseconds())
            val cache = groupCache ?: return@launch
            val current = cache.getGroupInfo(groupId) ?: info ?: return@launch
            if (memberId !in current.adminIds) {
                cache.storeGroupInfo(groupId, current.copy(adminIds = current.adminIds + memberId))
                cache.flush()
            }
        }
    }

    /**
     * Renames the group on the server; on success the cached group (when cached) takes the name and
     * every other member is told with a "__GROUP_RENAME__:" notice.
     */
    fun renameGroup(groupId: String, newName: String, info: GroupInfo?): Job =
        AppSession.scope.launch {
            val result = ApiClient.renameGroup(groupId, newName)
            if (result.isFailure) {
                AppLog.warn("GroupRename", "Rename failed: ${result.exceptionOrNull()?.message}")
                return@launch
            }
            val cache = groupCache
            cache?.getGroupInfo(groupId)?.let { cache.storeGroupInfo(groupId, it.copy(name = newName)); cache.flush() }
            notifyMembers(groupId, info, "grp_rename", "__GROUP_RENAME__:$groupId:$newName")
        }

    /** Stores the group's description on the server, tells the other members ("__GROUP_DESC__:"), then keeps it locally. */
    fun describeGroup(groupId: String, description: String, info: GroupInfo?): Job =
        AppSession.scope.launch {
            val result = ApiClient.updateGroupDescription(groupId, description)
            if (result.isFailure) {
                AppLog.warn("GroupDescribe", "Description failed: ${result.exceptionOrNull()?.message}")
                return@launch
            }
            notifyMembers(groupId, info, "grp_desc", "__GROUP_DESC__:$groupId:$description")
            val cache = groupCache
            cache?.getGroupInfo(groupId)?.let { cache.storeGroupInfo(groupId, it.copy(description = description)); cache.flush() }
        }

    /** Sends [notice] to each member of the group but this user; a failed send is logged. */
    private suspend fun notifyMembers(groupId: String, info: GroupInfo?, tag: String, notice: String) {
        val members = groupCache?.getGroupInfo(groupId)?.memberIds ?: info?.memberIds.orEmpty()
        for (memberId in members.filter { it != ApiClient.getUserId() }) {
            try {
                SenderKeyManager.sendControl(groupId, memberId, tag, notice)
            } catch (e: Exception) {
                AppLog.warn("GroupNotice", "Notice to $memberId failed: ${e.message}")
            }
        }
    }

    /** Leaves the group (server, leave message, local state); the route navigates home itself. */
    fun leaveGroup(groupId: String, myUserId: String, info: GroupInfo?) {
        AppSession.scope.launch {
            app.core.leaveGroup(
                groupId,
                myUserId,
                info?.name ?: "",
                info?.memberIds ?: emptyList(),
                info?.creatorId?.takeIf { it.isNotBlank() } ?: myUserId,
            ) { }
        }
    }

    /** Removes [memberId] from the group; [myUserId] stands in when the group names no creator. */
    fun removeMember(groupId: String, myUserId: String, memberId: String, info: GroupInfo?) {
        AppSession.scope.launch {
            GroupMemberRemover(groupId, memberId, info, myUserId).remove()
        }
    }

    /**
     * Adds [memberIds] on the server, then to the cached group, sends each new member the invite and
     * posts the "members added" line (named from [contacts]).
     */
    fun addMembers(groupId: String, memberIds: Set<String>, info: GroupInfo?, contacts: ContactStore) {
        if (memberIds.isEmpty()) return
        AppSession.scope.launch {
            val result = ApiClient.addGroupMembers(groupId, memberIds.toList())
            if (result.isFailure) {
                AppLog.warn("GroupAdd", "Add members failed: ${result.exceptionOrNull()?.message}")
                return@launch
            }
            val cache = groupCache
            val current = cache?.getGroupInfo(groupId) ?: info ?: return@launch
            val newIds = memberIds.filter { it !in current.memberIds }
            val allIds = current.memberIds + newIds
            cache?.storeGroupInfo(groupId, current.copy(memberIds = allIds))
            cache?.flush()
            val adminId = current.creatorId.ifBlank { ApiClient.getUserId() ?: "" }
            // Every other member gets the new list (the members already there refresh the group from it).
            sendGroupInvites(groupId, current.name, allIds, adminId, allIds.filter { it != ApiClient.getUserId() })
            val names = memberIds.joinToString(", ") { contacts.getContactById(it)?.displayName ?: it }
            val now = kotlin.time.Clock.System.now().toEpochMilliseconds()
            GroupSystemEvents.postSystemMessage(groupId, "sys_add_$now", loadString(StringResources.groupMembersAddedMessage.value as StringResource, names), now)
        }
    }

    /** The safety number of the session with [userId] (libsignal's numeric fingerprint); null until its identity is known. */
    suspend fun getSafetyNumber(userId: String): String? = AppSession.libsignalManager?.getSessionFingerprint(userId)
}

/** SHA-512 digest of [data] (the identity fingerprint uses it). */
fun CryptoProvider.sha512(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-512").digest(data)

/**
 * Mute deadlines of conversations, by id: epoch milliseconds, Long.MAX_VALUE until unmuted. The
 * group chat route reads [restrictions]; [sendMessage] mutes for a duration and
 * [loadOlderMessages] unmutes.
 */
class GroupChatController {
    val restrictions = MuteDeadlines()

    /** Mutes [conversationId] for [durationMs]; Long.MAX_VALUE mutes until unmuted. */
    fun sendMessage(conversationId: String, durationMs: Long) {
        val until = if (durationMs == Long.MAX_VALUE) Long.MAX_VALUE
            else kotlin.time.Clock.System.now().toEpochMilliseconds() + durationMs
        restrictions.state.value = restrictions.state.value + (conversationId to until)
    }

    fun loadOlderMessages(conversationId: String) {
        restrictions.state.value = restrictions.state.value - conversationId
    }
}

class MuteDeadlines {
    val state = MutableStateFlow<Map<String, Long>>(emptyMap())

    fun current(): Map<String, Long> = state.value
}

/**
 * Small actions of the navigation shell chosen by [kind]. Kind 5: back pressed on the home screen's
 * first tab, which sends the app's task to the background.
 */
class KeyStore2(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            5 -> ((target as AndroidNavigationPlatform).context as? Activity)?.moveTaskToBack(true)
        }
        return Unit
    }
}

/** Whether this account's signing-in identity is usable (ACTIVE: a session and a local identity key). */
enum class IdentityState { NONE, ACTIVE }

/** The local PIN lock flag and the identity state the unlock routes read, kept in the session preferences. */
class AuthSecurity {
    fun setLocalPinEnabled(enabled: Boolean) {
        AppSession.prefs?.getPrefs()?.edit()?.putBoolean("app_lock_enabled", enabled)?.apply()
    }

    fun getIdentityState(): IdentityState =
        if (!ApiClient.getUserId().isNullOrBlank() && AppSession.libsignalManager != null) IdentityState.ACTIVE
        else IdentityState.NONE
}

object CountryCallingCodes {
    val authSecurity = AuthSecurity()
}

/** Flags of the running app that screens set and read. */
object BuildEnv {
    @Volatile
    var isPinLockEnabled: Boolean = false
}

/**
 * The create-group screen's confirm (kind 3): creates the group with the chosen members (and the
 * picked image, when its file can be read) on [scope]; createGroupChat opens the new group.
 */
class ScopedHostAction(
    private val scope: CoroutineScope,
    private val nav: NavHostController,
    private val kind: Int,
) : (String, Set<String>, String?) -> Unit {
    override fun invoke(name: String, memberIds: Set<String>, imagePath: String?) {
        scope.launch {
            val avatar = imagePath?.let { path -> runCatching { File(path).readBytes() }.getOrNull() }
            val members = memberIds.toList()
            createGroupChat(name, members, avatar, ApiClient.getUserId() ?: "", members, nav)
        }
    }
}

/** Builds the call manager once, after an unlock with an ACTIVE identity. */
fun CallScreens.initialize() {
    if (AppSession.callManager == null) AppSession.callManager = ServiceLocator.callManagerLazy.value as CallManager
}

/** Whether calls may use the microphone. */
val CallScreens.hasPermission: Boolean
    get() = AppSession.context?.let {
        ContextCompat.checkSelfPermission(it, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    } ?: false

/**
 * Incoming calls after an unlock: the call manager reports each offer to the system's call UI
 * itself as it arrives (handleOffer), so nothing is reported again here; a second report gave
 * Telecom a second ringing call, which no decline or hang-up ended.
 */
fun CallScreens.startIncomingListener() {}
