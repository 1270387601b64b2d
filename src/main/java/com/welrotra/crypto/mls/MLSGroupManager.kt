/*
 * Declares suspending MLS group operations: creating and deleting groups, adding or removing
 * members through commits, applying commits, and encrypting or decrypting group messages. Seven of
 * the ten calls report failure through Result; getGroupState returns a nullable state.
 */
package com.welrotra.crypto.mls

interface MLSGroupManager {
    suspend fun createGroup(groupId: String): Result<MLSGroupState>
    suspend fun addMember(groupId: String, memberKeyPackage: ByteArray): Result<MLSCommit>
    suspend fun removeMember(groupId: String, memberId: String): Result<MLSCommit>
    suspend fun processCommit(groupId: String, commit: MLSCommit): Result<MLSGroupState>
    suspend fun encryptMessage(groupId: String, plaintext: ByteArray): Result<ByteArray>
    suspend fun decryptMessage(groupId: String, ciphertext: ByteArray): Result<ByteArray>
    suspend fun getGroupState(groupId: String): MLSGroupState?
    suspend fun getGroupMembers(groupId: String): List<String>
    suspend fun deleteGroup(groupId: String)
    suspend fun generateKeyPackage(): Result<ByteArray>
}
