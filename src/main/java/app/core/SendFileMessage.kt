/*
 * Unpacks a file message's id, name, MIME type, size and caption and passes them, with a false
 * flag and the original file, to forwardMessage for the conversation and sender.
 */
package app.core

import com.welrotra.domain.model.MessageContent

class SendFileMessage(
    private val repository: ChatViewModel,
    private val conversationId: String,
    private val senderId: String,
    private val file: MessageContent.File,
) {
    suspend fun run() {
        val fileId = file.fileId
        val fileName = file.fileName
        val mimeType = file.mimeType
        val sizeBytes = file.fileSizeBytes
        val caption = file.caption
        repository.forwardMessage(conversationId, senderId, fileId, fileName, mimeType, sizeBytes, caption, false, file)
    }
}
