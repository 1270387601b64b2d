/*
 * Snapshot of an MLS group's ID, epoch, member count and tree hash. Equality uses the group ID and
 * epoch, while hashCode uses only the group ID, which stays consistent because equal states share
 * an ID.
 */
package com.welrotra.crypto.mls

data class MLSGroupState(
    val groupId: String,
    val epoch: Long,
    val memberCount: Int,
    val treeHash: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MLSGroupState) return false
        return groupId == other.groupId && epoch == other.epoch
    }

    override fun hashCode(): Int = groupId.hashCode()

    override fun toString(): String =
        "MLSGroupState(groupId=$groupId, epoch=$epoch, memberCount=$memberCount, treeHash=${treeHash.contentToString()})"
}
