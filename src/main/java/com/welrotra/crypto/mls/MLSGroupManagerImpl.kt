/*
 * Keeps an in-memory map of groups, each holding an epoch counter, a member list, a 32-byte secret
 * and a SHA-256 hash of that secret. Every method except generateKeyPackage runs under one mutex,
 * so operations on the shared map never interleave. Adding or removing a member increments the
 * epoch, replaces the secret through HKDF and recomputes the tree hash from the new secret.
 * encryptMessage derives its key from the current secret and epoch and writes that epoch into a
 * header, which decryptMessage parses to derive the matching key.
 */
package com.welrotra.crypto.mls

import com.welrotra.crypto.CryptoProvider
import com.welrotra.crypto.CryptoSecurityException
import com.welrotra.crypto.EncryptedData
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MLSGroupManagerImpl(private val cryptoProvider: CryptoProvider) : MLSGroupManager {

    /**
     * Fields are changed in place, and only while the mutex is held; createGroup always supplies
     * its own secret and tree hash.
     */
    data class MLSGroupInternal(
        val groupId: String,
        var epoch: Long = 0,
        val members: MutableList<String> = mutableListOf(),
        var groupSecret: ByteArray = ByteArray(32),
        var treeHash: ByteArray = ByteArray(32),
    )

    private val groups = mutableMapOf<String, MLSGroupInternal>()
    private val mutex = Mutex()

    /**
     * The snapshot copies the tree hash, so callers cannot alter the stored array, and reports
     * only the member count, never the secret.
     */
    private fun MLSGroupInternal.toState() = MLSGroupState(
        groupId = groupId,
        epoch = epoch,
        memberCount = members.size,
        treeHash = treeHash.copyOf(),
    )

    override suspend fun createGroup(groupId: String): Result<MLSGroupState> = runCatching {
        mutex.withLock {
            val groupSecret = cryptoProvider.generateRandomBytes(32)
            val treeHash = cryptoProvider.sha256(groupSecret)

            val group = MLSGroupInternal(
                groupId = groupId,
                groupSecret = groupSecret,
                treeHash = treeHash,
            )
            // Any existing group with the same id is replaced by a fresh one with no members and
            // epoch 0.
            groups[groupId] = group

            group.toState()
        }
    }

    override suspend fun addMember(groupId: String, memberKeyPackage: ByteArray): Result<MLSCommit> = runCatching {
        mutex.withLock {
            val group = groups[groupId] ?: throw NoSuchElementException("Group not found: $groupId")

            // The key package bytes, decoded as UTF-8 text, become the member id, so the duplicate
            // check compares decoded strings.
            val memberId = memberKeyPackage.decodeToString()
            if (memberId in group.members) throw IllegalStateException("Member already in group")

            group.members.add(memberId)
            // The epoch rises before the new secret is derived, so the returned commit carries the
            // new value, for example 0 becoming 1.
            group.epoch++

            // Derive new group secret by mixing old secret with new member
            val mixed = group.groupSecret + memberKeyPackage
            val newSecret = cryptoProvider.hkdf(
                mixed, null, "MLSAddMember".toByteArray(Charsets.UTF_8), 32
            )

            group.groupSecret = newSecret
            group.treeHash = cryptoProvider.sha256(newSecret)

            // Create encrypted welcome for the new member, under a key from its own key package
            val welcomeKey = cryptoProvider.hkdf(
                memberKeyPackage, null, "Welcome".toByteArray(Charsets.UTF_8), 32
            )
            val encrypted = cryptoProvider.aesGcmEncrypt(welcomeKey, group.groupSecret)
            // The welcome carries the new group secret, laid out as ciphertext, then IV, then tag,
            // with no epoch header.
            val welcomeData = encrypted.ciphertext + encrypted.iv + encrypted.tag

            MLSCommit(
                commitData = group.treeHash,
                welcomeData = welcomeData,
                groupId = groupId,
                epoch = group.epoch,
            )
        }
    }

    override suspend fun removeMember(groupId: String, memberId: String): Result<MLSCommit> = runCatching {
        mutex.withLock {
            val group = groups[groupId] ?: throw NoSuchElementException("Group not found: $groupId")

            if (memberId !in group.members) throw NoSuchElementException("Member not in group")

            group.members.remove(memberId)
            group.epoch++

            // Derive new group secret by mixing old secret with fresh randomness and the removed member's id
            val freshEntropy = cryptoProvider.generateRandomBytes(32)
            // Fresh randomness is mixed in along with the removed id, so the new secret does not
            // follow from the old secret and the id alone.
            val mixed = group.groupSecret + freshEntropy + memberId.toByteArray(Charsets.UTF_8)
            val newSecret = cryptoProvider.hkdf(
                mixed, null, "MLSRemoveMember".toByteArray(Charsets.UTF_8), 32
            )
            SecureMemory.zeroize(freshEntropy)
            SecureMemory.zeroize(mixed)

            // The old secret is zeroed before the reference is swapped, because nothing else
            // points to it once it is replaced.
            SecureMemory.zeroize(group.groupSecret)
            group.groupSecret = newSecret
            group.treeHash = cryptoProvider.sha256(newSecret)

            MLSCommit(
                commitData = group.treeHash,
                welcomeData = null,
                groupId = groupId,
                epoch = group.epoch,
            )
        }
    }

    override suspend fun encryptMessage(groupId: String, plaintext: ByteArray): Result<ByteArray> = runCatching {
        mutex.withLock {
            val group = groups[groupId] ?: throw NoSuchElementException("Group not found: $groupId")

            // The epoch is part of the HKDF label, so each epoch yields a different key; epoch 3
            // uses the label "MLSMessage:3".
            val messageKey = cryptoProvider.hkdf(
                group.groupSecret, null, "MLSMessage:${group.epoch}".toByteArray(Charsets.UTF_8), 32
            )
            val encrypted = cryptoProvider.aesGcmEncrypt(messageKey, plaintext)
            SecureMemory.zeroize(messageKey)

            // Format: epochLength(1) || epoch as decimal text || ciphertext || iv(12) || tag(16)
            val epochBytes = group.epoch.toString().toByteArray(Charsets.UTF_8)
            // For epoch 12 the header is three bytes: the length 2, then the characters "1" and
            // "2".
            val header = byteArrayOf(epochBytes.size.toByte()) + epochBytes
            header + encrypted.ciphertext + encrypted.iv + encrypted.tag
        }
    }

    override suspend fun decryptMessage(groupId: String, ciphertext: ByteArray): Result<ByteArray> = runCatching {
        mutex.withLock {
            val group = groups[groupId] ?: throw NoSuchElementException("Group not found: $groupId")

            // epochLen is the offset where the payload starts. A first byte of 2 gives 3, so bytes
            // 1 and 2 hold the epoch text.
            val epochLen = ciphertext[0].toInt() + 1
            val epochBytes = ciphertext.copyOfRange(1, epochLen)
            val epoch = epochBytes.decodeToString().toLong()
            val payload = ciphertext.copyOfRange(epochLen, ciphertext.size)

            // The key comes from the epoch named in the header, combined with whatever secret the
            // group holds now.
            val messageKey = cryptoProvider.hkdf(
                group.groupSecret, null, "MLSMessage:$epoch".toByteArray(Charsets.UTF_8), 32
            )

            // Split payload: ciphertext || iv(12) || tag(16) at end
            if (payload.size < 28) throw CryptoSecurityException("Ciphertext too short")
            val ct = payload.copyOfRange(0, payload.size - 28)
            val iv = payload.copyOfRange(payload.size - 28, payload.size - 16)
            val tag = payload.copyOfRange(payload.size - 16, payload.size)

            val encryptedData = EncryptedData(
                ciphertext = ct, iv = iv, tag = tag,
            )
            // If authentication fails, the exception is turned into a failed Result by
            // runCatching.
            val plaintext = cryptoProvider.aesGcmDecrypt(messageKey, encryptedData)
            SecureMemory.zeroize(messageKey)

            plaintext
        }
    }

    override suspend fun generateKeyPackage(): Result<ByteArray> = runCatching {
        // No lock is taken because no shared state is touched.
        cryptoProvider.generateRandomBytes(64)
    }

    override suspend fun processCommit(groupId: String, commit: MLSCommit): Result<MLSGroupState> = runCatching {
        mutex.withLock {
            val group = groups[groupId] ?: throw NoSuchElementException("Group not found: $groupId")
            // Only the epoch and tree hash are taken from the commit. The secret and members stay
            // as they are.
            group.epoch = commit.epoch
            group.treeHash = commit.commitData
            group.toState()
        }
    }

    override suspend fun getGroupState(groupId: String): MLSGroupState? {
        return mutex.withLock {
            groups[groupId]?.toState()
        }
    }

    override suspend fun getGroupMembers(groupId: String): List<String> {
        return mutex.withLock {
            groups[groupId]?.members?.toList() ?: emptyList()
        }
    }

    override suspend fun deleteGroup(groupId: String) {
        mutex.withLock {
            // The secret is zero-filled before the entry is dropped. An unknown id does nothing.
            groups[groupId]?.groupSecret?.fill(0)
            groups.remove(groupId)
        }
    }
}
