/*
 * Defines the closed set of message payload kinds as a serializable sealed hierarchy, so handlers
 * can branch exhaustively over every kind.
 */
package com.welrotra.domain.model

import kotlinx.serialization.Serializable

/** Content of a message. */
@Serializable
sealed class MessageContent {

    /**
     * Only body is required, because preview and mentions default to null and empty.
     */
    @Serializable
    data class Text(
        val body: String,
        val linkPreview: LinkPreview? = null,
        val mentions: List<MessageMention> = emptyList(),
    ) : MessageContent()

    /**
     * isViewOnce and viewOnceOpened are separate flags that both default to false.
     */
    @Serializable
    data class Media(
        val mediaType: MediaType,
        val fileId: String,
        val fileName: String,
        val fileSizeBytes: Long,
        val mimeType: String,
        val thumbnailFileId: String? = null,
        val isViewOnce: Boolean = false,
        val viewOnceOpened: Boolean = false,
        val caption: String = "",
    ) : MessageContent()

    /**
     * Unlike Media, it has no media type, thumbnail or view-once flags.
     */
    @Serializable
    data class File(
        val fileId: String,
        val fileName: String,
        val fileSizeBytes: Long,
        val mimeType: String,
        val caption: String = "",
    ) : MessageContent()

    /**
     * outcome is free text, and durationSeconds defaults to zero.
     */
    @Serializable
    data class CallEvent(
        val callId: String,
        val isVideo: Boolean,
        val isOutgoing: Boolean,
        val outcome: String,
        val durationSeconds: Long = 0,
    ) : MessageContent()

    /**
     * It has no fields, so it keeps none of the earlier payload.
     */
    @Serializable
    data object Deleted : MessageContent()
}
