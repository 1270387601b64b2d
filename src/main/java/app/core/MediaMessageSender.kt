/*
 * Forwards one media content to a recipient in a chat by passing each of its fields, plus the
 * content itself, to the view model's forwardMessage; send returns when that call returns.
 */
package app.core

import com.welrotra.domain.model.MessageContent

class MediaMessageSender(
    private val repository: ChatViewModel,
    private val chatId: String,
    private val recipientId: String,
    private val media: MessageContent.Media
) {

    suspend fun send() {
        val content = media
        repository.forwardMessage(
            conversationId = chatId,
            toUserId = recipientId,
            fileId = content.fileId,
            fileName = content.fileName,
            mimeType = content.mimeType,
            fileSizeBytes = content.fileSizeBytes,
            caption = content.caption,
            viewOnce = content.isViewOnce,
            sharedContent = content
        )
    }
}
