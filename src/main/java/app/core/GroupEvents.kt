package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Group changes seen by the UI. [revision] goes up whenever the local group cache changes, so
 * screens that read the cache look again.
 */
object GroupEvents {
    val instance: GroupEvents get() = this

    val revision = MutableStateFlow(0)

    fun bump() {
        revision.value = revision.value + 1
    }

    /** Members who left between [previous] and [current] get their sender keys rotated. */
    suspend fun announceMemberChanges(groupId: String, previous: List<String>, current: List<String>) {
        GroupSystemEvents.onMembersChanged(groupId, previous, current)
        bump()
    }

    /** This user is no longer a member: the group, its messages and its sender keys go. */
    fun onRemovedFromGroup(groupId: String) {
        GroupSystemEvents.clearGroupState(groupId)
        AppSession.groupCache.remove(groupId)
        AppSession.persistGroups()
        bump()
    }
}
