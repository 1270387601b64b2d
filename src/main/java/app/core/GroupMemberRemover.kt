package app.core

import com.welrotra.domain.model.GroupInfo

/**
 * Removes a member from a group and sends the follow-up group updates.
 */
class GroupMemberRemover(
    private val groupId: String,
    private val memberId: String,
    private val groupInfo: GroupInfo?,
    private val fallbackCreatorId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch-block form SwitchLambda builds: the four arguments, then the completion. */
    constructor(groupId: String, memberId: String, groupInfo: GroupInfo?, fallbackCreatorId: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(groupId, memberId, groupInfo, fallbackCreatorId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        remove()
    }

    /** Executes the member removal workflow. */
    suspend fun remove() {
        // Exceptions thrown by the call are folded into a failed Result so both kinds of failure
        // take the same early return below.
        val result = try {
            ApiClient.removeMember(groupId, memberId)
        } catch (e: Exception) {
            Result.failure(e)
        }
        // On failure nothing local happens: no system message, no key rotation and no updates are
        // sent.
        if (result.isFailure) {
            AppLog.warn("GroupRemove", "Server removeGroupMember failed: ${result.exceptionOrNull()?.message}")
            return
        }
        val provider = ServiceLocator.cryptoProviderCache
        val useCache = provider != null && AppSession.getDeferredValue(groupId)
        // Both the cached and the known member list drop the removed member.
        val remainingIds = if (useCache) {
            ServiceLocator.cryptoProviderCache?.get(groupId)?.memberIds?.filter { it != memberId } ?: emptyList()
        } else {
            groupInfo?.memberIds.orEmpty().filter { it != memberId }
        }
        val localUserId = ApiClient.getDeviceId()?.takeIf { it.isNotBlank() } ?: fallbackCreatorId
        GroupSystemEvents.handleRemoved(groupId, localUserId, memberId, kotlin.time.Clock.System.now().toEpochMilliseconds())
        GroupSystemEvents.rotateSenderKeys(groupId, setOf(memberId))
        // The removed member stays a recipient so they also get the update; distinct avoids
        // sending twice.
        val recipientIds = (remainingIds + memberId).distinct().filterNot { it == fallbackCreatorId }
        val groupName = groupInfo?.name ?: "Group"
        val creatorId = groupInfo?.creatorId ?: fallbackCreatorId
        sendGroupInvites(groupId, groupName, remainingIds, creatorId, recipientIds)
    }
}
