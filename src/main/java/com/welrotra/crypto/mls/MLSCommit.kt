/*
 * Carries an MLS commit, its optional welcome data, and the group and epoch it targets. Equality
 * and hash use only group ID and epoch, so commits with different bytes for the same epoch compare
 * equal.
 */
package com.welrotra.crypto.mls

data class MLSCommit(
    val commitData: ByteArray,
    val welcomeData: ByteArray?,
    val groupId: String,
    val epoch: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MLSCommit) return false
        return groupId == other.groupId && epoch == other.epoch
    }

    override fun hashCode(): Int = groupId.hashCode() * 31 + epoch.hashCode()

    override fun toString(): String =
        "MLSCommit(commitData=${commitData.contentToString()}, welcomeData=${welcomeData?.contentToString()}, groupId=$groupId, epoch=$epoch)"
}
