/*
 * Sends a recorded voice note. It first stores a SENDING placeholder and a local copy of the
 * audio. It then encrypts and uploads the audio, keeps the key material, and rewrites the message
 * to SENT with the upload URL. Last, it relays a colon-separated file descriptor to the recipient.
 * The placeholder is written before any network work, so every later failure has a message id to
 * mark FAILED. The class is also a suspend function of CoroutineScope, so it can be handed over as
 * a launch block.
 */
package app.core

import com.welrotra.crypto.media.MediaEncryptionResult
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.time.Clock

internal class VoiceSendCoroutine(
    private val recording: VoiceNote,
    private val conversationId: String,
    private val peerId: String,
    private val chatRepository: ChatViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form the chat input builds: (recording, caption, conversation, view model, recipient, completion). */
    constructor(recording: VoiceNote, conversationId: String, peerId: String, chatRepository: ChatViewModel, userId: String, completion: Continuation<*>?) :
        this(recording, conversationId, peerId, chatRepository, userId)

    /**
     * The scope argument is ignored, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // This stays null until the local id exists, so the outer catch marks FAILED only when a
        // placeholder could have been written.
        var pendingMessageId: String? = null
        try {
            val bytes = recording.bytes
            // An empty recording returns without creating a message, so nothing is left in
            // SENDING.
            if (bytes.isEmpty()) {
                AppLog.log("ChatViewModel", "Voice recording file is empty")
                return
            }

            val fileName = "voice_${recording.durationMs}ms.m4a"
            // The id joins the epoch milliseconds with a random number from 0 to 9999 inclusive.
            // For example, 1000 ms and a draw of 42 give "msg_1000_42". The random suffix keeps
            // two notes started in the same millisecond apart.
            val localMessageId = "msg_${Clock.System.now().toEpochMilliseconds()}_${(0..9999).random()}"
            pendingMessageId = localMessageId

            val pending = Message(
                id = localMessageId, conversationId = peerId, senderId = "self",
                content = MessageContent.Media(
                    mediaType = MediaType.AUDIO, fileId = "uploading",
                    fileName = fileName, fileSizeBytes = bytes.size.toLong(),
                    mimeType = "audio/mp4", caption = conversationId
                ),
                timestamp = Clock.System.now(), status = MessageStatus.SENDING
            )
            chatRepository.messageStore.upsertMessage(peerId, pending)
            withContext(Dispatchers.IO) {
                chatRepository.saveLocalMediaCopy(localMessageId, bytes)
            }

            val encResult: MediaEncryptionResult = withContext(Dispatchers.IO) {
                ServiceLocator.mediaEncryptor().encryptFile(bytes)
            }
            val uploadResult: Result<String> = withContext(Dispatchers.IO) {
                ApiClient.uploadMedia(encResult)
            }
            val uploadUrl = uploadResult.getOrNull()
            // A failed upload wipes the encryption result, marks the placeholder FAILED and
            // returns normally, so the outer catch is not reached.
            if (uploadUrl == null) {
                encResult.wipe()
                chatRepository.messageStore.updateStatus(localMessageId, MessageStatus.FAILED)
                AppLog.log("ChatViewModel", "Voice upload failed: ${uploadResult.exceptionOrNull()?.message}")
                return
            }

            var mediaKey: Any? = null
            var mediaIv: Any? = null
            var mediaHash: Any? = null
            withContext(Dispatchers.IO) {
                // The key, IV and MAC are Base64-encoded and stored under the upload URL together
                // with the raw bytes. The same encoded strings are kept for the relay payload,
                // because the encryption result is wiped afterwards.
                ServiceLocator.keyHolder.store(uploadUrl, bytes, Base64Util.encodeToBase64String(encResult.key), Base64Util.encodeToBase64String(encResult.iv), Base64Util.encodeToBase64String(encResult.mac))
                mediaKey = Base64Util.encodeToBase64String(encResult.key)
                mediaIv = Base64Util.encodeToBase64String(encResult.iv)
                mediaHash = Base64Util.encodeToBase64String(encResult.mac)
            }

            // After this point, only the Base64 copies of the key material are used.
            encResult.wipe()
            val durableContent = MessageContent.Media(
                mediaType = MediaType.AUDIO, fileId = uploadUrl,
                fileName = fileName, fileSizeBytes = bytes.size.toLong(),
                mimeType = "audio/mp4", caption = conversationId
            )
            // The message is marked SENT before the relay. A relay failure below turns it back to
            // FAILED.
            chatRepository.messageStore.updateMessage(localMessageId, durableContent, MessageStatus.SENT, null)

            // The encoded caption is appended right after the MAC field, with no separator of its
            // own.
            val extraSuffix = CaptionCodec.encode(conversationId)
            val senderId = ApiClient.getUserId() ?: "self"
            // Relay payload describing the uploaded voice file
            val relayRecord = CallRecord(
                timestamp = Clock.System.now().toEpochMilliseconds(),
                id = localMessageId, senderId = senderId,
                recipientId = userId, conversationId = peerId,
                payload = "__FILE__:$uploadUrl:$fileName:audio/mp4:${bytes.size.toLong()}:$mediaKey:$mediaIv:$mediaHash$extraSuffix"
            )

            // Relay errors are caught here so they give FAILED without reaching the outer catch;
            // the cached local copy is dropped only on success.
            val relayed = try {
                ApiClient.sendRelayMessage(relayRecord)
                true
            } catch (e: Exception) {
                AppLog.log("ChatViewModel", "WebSocket relay failed for voice message: ${e.message}")
                false
            }
            if (!relayed) {
                chatRepository.messageStore.updateStatus(localMessageId, MessageStatus.FAILED)
                AppLog.log("ChatViewModel", "Voice message relay failed, marked as FAILED")
            } else {
                // This runs only after a successful relay, with the original SENDING placeholder
                // message on the IO dispatcher.
                withContext(Dispatchers.IO, PendingMessageKeyCoroutine(chatRepository, pending, null) as suspend CoroutineScope.() -> Any?)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled send is neither
            // logged nor marked FAILED.
            throw e
        } catch (e: Exception) {
            AppLog.log("ChatViewModel", "Voice send failed: ${e.message}")
            if (pendingMessageId != null) {
                // Errors from this status update are swallowed, so this catch block itself never
                // throws.
                try {
                    chatRepository.messageStore.updateStatus(pendingMessageId, MessageStatus.FAILED)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
