/*
 * Turns incoming group call records into stored chat messages. It acts as a FlowCollector, so each
 * emitted record passes through handleIncoming in turn. Records from the current user or device
 * and records outside "grp~" conversations are dropped. Control, encrypted and JSON payloads are
 * dropped too. An edit changes an existing message, but only when it comes from the same sender in
 * the same conversation. File and voice markers become media or file content, anything else stays
 * text, and a DELIVERED message is inserted only when its id is new.
 */
package app.core

import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

class IncomingMessageProcessor(
    private val parser: GroupChatRepository
) : FlowCollector<CallRecord> {

    suspend fun handleIncoming(record: CallRecord) {
        val messageService = parser.messageService
        // This drops echoes of the user's own messages, whether they are keyed by user id or by
        // device id.
        if (record.senderId == ApiClient.getUserId() || record.senderId == ApiClient.getDeviceId()) {
            return
        }
        if (!record.conversationId.startsWith("grp~")) {
            return
        }
        val text = record.payload
        if (text.startsWith("__DELIVERED__:") || text.startsWith("__READ__:") || text.startsWith("__SESSION_RESET__:") || text.startsWith("[Encrypted message") || text.startsWith("__DECRYPT_FAILED__:") || text.startsWith("__SENDER_KEY__:") || EncryptedMessageDetector.isEncryptedMessage(text) || text.startsWith("{\"") || text.startsWith("__GROUP_INVITE__:") || text.startsWith("__GROUP_DESC__:") || text.startsWith("__GROUP_RENAME__:") || text.startsWith("__GROUP_AVATAR__:") || text.startsWith("__GROUP_DELETE__:") || text.startsWith("__REACTION__:") || text.startsWith("__PIN__:") || text.startsWith("__UNPIN__:") || text.startsWith("__VIEW_ONCE_READ__:") || text.startsWith("__SELF_DESTRUCT__:") || text.startsWith("__SELF_DESTRUCT_TIMER__:")) {
            return
        }
        if (text.startsWith("__EDIT__:")) {
            // With limit 2 the new text may contain colons. For example, "__EDIT__:m1:a:b" gives
            // id "m1" and text "a:b".
            val parts = text.removePrefix("__EDIT__:").split(":", limit = 2)
            val messageId = parts.getOrElse(0) { "" }
            val newText = parts.getOrElse(1) { "" }
            if (messageId.isBlank() || newText.isBlank()) {
                return
            }
            if (messageService == null) {
                return
            }
            val original = messageService.findMessage(messageId)
            // Only the original sender may edit, and only within the same conversation. Edits to
            // unknown ids are ignored.
            if (original == null || original.senderId != record.senderId || original.conversationId != record.conversationId) {
                return
            }
            messageService.editText(messageId, MessageContent.Text(newText))
            return
        }
        // These payloads produce no stored message. A check for "typing" in quotes anywhere in the
        // text drops the whole record.
        if (text.startsWith("__DELETE__:") || text.startsWith("__CALL_SIG__:") || text.contains("\"typing\"") || text.startsWith("{\"")) {
            return
        }
        val content = when {
            text.startsWith("__FILE__:") -> {
                // Fields are read by position: id, name, mime, size, key, iv and extra. For
                // example, "__FILE__:f1:a.png:image/png:2048" gives image media of size 2048, and
                // a non-numeric size becomes 0.
                val parts = text.removePrefix("__FILE__:").split(":")
                val fileId = parts.getOrElse(0) { "" }
                val fileName = parts.getOrElse(1) { "file" }
                val mime = parts.getOrElse(2) { "" }
                val size = parts.getOrElse(3) { "0" }.toLongOrNull() ?: 0L
                val key = parts.getOrElse(4) { "" }
                val iv = parts.getOrElse(5) { "" }
                val extra = parts.getOrElse(6) { "" }
                // The file key is saved only when it is non-blank and a key store is present.
                if (key.isNotBlank() && parser.fileKeyStore != null) {
                    CompositeFactory.saveEntry(fileId, key, iv, extra)
                }
                val mediaType = mediaTypeFor(mime)
                val caption = extractCaption(parts)
                if (mediaType != null) {
                    MessageContent.Media(mediaType, fileId, fileName, size, mime, caption = caption)
                } else {
                    MessageContent.File(fileId, fileName, size, mime, caption)
                }
            }
            text.startsWith("[file:") -> {
                // This bracketed form puts size before mime, unlike the "__FILE__:" form. For
                // example, "[file:f2:doc.pdf:100:application/pdf]" gives a File of size 100.
                val parts = text.removePrefix("[file:").removeSuffix("]").split(":")
                val fileId = parts.getOrElse(0) { "" }
                val fileName = parts.getOrElse(1) { "file" }
                val size = parts.getOrElse(2) { "0" }.toLongOrNull() ?: 0L
                val mime = parts.getOrElse(3) { "" }
                val mediaType = mediaTypeFor(mime)
                if (mediaType != null) {
                    MessageContent.Media(mediaType, fileId, fileName, size, mime)
                } else {
                    MessageContent.File(fileId, fileName, size, mime)
                }
            }
            text.startsWith("[voice:") -> {
                // Voice notes are always AUDIO with mime "audio/mp4". When the name is missing it
                // defaults to "voice.m4a".
                val parts = text.removePrefix("[voice:").removeSuffix("]").split(":")
                val fileId = parts.getOrElse(0) { "" }
                val fileName = parts.getOrElse(1) { "voice.m4a" }
                val size = parts.getOrElse(2) { "0" }.toLongOrNull() ?: 0L
                MessageContent.Media(MediaType.AUDIO, fileId, fileName, size, "audio/mp4")
            }
            else -> MessageContent.Text(text)
        }
        val messageId = record.id
        val existing = messageService.findMessage(messageId)
        // only messages not stored yet are inserted
        if (existing == null) {
            // The record timestamp is read as epoch milliseconds.
            val message = Message(
                record.id,
                record.conversationId,
                record.senderId,
                content,
                Instant.fromEpochMilliseconds(record.timestamp),
                MessageStatus.DELIVERED
            )
            messageService.upsertMessage(record.conversationId, message)
        }
    }

    /**
     * Any other mime, including an empty one, returns null, so the caller builds File content
     * instead of Media.
     */
    private fun mediaTypeFor(mime: String): MediaType? {
        return when {
            mime.startsWith("image/") -> MediaType.IMAGE
            mime.startsWith("video/") -> MediaType.VIDEO
            mime.startsWith("audio/") -> MediaType.AUDIO
            else -> null
        }
    }

    override suspend fun emit(value: CallRecord) {
        handleIncoming(value)
    }
}
