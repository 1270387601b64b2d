/*
 * Carries MLS group traffic as text bodies of three kinds, Welcome, Commit and application
 * messages, each written as a prefix, a group id, ':' and Base64 bytes. Outgoing text goes through
 * encryptMessage, which first calls createGroup. That creates the group once and adds each
 * participant not yet recorded, sending a Commit to recorded members and a Welcome to the newcomer
 * through sendMlsMessage. The is*Message checks tell incoming bodies apart so they can be passed
 * to handleWelcome, processCommit or decryptMessage. All paths share two in-memory concurrent
 * collections of group ids and per-group members.
 */
package app.core

import java.util.concurrent.ConcurrentHashMap

/**
 * MlsMessageHandler — Handles sending, receiving, and processing MLS messages.
 *
 * Manages MLS group creation, message encryption/decryption,
 * commit processing, and envelope wrapping.
 */
object MlsMessageHandler {

    private const val MLS_WELCOME_PREFIX = "__MLS_WELCOME__:"
    private const val MLS_COMMIT_PREFIX = "__MLS_COMMIT__:"
    private const val MLS_E2E_PREFIX = "__MLS_E2E__:1:"

    /**
     * Group ids this process has created, joined or received a Commit for. createGroup uses add()
     * returning false to create each group at most once per process.
     */
    private val mlsGroupIds = ConcurrentHashMap.newKeySet<String>()
    /**
     * Per group, the participant ids this device has added. It is the fan-out list for Commits and
     * lets createGroup skip people already added. Joined groups start with an empty set.
     */
    private val groupMembers = java.util.concurrent.ConcurrentHashMap<String, MutableSet<String>>()

    fun isWelcomeMessage(body: String) = body.startsWith(MLS_WELCOME_PREFIX)

    fun isCommitMessage(body: String) = body.startsWith(MLS_COMMIT_PREFIX)

    fun isE2eMessage(body: String) = body.startsWith(MLS_E2E_PREFIX)

    fun getMlsManager(): MlsGroupBridge? {
        // A safe cast, so any value that is not an MlsGroupBridge reads as unavailable. Callers
        // either return quietly, return placeholder text, or throw.
        return AppSession.lazyMlsManager.value as? MlsGroupBridge
    }


    fun handleWelcome(body: String) {
        val mls = getMlsManager() ?: return
        try {
            // Body format: prefix, group id, ':' and the Base64 Welcome
            val welcomeB64 = body.removePrefix(MLS_WELCOME_PREFIX).substringAfter(':')
            val groupId = com.welrotra.native_.RustBridge.mlsJoinGroup(android.util.Base64.decode(welcomeB64, android.util.Base64.NO_WRAP))
            if (groupId.isNotEmpty()) {
                val gid = String(groupId)
                mls.registerGroupId(gid)
                // State is persisted right after the new group id is registered, before the
                // in-memory sets are updated.
                app.core.MlsGroupBridge.persistState()
                mlsGroupIds.add(gid)
                // getOrPut keeps any members already recorded, so a repeated Welcome for the same
                // group does not clear them.
                groupMembers.getOrPut(gid) { java.util.concurrent.ConcurrentHashMap.newKeySet() }
            }
        } catch (e: Exception) {
            // A Welcome that cannot be joined is ignored
        }
    }

    suspend fun decryptMessage(body: String): String {
        val mls = getMlsManager() ?: return "[Encrypted message - MLS unavailable]"
        return try {
            val e2eData = body.removePrefix(MLS_E2E_PREFIX)
            // Splits at the first ':' after the prefix. For example, "__MLS_E2E__:1:g42:QUJD"
            // gives group "g42" and ciphertext "QUJD". A group id containing ':' would be cut at
            // that colon.
            val groupId = e2eData.substringBefore(':')
            val cipherB64 = e2eData.substringAfter(':')
            val cipherBytes = android.util.Base64.decode(cipherB64, android.util.Base64.NO_WRAP)
            val result = mls.decryptMessage(groupId, cipherBytes)
            if (result.isSuccess) {
                val bytes = result.getOrNull()
                // A successful result with null bytes yields an empty string rather than a
                // placeholder.
                if (bytes != null) String(bytes) else ""
            } else {
                "[Encrypted message - decryption failed]"
            }
        } catch (e: Exception) {
            "[Encrypted message - cannot decrypt]"
        }
    }

    suspend fun encryptMessage(recipientId: String, body: String, participants: List<String>): String? {
        val mls = getMlsManager()
        if (mls == null) {
            // error() throws IllegalStateException, which also smart-casts mls to non-null below.
            error("native MLS not available")
        }

        // Runs on every send, so participants missing from the group are added before encryption.
        createGroup(recipientId, participants)

        val bodyBytes = body.toByteArray()
        val encryptResult = mls.encryptMessage(recipientId, bodyBytes)
        val encryptError = encryptResult.exceptionOrNull()
        if (encryptError != null) {
            error("mlsEncrypt failed: ${encryptError.message}")
        }
        // This cannot throw here, because a failure was already turned into IllegalStateException
        // above.
        val ciphertext = encryptResult.getOrThrow()
        val ciphertextB64 = android.util.Base64.encodeToString(ciphertext, android.util.Base64.NO_WRAP)
        // The body carries recipientId as the group id, matching how decryptMessage splits it.
        return "$MLS_E2E_PREFIX$recipientId:$ciphertextB64"
    }

