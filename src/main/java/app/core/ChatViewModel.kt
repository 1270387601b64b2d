/*
 * Holds a chat screen's send, forward, retry and read-receipt logic, turning plaintext into
 * encrypted CallRecords relayed through ApiClient and recording each outcome as a status in the
 * message store. Outgoing text and `__FILE__` frames are encrypted per recipient, with a "grp~"
 * conversation prefix choosing group encryption. A text record whose relay throws joins
 * pendingMessages, which savePendingMessages writes to preferences as JSON and the init block
 * reads back with duplicate ids dropped. Forward and retry build the same file frame, from keys
 * loaded by file id or from a fresh upload. Construction also starts store cleanup and collectors
 * for incoming messages, connection changes and expired sync entries, all bound to viewModelScope.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrotra.crypto.chat.ChatEncryption
import com.welrotra.crypto.media.MediaEncryptionResult
import com.welrotra.domain.model.LinkPreview
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import kotlinx.serialization.builtins.ListSerializer

class ChatViewModel : ViewModel() {

    private var cursor: Job? = null

    val messageStore: ChatRepository = ServiceLocator.getMessageStore()
    val sessionStore: ContactStore = ServiceLocator.getContactsRepository()
    /**
     * Both retry paths store a freshly uploaded file here, with its bytes and Base64 key, IV and
     * MAC, under the new file id.
     */
    @JvmField val draftRepository: EncryptedFileCache = ServiceLocator.keyHolder
    /**
     * Only checked for null: the key entries come from CompositeFactory.loadEntry, so when this is
     * null, forwardMessage returns at once and a retry of an uploaded file ends FAILED.
     */
    @JvmField val keyStore: CompositeFactory? = ServiceLocator.contactStoreCache
    val encryption: ChatEncryption? = ServiceLocator.sessionStoreCache
    /**
     * Supplies the preferences and codec for the pending queue; when null, the queue is never
     * loaded in init or saved by savePendingMessages.
     */
    private val pendingStore: OrgPreferenceStore? = ServiceLocator.mediaStoreCache
    @JvmField val mediaCrypto = ServiceLocator.coroutineHolder
    val linkPreviews: GroupCache? = ServiceLocator.cryptoProviderCache
    val fileStore: ServiceReconnector? = ServiceLocator.jobHolder2
    /** Presence of the users this screen polls (PollingTask). */
    val presenceStore = PresenceStore()

    /**
     * Relay records whose send threw in sendTextMessage; the init block refills it from
     * preferences and savePendingMessages writes the whole list back after each addition.
     */
    val pendingMessages = mutableListOf<CallRecord>()
    /**
     * Message notifications from MessageProcessor. Left unset: MessageService notifies each incoming
     * message itself (quiet when its chat is open), and a message is notified once.
     */
    val notifier: NotificationHelper? = null

    init {
        // Properties and init blocks run in textual order, so pendingMessages and pendingStore,
        // declared above, are ready here.
        var persisted: List<CallRecord> = emptyList()
        if (pendingStore != null) {
            try {
                val storage = pendingStore.prefsProvider
                val raw = storage.getPrefs().getString("pending_messages_json", null)
                // No stored key gives an empty queue; malformed JSON is caught by the inner try
                // and also gives an empty queue.
                val stored: List<PendingMessage> = if (raw != null) {
                    try {
                        storage.codec.decodeFromString(ListSerializer(PendingMessage.Companion.serializer()), raw)
                    } catch (e: Exception) {
                        emptyList()
                    }
                } else {
                    emptyList()
                }
                // Mirrors the mapping in savePendingMessages field for field, so a record survives
                // a save and load unchanged.
                persisted = stored.map { CallRecord(it.timestamp, it.id, it.fromUserId, it.toUserId, it.conversationId, it.encryptedPayload) }
            } catch (e: Exception) {
                // Unreadable stored state: start with no pending messages
            }
        }
        // Keeps the first record for each id: stored ids [a, b, a] give a queue of [a, b].
        for (pm in persisted) {
            if (pendingMessages.none { it.id == pm.id }) {
                pendingMessages.add(pm)
            }
        }

        // The three cleanup calls run as separate coroutines with no order between them, and a
        // failure in one does not stop the others.
        viewModelScope.launch {
            sessionStore.deleteExpiredAuditEvents()
        }

        viewModelScope.launch {
            messageStore.deleteExpiredMessages()
        }

        viewModelScope.launch {
            sessionStore.enforceMessageLimit()
        }

        // Relayed messages the service accepted, and a flush of the pending queue whenever the socket comes up.
        viewModelScope.launch { ApiClient.incomingMessages.collect(MessageProcessor(this@ChatViewModel)) }
        viewModelScope.launch { ApiClient.connectedState.collect(MessageRepository2(this@ChatViewModel, 0)) }
        // Same collector class as the line above with a different second argument, here fed by the
        // sync queue's expired entries.
        viewModelScope.launch { ServiceLocator.syncQueue.expired.collect(MessageRepository2(this@ChatViewModel, 1)) }
    }

    /**
     * Mutable source behind drafts, which callers get as a read-only StateFlow; it starts as an
     * empty string.
     */
    val draftState = MutableStateFlow("")
    val drafts: StateFlow<String> = draftState

    private val ioScope: ChatRepository = ServiceLocator.getMessageStore()

    fun sendTextMessage(
        conversationId: String,
        recipientId: String,
        text: String,
        replyContext: Message? = null,
        replyToId: String? = null,
        isForwarded: Boolean = false,
        linkPreview: LinkPreview? = null
    ) {
        // Blank input is dropped before MessageEvents.record, so only non-blank sends are counted.
        if (text.isBlank()) return
        MessageEvents.record("text", false)
        viewModelScope.launch {
            // The id is the current epoch milliseconds, for example "msg_1000"; it is also the
            // suffix of the link-preview id.
            val messageId = "msg_${Clock.System.now().toEpochMilliseconds()}"
            // Without a ChatEncryption, or when encryptForRecipient returns null, the send ends
            // silently with nothing queued or stored.
            val eb = encryption ?: return@launch
            val encrypted = eb.encryptForRecipient(recipientId, text, conversationId.startsWith("grp~")) ?: return@launch
            val userId = ApiClient.getUserId() ?: "self"
            // The clock is read again for the record's timestamp, so it can be a little later than
            // the millisecond in the id.
            val record = CallRecord(Clock.System.now().toEpochMilliseconds(), messageId, userId, recipientId, conversationId, encrypted)
            try {
                ApiClient.sendRelayMessage(record)
            } catch (e: Exception) {
                AppLog.warn("ChatViewModel", "Text relay failed, queued: ${e.message}")
                // The record is queued already encrypted and then persisted; the link preview is
                // not sent on this path.
                pendingMessages.add(record)
                savePendingMessages()
                return@launch
            }
            // The message id is passed as sendLinkPreview's third argument, so the preview's id
            // becomes "lp_" plus it, such as "lp_msg_1000".
            if (linkPreview != null) sendLinkPreview(conversationId, recipientId, messageId, linkPreview)
        }
    }

    /**
     * The composer's send: the text is stored as this user's message, relayed encrypted to
     * [recipientId] (queued while offline) and followed by its link preview.
     */
    fun sendMessage(
        conversationId: String,
        recipientId: String,
        text: String,
        replyContext: Message? = null,
        replyToId: String? = null,
        isForwarded: Boolean = false,
        linkPreview: LinkPreview? = null
    ) {
        if (text.isBlank()) return
        MessageEvents.record("text", false)
        // The timer is looked up when the coroutine runs; a chat with no entry passes null.
        viewModelScope.launch { SendMessageAction2(linkPreview, text, this@ChatViewModel, conversationId, replyToId, isForwarded, selfDestructTimers[conversationId], recipientId)() }
    }

    /** The self-destruct timer chosen in each chat, by conversation id; a chat without one sends lasting messages. */
    val selfDestructTimers = mutableMapOf<String, kotlin.time.Duration>()

    fun observeMessages(conversationId: String): StateFlow<List<Message>> {
        // Runs on every call, so opening a chat marks it read before its flow is returned; each
        // call also builds a new flow in viewModelScope.
        markRead(conversationId)
        // Entries with "ack_" or "read_" ids are control records and are hidden from the UI list.
        // Collection starts on first subscriber and stops when the last subscriber leaves.
        return messageStore.observeMessages(conversationId)
            .map { messages -> messages.filter { !it.id.startsWith("ack_") && !it.id.startsWith("read_") } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    }

    /** Marks the conversation's messages read and sends a read ack for each one that was DELIVERED; the open chat runs it again as messages arrive. */
    fun markRead(conversationId: String) {
        val selfId = ApiClient.getUserId() ?: "self"
        val store = messageStore
        // Taken before store.markRead so that the ack list reflects statuses as they stood before
        // this call.
        val snapshot = store.messagesByConversation.value[conversationId] ?: emptyList()
        // Only messages from peers, still DELIVERED, not control records and not call events are
        // acked; for a peer message m1 DELIVERED, a self message m2, a peer message m3 READ and a
        // record "ack_x", only m1 is acked.
        val deliveredIds = snapshot.filter { m -> m.senderId != "self" && m.senderId != selfId && m.status == MessageStatus.DELIVERED && !m.id.startsWith("ack_") && !m.id.startsWith("read_") && m.content !is MessageContent.CallEvent }
        // The store is updated even when no ack is needed; the job is launched only for a
        // non-empty list, on its own copy of that list.
        store.markRead(conversationId, selfId)
        if (deliveredIds.isNotEmpty()) {
            viewModelScope.launch {
                MarkMessagesReadJob(ArrayList(deliveredIds), selfId, conversationId, this@ChatViewModel).run()
            }
        }
    }

    fun sendReadReceipt(conversationId: String, isRead: Boolean) {
        // Blank ids and group conversations send no receipt.
        if (conversationId.isBlank() || conversationId.startsWith("grp~")) return
        viewModelScope.launch {
            ApiClient.sendReadReceipt(conversationId, isRead)
        }
    }

    fun sendContent(senderId: String, recipientId: String, message: Message) {
        // The policy flag is read on each call; when it is false nothing is forwarded. The first
        // argument is passed on as the conversation id.
        if (!FlagSourceProvider.current().getBoolean(SecurityPolicies.allowForwarding)) return
        when (val content = message.content) {
            is MessageContent.Text -> sendMessage(senderId, recipientId, content.body, isForwarded = true)
            is MessageContent.Media -> {
                viewModelScope.launch {
                    // Media keeps its view-once flag; the original content object is stored as the
                    // forwarded message's content.
                    forwardMessage(senderId, recipientId, content.fileId, content.fileName, content.mimeType, content.fileSizeBytes, content.caption, content.isViewOnce, content)
                }
            }
            is MessageContent.File -> {
                viewModelScope.launch {
                    // Files are never forwarded as view-once.
                    forwardMessage(senderId, recipientId, content.fileId, content.fileName, content.mimeType, content.fileSizeBytes, content.caption, false, content)
                }
            }
            is MessageContent.Deleted,
            is MessageContent.CallEvent -> {
            }
        }
    }

    fun savePendingMessages() {
        if (pendingStore != null) {
            // The queue is copied before encoding, so the write works on a fixed list.
            val snapshot = pendingMessages.toList()
            try {
                val storage = pendingStore.prefsProvider
                val entries = snapshot.map { PendingMessage(it.timestamp, it.id, it.senderId, it.recipientId, it.conversationId, it.payload) }
                val encoded = storage.codec.encodeToString(ListSerializer(PendingMessage.Companion.serializer()), entries)
                // SharedPreferences.apply writes in the background; any failure here is swallowed
                // and the in-memory queue is left unchanged.
                storage.getPrefs().edit().putString("pending_messages_json", encoded).apply()
            } catch (e: Exception) {
            }
        }
    }

    suspend fun forwardMessage(conversationId: String, toUserId: String, fileId: String, fileName: String, mimeType: String, fileSizeBytes: Long, caption: String?, viewOnce: Boolean, sharedContent: MessageContent) {
        // A missing key store or key entry ends the forward before anything is stored locally, so
        // no message appears.
        val keys = keyStore?.let { CompositeFactory.loadEntry(fileId) } ?: return
        val aesKeyB64 = Base64Util.encodeToBase64String(keys.key)
        val ivB64 = Base64Util.encodeToBase64String(keys.iv)
        val hmacB64 = Base64Util.encodeToBase64String(keys.hash)
        // Millisecond time plus a random number from 0 to 9999, such as "fwd_1000_42", keeps two
        // forwards in one millisecond apart in most cases.
        val forwardId = "fwd_${Clock.System.now().toEpochMilliseconds()}_${(0..9999).random()}"
        val userId = ApiClient.getUserId() ?: "self"

        // Stored first as this user's SENDING message so the chat shows it at once; every later
        // exit sets SENT or FAILED on this id.
        messageStore.upsertMessage(conversationId, Message(forwardId, conversationId, "self", sharedContent, Clock.System.now(), MessageStatus.SENDING, isForwarded = true))
        val viewOnceTag = if (viewOnce) ":viewonce" else ""
        // Relay payload: __FILE__:id:name:mime:size:key:iv:mac followed by optional flags
        val relayPayload = "__FILE__:$fileId:$fileName:$mimeType:$fileSizeBytes:$aesKeyB64:$ivB64:$hmacB64$viewOnceTag${CaptionCodec.encode(caption)}"
        val encryptedPayload = encryptRelayPayload(toUserId, conversationId, relayPayload)
        if (encryptedPayload == null) {
            messageStore.updateStatus(forwardId, MessageStatus.FAILED)
            return
        }
        val plaintext = CallRecord(Clock.System.now().toEpochMilliseconds(), forwardId, userId, toUserId, conversationId, encryptedPayload)
        val relayed = try {
            ApiClient.sendRelayMessage(plaintext)
            true
        } catch (e: Exception) {
            AppLog.warn("ChatViewModel", "Forward relay failed for $fileName: ${e.message}")
            false
        }
        // A relay exception is logged and shows as FAILED; the record is not added to the pending
        // queue.
        messageStore.updateStatus(forwardId, if (relayed) MessageStatus.SENT else MessageStatus.FAILED)
    }

    suspend fun retryFileUpload(fromUserId: String, toUserId: String, message: Message, fileContent: MessageContent.File) {
        val selfId = ApiClient.getUserId() ?: "self"

        // The literal id "uploading" marks a file whose first upload never produced a server id,
        // so the bytes must be uploaded again.
        if (fileContent.fileId == "uploading") {
            // The original upload never finished: encrypt and upload the local bytes again
            val bytes: ByteArray? = withContext(Dispatchers.IO, PendingMessageLambda(this, message, null) as suspend CoroutineScope.() -> ByteArray?)
            // With no local bytes left there is nothing to retry from, so the message is deleted
            // rather than marked FAILED.
            if (bytes == null) {
                messageStore.deleteMessage(message.id)
                return
            }
            messageStore.updateStatus(message.id, MessageStatus.SENDING)
            val encrypted: MediaEncryptionResult = withContext(Dispatchers.IO) { ServiceLocator.mediaEncryptor().encryptFile(bytes) }
            // A failed upload yields a Result without a value; its error is logged below and the
            // message set to FAILED.
            val upload: Result<String> = withContext(Dispatchers.IO) { ApiClient.uploadMedia(encrypted) }
            val newFileId = upload.getOrNull()
            if (newFileId == null) {
                encrypted.wipe()
                messageStore.updateStatus(message.id, MessageStatus.FAILED)
                AppLog.warn("ChatViewModel", "Retry file upload failed: " + upload.exceptionOrNull()?.message)
                return
            }
            // The key material is Base64-encoded before encrypted.wipe() is called, and only these
            // strings are used afterwards.
            val aesKeyB64 = Base64Util.encodeToBase64String(encrypted.key)
            val ivB64 = Base64Util.encodeToBase64String(encrypted.iv)
            val hmacB64 = Base64Util.encodeToBase64String(encrypted.mac)
            // The plain bytes and their keys are stored under the server id before the relay, so
            // later forwards and retries can load them.
            withContext(Dispatchers.IO) { draftRepository.store(newFileId, bytes, aesKeyB64, ivB64, hmacB64) }
            encrypted.wipe()
            val updatedContent = MessageContent.File(newFileId, fileContent.fileName, fileContent.fileSizeBytes, fileContent.mimeType, fileContent.caption)
            // The content switches to the new file id and SENT before the relay; a failed relay
            // then overwrites the status with FAILED.
            messageStore.updateMessageContent(message.id, updatedContent, MessageStatus.SENT, null)
            val filePayload = "__FILE__:$newFileId:${fileContent.fileName}:${fileContent.mimeType}:${fileContent.fileSizeBytes}:$aesKeyB64:$ivB64:$hmacB64${CaptionCodec.encode(fileContent.caption)}"
            // fromUserId fills the conversation-id slot here and in the record below, so its
            // "grp~" prefix chooses group encryption.
            val encryptedPayload = encryptRelayPayload(toUserId, fromUserId, filePayload)
            if (encryptedPayload == null) {
                messageStore.updateStatus(message.id, MessageStatus.FAILED)
                return
            }
            val plaintext = CallRecord(Clock.System.now().toEpochMilliseconds(), message.id, selfId, toUserId, fromUserId, encryptedPayload)
            val relayed = try {
                ApiClient.sendRelayMessage(plaintext)
                true
            } catch (e: Exception) {
                messageStore.updateStatus(message.id, MessageStatus.FAILED)
                false
            }
            if (relayed) {
                // Runs only after a successful relay; a failed relay skips it.
                withContext(Dispatchers.IO, PendingMessageKeyCoroutine(this, message, null) as suspend CoroutineScope.() -> Any?)
            }
            return
        }
        // The status becomes SENDING before the key lookup, so a missing key entry ends as FAILED.
        messageStore.updateStatus(message.id, MessageStatus.SENDING)
        val keys = keyStore?.let { CompositeFactory.loadEntry(fileContent.fileId) }
        if (keys == null) {
            AppLog.warn("ChatViewModel", "Cannot retry file: encryption keys not found for " + fileContent.fileId)
            messageStore.updateStatus(message.id, MessageStatus.FAILED)
            return
        }
        val aesKeyB64 = Base64Util.encodeToBase64String(keys.key)
        val ivB64 = Base64Util.encodeToBase64String(keys.iv)
        val hmacB64 = Base64Util.encodeToBase64String(keys.hash)
        // Reuses the existing server file id and stored keys, so nothing is uploaded again; files
        // carry no view-once tag.
        val filePayload = "__FILE__:${fileContent.fileId}:${fileContent.fileName}:${fileContent.mimeType}:${fileContent.fileSizeBytes}:$aesKeyB64:$ivB64:$hmacB64${CaptionCodec.encode(fileContent.caption)}"
        val encryptedPayload = encryptRelayPayload(toUserId, fromUserId, filePayload)
        if (encryptedPayload == null) {
            messageStore.updateStatus(message.id, MessageStatus.FAILED)
            return
        }
        val plaintext = CallRecord(Clock.System.now().toEpochMilliseconds(), message.id, selfId, toUserId, fromUserId, encryptedPayload)
        try {
            ApiClient.sendRelayMessage(plaintext)
            messageStore.updateStatus(message.id, MessageStatus.SENT)
        } catch (e: Exception) {
            messageStore.updateStatus(message.id, MessageStatus.FAILED)
        }
    }

    /**
     * Same two paths as retryFileUpload, except that the frame and the rebuilt content keep the
     * media type and the view-once flag.
     */
    suspend fun retryMediaUpload(fromUserId: String, toUserId: String, message: Message, mediaContent: MessageContent.Media) {
        val selfId = ApiClient.getUserId() ?: "self"

        if (mediaContent.fileId == "uploading") {
            // The original upload never finished: encrypt and upload the local bytes again
            val bytes: ByteArray? = withContext(Dispatchers.IO, PendingMessageLambda(this, message, null) as suspend CoroutineScope.() -> ByteArray?)
            if (bytes == null) {
                messageStore.deleteMessage(message.id)
                return
            }
            messageStore.updateStatus(message.id, MessageStatus.SENDING)
            val encrypted: MediaEncryptionResult = withContext(Dispatchers.IO) { ServiceLocator.mediaEncryptor().encryptFile(bytes) }
            val upload: Result<String> = withContext(Dispatchers.IO) { ApiClient.uploadMedia(encrypted) }
            val newFileId = upload.getOrNull()
            if (newFileId == null) {
                encrypted.wipe()
                messageStore.updateStatus(message.id, MessageStatus.FAILED)
                AppLog.warn("ChatViewModel", "Retry media upload failed: " + upload.exceptionOrNull()?.message)
                return
            }
            val aesKeyB64 = Base64Util.encodeToBase64String(encrypted.key)
            val ivB64 = Base64Util.encodeToBase64String(encrypted.iv)
            val hmacB64 = Base64Util.encodeToBase64String(encrypted.mac)
            withContext(Dispatchers.IO) { draftRepository.store(newFileId, bytes, aesKeyB64, ivB64, hmacB64) }
            encrypted.wipe()
            val updatedContent = MessageContent.Media(
                mediaContent.mediaType,
                newFileId,
                mediaContent.fileName,
                mediaContent.fileSizeBytes,
                mediaContent.mimeType,
                isViewOnce = mediaContent.isViewOnce,
                caption = mediaContent.caption
            )
            messageStore.updateMessageContent(message.id, updatedContent, MessageStatus.SENT, null)
            // Adds ":viewonce" after the MAC, before the caption, matching the frame that
            // forwardMessage builds.
            val viewOnceTag = if (mediaContent.isViewOnce) ":viewonce" else ""
            val filePayload = "__FILE__:$newFileId:${mediaContent.fileName}:${mediaContent.mimeType}:${mediaContent.fileSizeBytes}:$aesKeyB64:$ivB64:$hmacB64$viewOnceTag${CaptionCodec.encode(mediaContent.caption)}"
            val encryptedPayload = encryptRelayPayload(toUserId, fromUserId, filePayload)
            if (encryptedPayload == null) {
                messageStore.updateStatus(message.id, MessageStatus.FAILED)
                return
            }
            val plaintext = CallRecord(Clock.System.now().toEpochMilliseconds(), message.id, selfId, toUserId, fromUserId, encryptedPayload)
            val relayed = try {
                ApiClient.sendRelayMessage(plaintext)
                true
            } catch (e: Exception) {
                messageStore.updateStatus(message.id, MessageStatus.FAILED)
                false
            }
            if (relayed) {
                withContext(Dispatchers.IO, PendingMessageKeyCoroutine(this, message, null) as suspend CoroutineScope.() -> Any?)
            }
            return
        }
        messageStore.updateStatus(message.id, MessageStatus.SENDING)
        val keys = keyStore?.let { CompositeFactory.loadEntry(mediaContent.fileId) }
        if (keys == null) {
            AppLog.warn("ChatViewModel", "Cannot retry media: encryption keys not found for " + mediaContent.fileId)
            messageStore.updateStatus(message.id, MessageStatus.FAILED)
            return
        }
        val aesKeyB64 = Base64Util.encodeToBase64String(keys.key)
        val ivB64 = Base64Util.encodeToBase64String(keys.iv)
        val hmacB64 = Base64Util.encodeToBase64String(keys.hash)
        val viewOnceTag = if (mediaContent.isViewOnce) ":viewonce" else ""
        val filePayload = "__FILE__:${mediaContent.fileId}:${mediaContent.fileName}:${mediaContent.mimeType}:${mediaContent.fileSizeBytes}:$aesKeyB64:$ivB64:$hmacB64$viewOnceTag${CaptionCodec.encode(mediaContent.caption)}"
        val encryptedPayload = encryptRelayPayload(toUserId, fromUserId, filePayload)
        if (encryptedPayload == null) {
            messageStore.updateStatus(message.id, MessageStatus.FAILED)
            return
        }
        val plaintext = CallRecord(Clock.System.now().toEpochMilliseconds(), message.id, selfId, toUserId, fromUserId, encryptedPayload)
        try {
            ApiClient.sendRelayMessage(plaintext)
            messageStore.updateStatus(message.id, MessageStatus.SENT)
        } catch (e: Exception) {
            messageStore.updateStatus(message.id, MessageStatus.FAILED)
        }
    }

    /**
     * Sends a preview as its own relay record; it is not stored locally and is not queued, and any
     * exception is swallowed.
     */
    suspend fun sendLinkPreview(conversationId: String, senderId: String, text: String, preview: LinkPreview) {
        try {
            val encoded = encodePreview(text, preview)
            val eb = encryption ?: return
            val isGroup = conversationId.startsWith("grp~")
            // The second argument is both the encryption recipient and the record's recipient.
            val encryptedPayload = eb.encryptForRecipient(senderId, encoded, isGroup) ?: return
            // The id is "lp_" plus the third argument, which tells the receiver which message the
            // preview belongs to.
            val messageId = "lp_$text"
            val userId = ApiClient.getUserId() ?: "self"
            val plaintext = CallRecord(Clock.System.now().toEpochMilliseconds(), messageId, userId, senderId, conversationId, encryptedPayload)
            ApiClient.sendRelayMessage(plaintext)
        } catch (e: Exception) {
        }
    }

    /** Keeps the picked file as "pending_" plus the message id (SuspendTasks kind 8) until it is relayed, so a failed upload can be retried from it. */
    fun saveLocalMediaCopy(messageId: String, bytes: ByteArray) {
        // Runs on the calling thread and returns once the task body returns.
        SuspendTasks(this, messageId, bytes, null).invokeSuspend(Unit)
    }

    /** Stores the uploaded file with its keys under its url (MediaKeyDerivation) and returns key, IV and hash in Base64 for the `__FILE__` frame. */
    fun buildFileRelayFields(url: String, bytes: ByteArray, encrypted: MediaEncryptionResult): Triple<String, String, String> {
        // The three holders are filled by MediaKeyDerivation and read back as key, IV and hash, in
        // that order.
        val key = Ref.ObjectRef<String>()
        val iv = Ref.ObjectRef<String>()
        val hash = Ref.ObjectRef<String>()
        MediaKeyDerivation(this, url, bytes, key, encrypted, iv, hash, null).invokeSuspend(Unit)
        return Triple(key.element, iv.element, hash.element)
    }

    /**
     * Returns null when no ChatEncryption is set or encryptForRecipient gives null; every caller
     * then marks the message FAILED.
     */
    private suspend fun encryptRelayPayload(recipientId: String, conversationId: String, payload: String): String? {
        val eb = encryption ?: return null
        return eb.encryptForRecipient(recipientId, payload, conversationId.startsWith("grp~"))
    }

}
