/*
 * Keeps the state behind a group chat screen: it watches each group's stored messages, works out
 * the member list, encrypts outgoing content and relays one copy per recipient. Outgoing content
 * is first encrypted once for the group through distributeSenderKey. When that yields null, each
 * recipient gets its own encryption from encryptKeyFor. Member ids come from the group cache when
 * it answers, else from the ids kept at init or at the last successful join. Incoming relays and
 * the retry of stored sender key envelopes start in init and run until the ViewModel is cleared.
 */
package app.core

import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrotra.domain.model.LinkPreview
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageMention
import com.welrotra.crypto.chat.SenderKeyManager
import com.welrotra.domain.model.MessageStatus
import java.security.MessageDigest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Every coroutine it starts runs in viewModelScope, so pending sends, collectors and retries stop
 * when the ViewModel is cleared.
 */
class GroupChatRepository : ViewModel() {

    private val messageRepository = ServiceLocator.getMessageStore()
    private val contactStore = ServiceLocator.getContactsRepository()
    @JvmField val encryptedFileCache = ServiceLocator.keyHolder
    @JvmField val compositeFactory = ServiceLocator.contactStoreCache
    private val chatCryptoProvider = ServiceLocator.sessionStoreCache
    private val groupCache = ServiceLocator.cryptoProviderCache

    /**
     * Seeded in init from AppSession.groups only when the group cache exists. It is overwritten by
     * each successful tryJoinGroup, and getMemberIds2 reads it only when the cache has no entry
     * for the group.
     */
    private val memberIdsByGroup = mutableMapOf<String, List<String>>()

    init {
        if (groupCache != null) {
            for ((groupId, info) in AppSession.groups.toMap()) {
                memberIdsByGroup[groupId] = info.memberIds
            }
        }

        // Relayed group messages the service accepted: another member's edit is applied here.
        viewModelScope.launch { ApiClient.incomingMessages.collect(IncomingMessageProcessor(this@GroupChatRepository)) }

        // Retry sender key envelopes that were stored without decryption.
        viewModelScope.launch {
            try {
                // Each stored envelope is retried on its own. If storeIncomingSenderKey yields no
                // key, that envelope is skipped. If a step throws, the message keeps its text, so
                // it is tried again the next time this ViewModel is created.
                val stored = ServiceLocator.getMessageStore().getStoredSenderKeyMessages()
                for ((msgId, groupId, encryptedContent) in stored) {
                    try {
                        val streamKeyB64 = SenderKeyManager.storeIncomingSenderKey(encryptedContent, null)?.keyBase64 ?: continue
                        Base64.decode(streamKeyB64, Base64.DEFAULT)
                        // On success the stored text is replaced with a fixed placeholder. The
                        // content itself is not written here.
                        ServiceLocator.getMessageStore().updateMessageText(msgId, "[Encrypted message received]")
                    } catch (e: Exception) { /* still not ready */ }
                }
            } catch (e: Exception) { }
        }
    }

    /**
     * Group ids whose join succeeded. getMemberIds2 stops attempting a join once a group is in
     * this set.
     */
    private val confirmedGroupIds = mutableSetOf<String>()

    /**
     * Flow cache behind messages(). A second call for the same group returns the same StateFlow,
     * so no second collector is started.
     */
    private val messageFlows = mutableMapOf<String, StateFlow<List<Message>>>()

    /** The contact store the screen reads member names from. */
    val contactRepository: ContactStore get() = contactStore

    /** The group's messages: one observed flow per group, kept until the ViewModel is cleared. */
    fun messages(groupId: String): StateFlow<List<Message>> =
        messageFlows.getOrPut(groupId) { observeMessages(groupId) }

    /** Removes the messages with these ids from the local store. */
    fun deleteMessages(messageIds: Set<String>) {
        messageIds.forEach { messageRepository.deleteMessage(it) }
    }