    suspend fun createGroup(recipientId: String, participants: List<String>) {
        val mls = getMlsManager() ?: error("native MLS not available")
        val userId = ApiClient.userId ?: return

        // The id is taken back out of the set when creation fails below.
        if (mlsGroupIds.add(recipientId)) {
            val createResult = mls.createGroup(recipientId)
            val createError = createResult.exceptionOrNull()
            if (createError != null) {
                mlsGroupIds.remove(recipientId)
                error("mlsCreateGroup failed: ${createError.message}")
            }
            // Only a freshly created group gets a new empty member set.
            groupMembers[recipientId] = java.util.concurrent.ConcurrentHashMap.newKeySet()
        }

        val members = groupMembers.getOrPut(recipientId) {
            java.util.concurrent.ConcurrentHashMap.newKeySet()
        }

        for (participantId in participants) {
            // Skip ourselves and anyone already in the group
            if (participantId == userId || members.contains(participantId)) continue
            try {
                // With no key package the participant is left out of members, so a later call
                // tries again.
                val kpB64 = ApiClient.fetchKeyPackage(participantId) ?: continue
                val kpBytes = android.util.Base64.decode(kpB64, android.util.Base64.NO_WRAP)
                val commitResult = mls.addMember(recipientId, kpBytes)
                val commit = commitResult.getOrNull() ?: continue
                val commitB64 = android.util.Base64.encodeToString(commit.commitData, android.util.Base64.NO_WRAP)
                // The Commit goes to members recorded before this participant, and the newcomer
                // gets the Welcome instead.
                for (memberId in members) {
                    val commitBody = "$MLS_COMMIT_PREFIX$recipientId:$commitB64"
                    sendMlsMessage(memberId, recipientId, commitBody)
                }
                val welcomeData = commit.welcomeData
                if (welcomeData != null) {
                    val welcomeB64 = android.util.Base64.encodeToString(welcomeData, android.util.Base64.NO_WRAP)
                    val welcomeBody = "$MLS_WELCOME_PREFIX$recipientId:$welcomeB64"
                    sendMlsMessage(participantId, recipientId, welcomeBody)
                }
                // Recorded only after both sends return; if one throws, the catch skips this line.
                members.add(participantId)
            } catch (e: Exception) {
                // A participant that cannot be added is skipped
            }
        }
    }

    suspend fun processCommit(body: String) {
        val mls = getMlsManager() ?: return
        try {
            val commitData = body.removePrefix(MLS_COMMIT_PREFIX)
            val groupId = commitData.substringBefore(':')
            val commitB64 = commitData.substringAfter(':')
            // The group id is recorded before decoding, so it stays in the set even if the Commit
            // fails.
            mlsGroupIds.add(groupId)
            val commitBytes = android.util.Base64.decode(commitB64, android.util.Base64.NO_WRAP)
            // The Commit is handed to decryptMessage, and its Result is discarded.
            mls.decryptMessage(groupId, commitBytes)
        } catch (e: Exception) {
            // A Commit that cannot be applied is ignored
        }
    }

    suspend fun sendMlsMessage(recipientId: String, groupId: String, body: String) {
        val userId = ApiClient.userId ?: return
        try {
            // Each MLS body is encrypted again for its single recipient before relaying.
            val encrypted = E2EHelper.encrypt(recipientId, body)
            // The id combines the current milliseconds with the recipient id.
            val messageId = "mls_${System.currentTimeMillis()}_${recipientId}"
            val timestamp = System.currentTimeMillis()
            val envelope = CallRecord(
                senderId = userId,
                recipientId = recipientId,
                payload = encrypted,
                timestamp = timestamp,
                id = messageId,
                conversationId = groupId
            )
            ApiClient.sendRelayMessage(envelope)
        } catch (e: Exception) {
            // Delivery failures are passed on to the caller
            throw e
        }
    }

    suspend fun initCredential() {
        val mls = getMlsManager() ?: return
        val userId = ApiClient.userId ?: return
        try {
            val credBytes = com.welrotra.native_.RustBridge.mlsLoadCredential(userId.toByteArray())
            // An empty credential means nothing is uploaded.
            if (credBytes.isEmpty()) return
            val credB64 = android.util.Base64.encodeToString(credBytes, android.util.Base64.NO_WRAP)
            // The credential is uploaded as a one-element key package list.
            ApiClient.uploadKeyPackages(java.util.Collections.singletonList(credB64))
        } catch (e: Exception) {
            // Credential upload failures are ignored
        }
    }
}
