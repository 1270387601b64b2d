package com.welrotra.crypto.chat

/**
 * Persistent storage for group sender keys, one per `(groupId, userId)`.
 */
interface SenderKeyStore {
    /** Store or replace the sender key for `(groupId, userId)`. */
    fun storeKey(
        groupId: String,
        userId: String,
        entry: SenderKeyEntry,
    )

    /** Retrieve the sender key for `(groupId, userId)`, or null if missing. */
    fun getKey(
        groupId: String,
        userId: String,
    ): SenderKeyEntry?

    /**
     * Remove all sender keys we hold for [groupId].
     */
    fun removeKeysForGroup(groupId: String)

    /**
     * Remove the sender key [userId] distributed to [groupId].
     */
    fun removeKeyForUser(
        groupId: String,
        userId: String,
    )

    /**
     * Drop every sender key we hold.
     */
    fun clearAll()
}