    /**
     * Marks the group read once, then starts an eagerly shared flow that holds an empty list until
     * the store emits. Called directly rather than through messages(), it starts a new collector
     * every time.
     */
    fun observeMessages(groupId: String): StateFlow<List<Message>> {
        markRead(groupId)
        return messageRepository.observeMessages(groupId).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        )
    }

    /** Marks the group's messages from others read; the open group runs it again as messages arrive. */
    fun markRead(groupId: String) = messageRepository.markRead(groupId, ApiClient.getUserId() ?: "self")

    /**
     * Returns null when there is no crypto provider, which makes every caller fall back to
     * per-recipient encryption. Otherwise it returns whatever encryptGroupMessage produces for the
     * given member ids. It runs on the Default dispatcher.
     */
    suspend fun distributeSenderKey(groupId: String, content: String, memberIds: List<String>): String? = withContext(Dispatchers.Default) {
        val provider = chatCryptoProvider ?: return@withContext null
        val streamKeyB64 = SenderKeyManager.getSenderKeyStore()?.getKey(groupId, ApiClient.getUserId() ?: "self")?.keyBase64
        val streamKeyJson = buildJsonObject { put("streamKey", streamKeyB64) }.toString()
        val gsmJson = buildJsonObject {
            put("type", "grm")
            put("groupId", groupId)
            put("content", content)
            put("senderKey", streamKeyJson)
        }.toString()

        provider.encryptGroupMessage(groupId, content, memberIds)
    }

    /**
     * Yields null either when there is no provider or when the provider throws, so callers can't
     * tell the two cases apart and simply skip that recipient.
     */
    suspend fun encryptKeyFor(memberId: String, plaintext: String): String? {
        return try {
            val provider = chatCryptoProvider ?: return null
            provider.encryptForRecipient(memberId, plaintext, false)
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /**
     * Relays one text to [recipientId]: the group ciphertext when there is one, else a per-recipient
     * encryption. False when neither exists or the relay throws.
     */
    suspend fun deliverToRecipient(groupCiphertext: String?, recipientId: String, text: String, messageId: String, selfId: String, groupId: String): Boolean {
        return try {
            // A group ciphertext is used as is. Without one, the text is encrypted for this
            // recipient alone. If that also gives null, the method returns false without relaying
            // anything.
            val ct = groupCiphertext ?: encryptKeyFor(recipientId, text) ?: return false
            ApiClient.sendRelayMessage(CallRecord(
                timestamp = Clock.System.now().toEpochMilliseconds(),
                id = messageId, senderId = selfId, recipientId = recipientId,
                conversationId = groupId, payload = ct
            ))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Always false without a group cache. After a successful refresh, the group's member ids are
     * copied from the cache, if it has any, before returning.
     */
    suspend fun tryJoinGroup(groupId: String): Boolean {
        val metadataSuccess = if (groupCache == null) {
            false
        } else {
            AppSession.refreshGroup(groupId)
        }
        if (metadataSuccess) {
            confirmedGroupIds.add(groupId)
            groupCache?.getGroupInfo(groupId)?.memberIds?.let { memberIdsByGroup[groupId] = it }
        }
        return metadataSuccess
    }

    suspend fun getMemberIds2(groupId: String): List<String> {
        // A join is attempted on every call until one succeeds. The group cache's current members
        // come first (members added or removed since the join), then the ids kept at the join.
        if (groupId !in confirmedGroupIds) tryJoinGroup(groupId)
        // A member list in the cache wins, even an empty one. The ids kept at init or join are
        // used only when the cache has no member list for the group.
        groupCache?.getGroupInfo(groupId)?.memberIds?.let { return it }
        return memberIdsByGroup[groupId] ?: emptyList()
    }

    /**
     * The send runs in a coroutine launched in viewModelScope, so the caller returns at once and
     * gets no result.
     */
    fun sendText(groupId: String, text: String, quotedMessageId: String? = null, linkPreview: LinkPreview? = null, mentions: List<MessageMention> = emptyList()) {
        AnalyticsTracker.instance.trackSent("text", encrypted = true)
        if (text.isBlank()) return
        viewModelScope.launch {
            SendTextMessageAction(linkPreview, text, mentions, this@GroupChatRepository, groupId, quotedMessageId)(this)
        }
    }

    /**
     * The group ciphertext is made for memberIds, but it is relayed only to recipientIds. Each
     * relay id is the message id with the prefix "lp_". A recipient that throws is skipped without
     * stopping the loop.
     */
    suspend fun sendTextWithPreview(groupId: String, messageId: String, preview: LinkPreview, memberIds: List<String>, recipientIds: List<String>) {
        val selfId = ApiClient.getUserId() ?: "self"
        val encoded = encodePreview(messageId, preview)
        val encryptedGsm = distributeSenderKey(groupId, encoded, memberIds)
        for (rid in recipientIds) {
            try {
                val ct = encryptedGsm ?: encryptKeyFor(rid, encoded) ?: continue
                ApiClient.sendRelayMessage(CallRecord(
                    timestamp = Clock.System.now().toEpochMilliseconds(),
                    id = "lp_$messageId", senderId = selfId, recipientId = rid,
                    conversationId = groupId, payload = ct
                ))
            } catch (e: Exception) { e.message }
        }
    }

    suspend fun sendMembershipNotice(groupId: String, messageId: String, senderMemberIds: List<MessageMention>, recipientMemberIds: List<String>, recipientIds: List<String>) {
        val selfId = ApiClient.getUserId() ?: "self"
        // Only the first 50 mentions go into the frame. The frame is then encrypted and relayed
        // like the preview, under the relay id prefix "mn_".
        val payload = MentionProcessor.json.encodeToString(MentionMessages.Frame.serializer(), MentionMessages.Frame(1, messageId, senderMemberIds.take(50)))
        val encryptedGsm = distributeSenderKey(groupId, payload, recipientMemberIds)
        for (rid in recipientIds) {
            try {
                val ct = encryptedGsm ?: encryptKeyFor(rid, payload) ?: continue
                ApiClient.sendRelayMessage(CallRecord(
                    timestamp = Clock.System.now().toEpochMilliseconds(),
                    id = "mn_$messageId", senderId = selfId, recipientId = rid,
                    conversationId = groupId, payload = ct
                ))
            } catch (e: Exception) { e.message }
        }
    }

    suspend fun sendMediaMessage(
        groupId: String,
        fileName: String,
        mimeType: String,
        fileData: ByteArray,
        caption: String
    ) {
        // Empty data returns before anything is encrypted, uploaded or stored.
        if (fileData.isEmpty()) return

        val fileSize = fileData.size.toLong()

        // 1. Encrypt the file and upload the ciphertext
        val encResult = withContext(Dispatchers.IO) { ServiceLocator.mediaEncryptor().encryptFile(fileData) }
        val uploadResult = withContext(Dispatchers.IO) { ApiClient.uploadMedia(encResult) }
        // If the upload fails, the encryption result is wiped and nothing is stored locally, so no
        // outgoing message exists for a failed upload.
        val blobId = uploadResult.getOrNull() ?: run {
            encResult.wipe()
            AppLog.warn("GroupChat", "Upload failed: ${uploadResult.exceptionOrNull()?.message}")
            return
        }

        // Key material that goes into the file envelope. The digest a receiver checks before
        // decrypting is the MAC over IV and ciphertext. The file and its keys are kept under the
        // blob id, so the sender's own copy opens as a received one does.
        val keyB64 = Ref.ObjectRef<String>()
        val ivB64 = Ref.ObjectRef<String>()
        val digestB64 = Ref.ObjectRef<String>()
        // MediaKeyDerivation fills the three refs from encResult. It must finish before the wipe
        // on the next line, which clears what it reads.
        withContext(Dispatchers.IO, MediaKeyDerivation(keyB64, encResult, ivB64, digestB64, this, blobId, fileData, null) as suspend CoroutineScope.() -> Unit)
        encResult.wipe()

        // 2. Create outgoing message locally
        val mediaType = when {
            mimeType.startsWith("image/") -> MediaType.IMAGE
            mimeType.startsWith("video/") -> MediaType.VIDEO
            mimeType.startsWith("audio/") -> MediaType.AUDIO
            else -> null
        }
        val messageContent = if (mediaType != null) {
            MessageContent.Media(mediaType, blobId, fileName, fileSize, mimeType, null, false, false, caption)
        } else {
            MessageContent.File(blobId, fileName, fileSize, mimeType, caption)
        }
        // If the local message can't be created or has no id, the method returns after the upload,
        // and nothing is relayed.
        val message = runCatching { messageRepository.createOutgoingMessage(messageContent, groupId, "") }.getOrNull() ?: return
        val messageId = message.id ?: return

        // 3. Send to group members
        val selfId = ApiClient.getUserId() ?: "self"
        // This may attempt a group join first. The sender is then dropped from the relay targets,
        // though it stays in the ids used for the group encryption.
        val allMemberIds = getMemberIds2(groupId)
        val memberIds = allMemberIds.filter { it != selfId }

        // File envelope: blob id, name, type, size, key material and caption
        val captionSuffix = CaptionCodec.encodeSuffix(caption)
        // The envelope is colon-separated in this order: blob id, name, MIME type, size, key, IV
        // and digest, followed by the caption suffix. For example
        // "__FILE__:b1:a.jpg:image/jpeg:2048:…" is what a receiver of an image gets.
        val relayContent = "__FILE__:$blobId:${fileName}:${mimeType}:${fileSize}:${keyB64.element}:${ivB64.element}:${digestB64.element}$captionSuffix"

        // Encrypt relay content once for the group; fall back to per-recipient encryption
        val senderKeyEncrypted = distributeSenderKey(groupId, relayContent, allMemberIds)

        // A member skipped for lack of any ciphertext counts as neither sent nor failed. Only a
        // thrown relay raises failCount.
        var failCount = 0
        var sentCount = 0
        for (memberId in memberIds) {
            try {
                val encrypted = senderKeyEncrypted ?: encryptKeyFor(memberId, relayContent) ?: continue

                val relayMsg = CallRecord(
                    timestamp = Clock.System.now().toEpochMilliseconds(),
                    id = messageId, senderId = selfId, recipientId = memberId,
                    conversationId = groupId, payload = encrypted
                )
                ApiClient.sendRelayMessage(relayMsg)
                sentCount++
            } catch (e: Exception) {
                failCount++
                e.message
            }
        }

        // The status is FAILED only when every member's relay threw. With 3 members and 3 throws
        // it is FAILED. With 2 throws and 1 send it is SENT. With no other members it is also
        // SENT.
        messageRepository.updateStatus(messageId,
            if (memberIds.isEmpty()) MessageStatus.SENT else if (failCount == memberIds.size) MessageStatus.FAILED else MessageStatus.SENT)
    }
}
