package com.welrotra.crypto.chat

import app.core.ApiClient
import kotlin.io.encoding.Base64
import app.core.CallRecord
import app.core.AppSession
import app.core.ServiceLocator
import app.core.Strings
import org.jetbrains.compose.resources.getString
import com.welrotra.crypto.EncryptedData
import com.welrotra.crypto.createCryptoProvider
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Group encrypted messages. Each member generates a Sender Key (AES-256-GCM)
 * and distributes it via 1:1 E2E sessions. Messages are encrypted once with
 * the sender's own key — same ciphertext for all recipients.
 */
object SenderKeyManager {
    private val json = Json {
        ignoreUnknownKeys = true; encodeDefaults = true
    }

    const val SENDER_KEY_PREFIX = "__SENDER_KEY__:"
    const val GROUP_E2E_PREFIX  = "__GRP_E2E__:1:"

    // Recipients whose sender key distribution failed — in-memory only
    private val pendingKeyRetries = mutableMapOf<String, MutableSet<String>>()  // groupId -> pending recipients

    /** Get or create a sender key for this group. Returns the SenderKeyEntry. */
    suspend fun ensureMySenderKey(groupId: String, memberIds: List<String>): SenderKeyEntry {
        val store = getSenderKeyStore() ?: error("SenderKeyStore not initialized")

        val myId = ApiClient.getUserId() ?: "self"
        val existing = store.getKey(groupId, myId)
        if (existing != null) {
            return existing
        }

        val keyBytes = createCryptoProvider().generateRandomBytes(32)
        val entry = SenderKeyEntry(
            keyBase64 = Base64.encode(keyBytes),
            keyId = 1,
            createdAt = kotlin.time.Clock.System.now().toEpochMilliseconds()
        )
        store.storeKey(groupId, myId, entry)

        distributeSenderKey(groupId, myId, entry, memberIds)
        return entry
    }

    /** Push my sender key to all group members via their 1:1 E2E channel. */
    private suspend fun distributeSenderKey(
        groupId: String, senderId: String, entry: SenderKeyEntry, memberIds: List<String>
    ) {
        val myId = ApiClient.getUserId() ?: "self"
        // A known, non-blank device ID is announced as the sender instead of senderId.
        val myDevice = ApiClient.getDeviceId()?.takeIf { !it.isBlank() }
        val distribution = SenderKeyDistribution(
            groupId = groupId, senderId = myDevice ?: senderId,
            keyBase64 = entry.keyBase64, keyId = entry.keyId
        )
        val payload = SENDER_KEY_PREFIX + json.encodeToString(
            SenderKeyDistribution.serializer(), distribution
        )

        for (memberId in memberIds) {
            if (memberId == myId || memberId == myDevice) continue
            try {
                sendControl(groupId, memberId, "sk", payload)
            } catch (e: Exception) {
                pendingKeyRetries.getOrPut(groupId) { mutableSetOf() }.add(memberId)
            }
        }
    }

    /**
     * Encrypt a control payload for one recipient and send it through [transport],
     * tagged with the group ID.
     */
    internal suspend fun sendControl(groupId: String, toUserId: String, idTag: String, payload: String) {
        val myId = ApiClient.getUserId() ?: "self"

        val enc = ServiceLocator.sessionStoreCache ?: error("chat encryption not installed")
        val envelopeJson = enc.encryptForRecipient(toUserId, payload, false)
            ?: error("chat encryption not installed")
        val sentAt = kotlin.time.Clock.System.now().toEpochMilliseconds()
        val msgId = "${idTag}_${sentAt}_$toUserId"
        val msg = CallRecord(timestamp = sentAt, id = msgId, senderId = myId,
            recipientId = toUserId, conversationId = groupId, payload = envelopeJson)
        transport(msg)
    }

    /** Sends a built control message; defaults to ApiClient.sendRelayMessage and can be replaced. */
    internal var transport: suspend (CallRecord) -> Unit = { ApiClient.sendRelayMessage(it) }

    /** Handle incoming sender key distribution from a group member. Convenience overload. */
    fun handleIncomingSenderKey(payload: String) {
        storeIncomingSenderKey(payload, null)
    }

