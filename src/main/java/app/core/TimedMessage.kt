package app.core

import com.welrotra.domain.model.Message

/**
 * One page of the media viewer: the message and its attachment. [kind] is 1 for an image and 2
 * for a video.
 */
data class TimedMessage(
    val message: Message,
    val fileId: String,
    val fileName: String,
    val mimeType: String,
    val sizeBytes: Long,
    val caption: String,
    val kind: Int,
)
