package app.core

import com.welrotra.domain.model.GroupInfo

/**
 * The groups this device knows, as screens and message handlers read and change them. The
 * entries live in AppSession.groupCache; flush() saves them and tells screens to read again.
 */
class GroupCache {

    fun getGroupInfo(groupId: String): GroupInfo? = AppSession.groupCache[groupId]

    operator fun get(groupId: String): GroupInfo? = getGroupInfo(groupId)

    fun find(groupId: String): GroupInfo? = getGroupInfo(groupId)

    fun findGroup(groupId: String): GroupInfo? = getGroupInfo(groupId)

    fun storeGroupInfo(groupId: String, info: GroupInfo) {
        AppSession.groupCache[groupId] = info
    }

    fun put(groupId: String, info: GroupInfo) = storeGroupInfo(groupId, info)

    fun evict(groupId: String) {
        AppSession.groupCache.remove(groupId)
        flush()
    }

    fun flush() {
        AppSession.persistGroups()
        GroupEvents.bump()
    }

    fun refresh() = flush()

    fun save() = flush()

    fun getGroup(groupId: String): GroupInfo? = getGroupInfo(groupId)

    fun deleteGroup(groupId: String) = evict(groupId)

    fun persist() = flush()
}