    /**
     * Parse and store an incoming Sender Key distribution.
     *
     * The key is stored under [frameSenderId] when it is given, not blank and
     * different from the distribution's `senderId`; otherwise under `senderId`.
     */
    fun storeIncomingSenderKey(payload: String, frameSenderId: String?): SenderKeyDistribution? {
        if (SenderKeyRecovery.isKeyRequest(payload)) return null  // handled by SenderKeyRecovery

        val store = getSenderKeyStore() ?: return null
        try {
            val jsonStr = payload.removePrefix(SENDER_KEY_PREFIX)
            val dist = json.decodeFromString(SenderKeyDistribution.serializer(), jsonStr)
            val entry = SenderKeyEntry(
                keyBase64 = dist.keyBase64, keyId = dist.keyId
            )
            if (frameSenderId != null && !frameSenderId.isBlank() && frameSenderId != dist.senderId) {
                store.storeKey(dist.groupId, frameSenderId, entry)
            } else {
                store.storeKey(dist.groupId, dist.senderId, entry)
            }
            return dist
        } catch (e: Exception) {
            return null
        }
    }

    /** Whether a received message is a sender key distribution. */
    fun isSenderKeyDistribution(payload: String) = payload.startsWith(SENDER_KEY_PREFIX)

    /** Whether a received message is a group-encrypted message. */
    fun isGroupEncrypted(payload: String) = payload.startsWith(GROUP_E2E_PREFIX)

    /**
     * Encrypt a message for a group using the sender's own Sender Key.
     * The same ciphertext serves every group member.
     */
    suspend fun encryptGroupMessage(
        groupId: String, plaintext: String, memberIds: List<String>
    ): String {
        val entry = ensureMySenderKey(groupId, memberIds)

        val provider = createCryptoProvider()
        val encrypted = provider.aesGcmEncrypt(
            Base64.decode(entry.keyBase64),
            plaintext.toByteArray(Charsets.UTF_8),
            groupId.toByteArray(Charsets.UTF_8)
        )

        val envelope = SenderKeyEnvelope(
            keyId = entry.keyId,
            ciphertext = Base64.encode(encrypted.ciphertext),
            iv = Base64.encode(encrypted.iv),
            tag = Base64.encode(encrypted.tag)
        )
        return GROUP_E2E_PREFIX + Base64.encode(
            json.encodeToString(SenderKeyEnvelope.serializer(), envelope).toByteArray(Charsets.UTF_8)
        )
    }

    /**
     * Decrypt a group message to display text. Non-group payloads are returned as they are;
     * a missing or outdated key or a failure yields a localized notice and requests the key.
     */
    suspend fun decryptGroupMessage(groupId: String, senderId: String, payload: String): String {
        if (!payload.startsWith(GROUP_E2E_PREFIX)) return payload
        val store = getSenderKeyStore() ?: return getString(Strings.groupMsgDecryptFailed)
        try {
            val jsonStr = Base64.decode(payload.removePrefix(GROUP_E2E_PREFIX)).decodeToString()
            val envelope = json.decodeFromString(SenderKeyEnvelope.serializer(), jsonStr)
            val key = store.getKey(groupId, senderId)
            if (key != null && key.keyId == envelope.keyId) {
                val keyBytes = Base64.decode(key.keyBase64)
                val data = EncryptedData(
                    Base64.decode(envelope.ciphertext),
                    Base64.decode(envelope.iv),
                    Base64.decode(envelope.tag)
                )
                return createCryptoProvider()
                    .aesGcmDecrypt(keyBytes, data, groupId.toByteArray(Charsets.UTF_8))
                    .decodeToString()
            }
            SenderKeyRecovery.requestKeyAsync(groupId, senderId)
            return getString(Strings.groupMsgSenderKeyMissing).replace("%1\$s", senderId)
        } catch (e: Exception) {
            SenderKeyRecovery.requestKeyAsync(groupId, senderId)
            return getString(Strings.groupMsgDecryptFailed)
        }
    }

