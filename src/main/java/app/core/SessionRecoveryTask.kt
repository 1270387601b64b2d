/*
 * Runs one of many small suspend jobs for a single peer id, chosen by an integer label. The jobs
 * include removing the id from two contact sets after a delay, refreshing a cached group record,
 * logging out, ending or declining calls, resetting sessions and fetching previews, media or
 * pre-key bundles. Coroutine launches go through invoke(scope), which drops run's result, while
 * the no-argument invoke casts it to Result for the download and bundle labels. Label 2 re-enters
 * the class with label 1 on the default dispatcher.
 */
package app.core

import com.welrotra.crypto.chat.SenderKeyRecovery
import com.welrotra.domain.model.GroupInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The label picks the branch in run, and any value not matched by 0 to 22 falls to the sender-key
 * branch at the end.
 */
class SessionRecoveryTask(private val label: Int, private val peerId: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch-block form Java builds: (peerId, completion, label). */
    constructor(peerId: String, completion: kotlin.coroutines.Continuation<*>?, label: Byte) : this(label.toInt(), peerId)

    /** The media download body (labels 10 to 14 are the same download). */
    constructor(peerId: String) : this(10, peerId)

    /**
     * Return values such as false or a failed Result are lost here, but exceptions thrown by run
     * still reach the launching scope.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        run()
    }

    /** For the bodies whose result is a Result (media downloads, the pre-key bundle fetch). */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Result<Any?> = run() as Result<Any?>

    /**
     * Yields Unit for side-effect labels, a Boolean for labels 1 and 2, and the ApiClient or
     * fetcher result for labels 3, 8, 10 to 14 and 16.
     */
    suspend fun run(): Any? {
        return when (label) {
            0 -> {
                // Waits six seconds, then replaces each set's whole value with ContactSets.without
                // applied to the current value.
                delay(6_000L)
                app.core.ApiClient.deviceProofHolder.value =
                    ContactSets.without(app.core.ApiClient.deviceProofHolder.value, peerId)
                app.core.ApiClient.groupCache.value =
                    ContactSets.without(app.core.ApiClient.groupCache.value, peerId)
                Unit
            }
            1 -> try {
                // A failed fetch or a non-map value becomes null, which makes the method return
                // false.
                val groupHolder = app.core.ApiClient.fetchGroup(peerId).let { if (it.isFailure) null else it.getOrNull() } as? Map<String, Any>

                @Suppress("UNCHECKED_CAST")
                val group = groupHolder

                if (group == null) {
                    false
                } else {
                    // Without a name the refresh stops with false and leaves the cached entry
                    // untouched.
                    val newName = group["name"] as String? ?: return false
                    val creatorId = group["creatorId"] as String? ?: ""
                    val freshDescription = group["description"] as String? ?: ""
                    // Splits the comma list and drops blank pieces, so "a,,b" gives [a, b] and a
                    // missing field gives an empty list.
                    val freshMemberIds =
                        (group["memberIds"] as String? ?: "")
                            .split(",")
                            .filter { it.isNotBlank() }

                    val verdict = AppSession.groupCache
                    val previous = verdict[peerId]

                    // A blank server description keeps the cached one, so "" from the server with
                    // "Team chat" cached stays "Team chat".
                    val resolvedDescription =
                        freshDescription.takeIf { it.isNotBlank() }
                            ?: previous?.description
                            ?: ""

                    val resolvedAvatarFileId =
                        (group["avatarFileId"] as String?)
                            ?.takeIf { it.isNotBlank() }
                            ?: previous?.avatarFileId
                            ?: ""

                    // Name, members and creator always come from the server, and the other fields
                    // fall back to the cached entry.
                    verdict[peerId] = GroupInfo(
                        name = newName,
                        memberIds = freshMemberIds,
                        creatorId = creatorId,
                        description = resolvedDescription,
                        avatarFileId = resolvedAvatarFileId,
                        // The server's admins (a comma list) when it sends them, else the cached ones.
                        adminIds = (group["admins"] as String?)?.split(",")?.filter { it.isNotBlank() } ?: previous?.adminIds ?: emptyList(),
                    )
                    AppSession.restartIdleJob()
                    // If the value is not a Long, the cast throws after the cache write, and the
                    // catch then returns false.
                    AppState.defaultTimestamp.value = (AppState.defaultTimestamp.value as Long) + 1
                    // The group screens re-read the cache when the group revision moves.
                    GroupEvents.bump()

                    freshMemberIds.size
                    true
                }
            } catch (e: Exception) {
                e.message
                false
            }
            2 -> try {
                // Runs label 1's refresh on the default dispatcher, and the finally block removes
                // the peer's deferred entry even when the refresh throws.
                withContext<Boolean>(kotlinx.coroutines.Dispatchers.Default) { SessionRecoveryTask(1, peerId).run() as Boolean }
            } finally {
                AppSession.deferredByKey.remove(peerId)
            }
            3 -> app.core.ApiClient.logout(peerId)
            4 -> {
                AppSession.callManager?.endCall(peerId)
                Unit
            }
            5 -> {
                AppSession.callManager?.declineCall(peerId)
                Unit
            }
            6 -> {
                AppSession.callManager?.resetWatchdog(peerId)
                Unit
            }
            7 -> {
                GroupSystemEvents.clearGroupState(peerId)
                Unit
            }
            8 -> LinkPreviewFetcher.fetchPreview(peerId)
            9 -> {
                AppSession.callManager?.resetWatchdog(peerId)
                Unit
            }
            10 -> app.core.ApiClient.downloadMedia(peerId)
            11 -> app.core.ApiClient.downloadMedia(peerId)
            12 -> app.core.ApiClient.downloadMedia(peerId)
            13 -> app.core.ApiClient.downloadMedia(peerId)
            14 -> app.core.ApiClient.downloadMedia(peerId)
            15 -> {
                E2EHelper.resetSession(peerId)
                Unit
            }
            16 -> app.core.ApiClient.fetchPreKeyBundle(peerId)
            17 -> {
                try {
                    val selfUserId = app.core.ApiClient.getUserId()
                    // The audit event is sent only when both a user id and an auth token are
                    // present, and any exception is swallowed.
                    if (!selfUserId.isNullOrBlank() && !app.core.ApiClient.authToken.isNullOrBlank()) {
                        app.core.ApiClient.sendAuditEvent("E2EE_DOWNGRADE_REJECTED", selfUserId,
                            "sender=$peerId rejected non-envelope payload on established session")
                    }
                } catch (e: Exception) { }
                Unit
            }
            18 -> {
                E2EHelper.requestPreKeys(peerId)
                Unit
            }
            19 -> {
                E2EHelper.republishPreKeys(peerId)
                Unit
            }
            20 -> {
                AppSession.callManager?.endCall(peerId)
                Unit
            }
            21 -> {
                AppSession.callManager?.declineCall(peerId)
                Unit
            }
            22 -> {
                try {
                    // A null store skips the call, and exceptions are swallowed, so this label
                    // always returns Unit.
                    ServiceLocator.sessionStoreCache?.acknowledgeIdentityChange(peerId)
                } catch (e: Exception) { }
                Unit
            }
            else -> {
                try {
                    SenderKeyRecovery.onPeerIdentityChanged(peerId)
                } catch (e: Exception) { }
                Unit
            }
        }
    }
}
