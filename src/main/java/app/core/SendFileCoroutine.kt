/*
 * Sends one attachment to a conversation. It checks the size, runs image bytes through
 * SuspendTasks, stores a local message with SENDING status, encrypts and uploads the bytes, then
 * relays a text descriptor of the upload to the recipient. One message id keys every store update,
 * so the local row moves from SENDING to SENT or FAILED under the same key. Encryption, upload,
 * the local copy and building the relay fields run on Dispatchers.IO. Cancellation is rethrown,
 * and any other failure after the id exists marks the message FAILED.
 */
package app.core

import com.welrotra.crypto.media.MediaEncryptionResult
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Clock

/**
 * recipientId is used only in the relay record, while conversationId keys both the local store and
 * the relay.
 */
class SendFileCoroutine(
    private val attachment: AttachmentInfo,
    private val viewOnce: Boolean,
    private val caption: String,
    private val conversationId: String,
    private val chatViewModel: ChatViewModel,
    private val recipientId: String
) {
    /**
     * Reads the repository through chatViewModel on every access instead of caching it.
     */
    val messageStore: ChatRepository
        get() = chatViewModel.messageStore
suspend fun invoke() {
            // Destructuring relies on AttachmentInfo's component order: name, MIME type, then the
            // raw bytes.
            val (fileName, mimeType, originalBytes) = attachment
            // Files larger than 25 MB are not sent
            if (originalBytes.size.toLong() > 25L * 1024 * 1024) return
            var fileBytes = originalBytes
            // msgId stays null until an id exists, so failures before that point leave the store
            // untouched.
            var msgId: String? = null
            try {
                // Compress images before upload.
                if (mimeType.startsWith("image/")) {
                    // Later size values and the upload use this result, not the original bytes.
                    fileBytes = withContext(Dispatchers.Default) {
                        (SuspendTasks(fileBytes, mimeType, null, null, 0) as suspend CoroutineScope.() -> ByteArray)(this)
                    }
                }
                // Determine the media type from the MIME type; null means a plain file.
                val mediaTypeStr = when {
                    mimeType.startsWith("image/") -> {
                        MediaType.IMAGE
                    }

                    mimeType.startsWith("video/") -> {
                        MediaType.VIDEO
                    }

                    mimeType.startsWith("audio/") -> {
                        MediaType.AUDIO
                    }

                    else -> {
                        // Any other MIME type, such as application/pdf, gives null and is sent as
                        // MessageContent.File.
                        null
                    }
                }
                // An empty result, from an empty attachment or from image processing, ends the
                // send before any message is stored.
                if (fileBytes.isEmpty()) return

                // The id joins epoch milliseconds with a random part, so two sends in the same
                // millisecond get distinct ids as long as the random parts differ.
                val messageId = "msg_${Clock.System.now().toEpochMilliseconds()}_${
                    ClassNameHelper.randomId(
                        IdCounter()
                    )
                }"
                msgId = messageId
                // Create local message with SENDING status
                val localContent = if (mediaTypeStr != null) {
                    // fileId holds the literal "uploading" until setMessageContent replaces it
                    // with the upload URL.
                    MessageContent.Media(
                        mediaType = mediaTypeStr,
                        fileId = "uploading",
                        fileName = fileName,
                        fileSizeBytes = fileBytes.size.toLong(),
                        mimeType = mimeType,
                        isViewOnce = viewOnce,
                        caption = caption
                    )
                } else {
                    MessageContent.File(
                        fileId = "uploading",
                        fileName = fileName,
                        fileSizeBytes = fileBytes.size.toLong(),
                        mimeType = mimeType,
                        caption = caption
                    )
                }
                val sendingMsg = Message(
                    id = messageId,
                    conversationId = conversationId,
                    senderId = "self",
                    content = localContent,
                    timestamp = Clock.System.now(),
                    status = MessageStatus.SENDING
                )
                // The SENDING message is stored before the slow upload, and every later status
                // change targets this id.
                messageStore.upsertMessage(conversationId, sendingMsg)
                withContext(Dispatchers.IO) {
                    chatViewModel.saveLocalMediaCopy(messageId, fileBytes)
                }
                // The token is checked after the local message exists, so a missing login leaves a
                // visible FAILED message rather than nothing.
                val authToken = ApiClient.instance.authToken
                if (authToken.isNullOrBlank()) {
                    AppLog.w("ChatViewModel", "Cannot upload: not authenticated")
                    messageStore.updateStatus(messageId, MessageStatus.FAILED)
                    return
                }
                val fileSize = fileBytes.size.toLong()
                // Encrypt and upload
                val encrypted: MediaEncryptionResult = withContext(Dispatchers.IO) {
                    ServiceLocator.mediaEncryptor().encryptFile(fileBytes)
                }
                val uploadResult = withContext(Dispatchers.IO) {
                    ApiClient.instance.uploadMedia(encrypted)
                }
                val url = uploadResult.getOrNull()
                if (url == null) {
                    // The encryption result is wiped on this failure path too, before the message
                    // is marked FAILED.
                    encrypted.wipe()
                    messageStore.updateStatus(messageId, MessageStatus.FAILED)
                    AppLog.w("ChatViewModel", "File upload failed: ${uploadResult.exceptionOrNull()?.message}")
                    return
                }

                // These are declared outside the IO block so the values it produces can be read
                // after it returns.
                var encodedKey: String? = null
                var encodedIv: String? = null
                var encodedHash: String? = null
                withContext(Dispatchers.IO) {
                    val (key, iv, hash) = chatViewModel.buildFileRelayFields(url, fileBytes, encrypted)
                    encodedKey = key
                    encodedIv = iv
                    encodedHash = hash
                }
                // Wiped only after buildFileRelayFields, which receives the encryption result.
                encrypted.wipe()

                // Update message with real URL
                val uploadedContent = if (mediaTypeStr == null) {
                    MessageContent.File(
                        fileId = url,
                        fileName = fileName,
                        fileSizeBytes = fileSize,
                        mimeType = mimeType,
                        caption = caption
                    )
                } else {
                    MessageContent.Media(
                        mediaType = mediaTypeStr,
                        fileId = url,
                        fileName = fileName,
                        fileSizeBytes = fileSize,
                        mimeType = mimeType,
                        isViewOnce = viewOnce,
                        caption = caption
                    )
                }
                // The message becomes SENT here, before the relay; a relay failure later turns it
                // to FAILED.
                messageStore.setMessageContent(
                    messageId,
                    uploadedContent,
                    MessageStatus.SENT
                )
                val viewOnceSuffix = if (viewOnce) ":viewonce" else ""
                val captionSuffix = CaptionCodec.encode(caption)
                // Fields are joined with ':' in a fixed order, and the view-once and caption
                // suffixes follow the hash directly, so the receiving side must read them in the
                // same order.
                val fileContent =
                    "__FILE__:$url:$fileName:$mimeType:$fileSize:$encodedKey:$encodedIv:$encodedHash$viewOnceSuffix$captionSuffix"
                // Falls back to "self", the sender id used for the local message, when no user id
                // is known.
                val senderId = ApiClient.instance.getUserId() ?: "self"
                // Only an exception from sendRelayMessage counts as failure; any normal return is
                // treated as relayed.
                val relayed = try {
                    ApiClient.instance.sendRelayMessage(
                        CallRecord(
                            Clock.System.now().toEpochMilliseconds(),
                            messageId,
                            senderId,
                            recipientId,
                            conversationId,
                            fileContent
                        )
                    )
                    true
                } catch (e: Exception) {
                    AppLog.w("ChatViewModel", "WebSocket relay failed for file $fileName: ${e.message}")
                    false
                }
                if (relayed) {
                    // Runs PendingMessageKeyCoroutine on Dispatchers.IO with the original SENDING
                    // message snapshot and discards its result.
                    withContext(Dispatchers.IO, PendingMessageKeyCoroutine(chatViewModel, sendingMsg, null) as suspend CoroutineScope.() -> Any?)
                } else {
                    messageStore.updateStatus(messageId, MessageStatus.FAILED)
                    AppLog.w("ChatViewModel", "File message relay failed, marked as FAILED")
                }
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                // Without this rethrow the Throwable branch below would swallow cancellation and
                // mark the message FAILED.
                throw e
            } catch (e: Throwable) {
                AppLog.w("ChatViewModel", "Failed to send file: ${e.message}")
                // The status update is guarded itself, so a store error here cannot escape the
                // handler.
                msgId?.let { try { messageStore.updateStatus(it, MessageStatus.FAILED) } catch (_: Throwable) {} }
            }
        }

}