    /** Decrypt a group message, reporting a missing key or a failure as a result. */
    suspend fun tryDecryptGroupMessage(groupId: String, senderId: String, payload: String): GroupDecryptResult {
        if (!payload.startsWith(GROUP_E2E_PREFIX)) return GroupDecryptResult.Ok(payload)
        val store = getSenderKeyStore() ?: return GroupDecryptResult.MissingKey
        val key = store.getKey(groupId, senderId) ?: return GroupDecryptResult.MissingKey
        return try {
            val jsonStr = Base64.decode(payload.removePrefix(GROUP_E2E_PREFIX)).decodeToString()
            val envelope = json.decodeFromString(SenderKeyEnvelope.serializer(), jsonStr)
            if (key.keyId != envelope.keyId) return GroupDecryptResult.MissingKey
            val plain = createCryptoProvider().aesGcmDecrypt(
                Base64.decode(key.keyBase64),
                EncryptedData(
                    Base64.decode(envelope.ciphertext),
                    Base64.decode(envelope.iv),
                    Base64.decode(envelope.tag)
                ),
                groupId.toByteArray(Charsets.UTF_8)
            )
            GroupDecryptResult.Ok(plain.decodeToString())
        } catch (e: Exception) {
            GroupDecryptResult.Failed
        }
    }

    sealed class GroupDecryptResult {
        data class Ok(val plaintext: String) : GroupDecryptResult()
        data object MissingKey : GroupDecryptResult()
        data object Failed : GroupDecryptResult()
    }

    fun getSenderKeyStore(): SenderKeyStore? = AppSession.senderKeyStore

    /** Retry distributing my sender key to previously-failed recipients. */
    suspend fun retryPendingDistributions(groupId: String) {
        val store = getSenderKeyStore() ?: return
        val pending = pendingKeyRetries[groupId] ?: return
        val toRetry = pending.toSet()
        if (toRetry.isEmpty()) return

        val myId = ApiClient.getUserId() ?: return
        val entry = store.getKey(groupId, myId) ?: return

        for (recipientId in toRetry) {
            try {
                val distribution = SenderKeyDistribution(
                    groupId = groupId, senderId = ApiClient.getDeviceId()?.takeIf { !it.isBlank() } ?: myId,
                    keyBase64 = entry.keyBase64, keyId = entry.keyId
                )
                val payload = SENDER_KEY_PREFIX + json.encodeToString(
                    SenderKeyDistribution.serializer(), distribution
                )
                sendControl(groupId, recipientId, "sk_retry", payload)
                pendingKeyRetries[groupId]?.remove(recipientId)
            } catch (e: Exception) {
            }
        }
        if (pendingKeyRetries[groupId]?.isEmpty() == true) pendingKeyRetries.remove(groupId)
    }

    /** Resend my sender key to a specific member. */
    suspend fun resendMySenderKey(groupId: String, toUserId: String): Boolean {
        val store = getSenderKeyStore() ?: return false
        val myId = ApiClient.getUserId() ?: "self"
        val entry = store.getKey(groupId, myId)
        if (entry == null) {
            return false
        }

        distributeSenderKey(groupId, myId, entry, listOf(toUserId))
        return true
    }

    /** Generate new sender key and redistribute after member removal. */
    suspend fun rotateSenderKey(groupId: String, remainingMemberIds: List<String>) {
        val store = getSenderKeyStore() ?: return
        val myId = ApiClient.getUserId() ?: "self"

        val oldEntry = store.getKey(groupId, myId)
        val newKeyId = (oldEntry?.keyId ?: 0) + 1

        val keyBytes = createCryptoProvider().generateRandomBytes(32)
        val newEntry = SenderKeyEntry(
            keyBase64 = Base64.encode(keyBytes),
            keyId = newKeyId,
            createdAt = kotlin.time.Clock.System.now().toEpochMilliseconds()
        )
        store.storeKey(groupId, myId, newEntry)
        distributeSenderKey(groupId, myId, newEntry, remainingMemberIds)
    }

    // --- Models ---

    @Serializable
    data class SenderKeyDistribution(
        val groupId: String, val senderId: String,
        val keyBase64: String, val keyId: Int
    )

    @Serializable
    data class SenderKeyEnvelope(
        val keyId: Int, val ciphertext: String,
        val iv: String, val tag: String
    )
}
