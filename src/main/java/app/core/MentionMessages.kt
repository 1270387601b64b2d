/*
 * Groups the serializable mention frame, which links a message ID to its mentions.
 */
package app.core

import kotlinx.serialization.Serializable

object MentionMessages {
    @Serializable
    data class Frame(
        val sentrixMentions: Int = 0,
        val messageId: String,
        val mentions: List<com.welrotra.domain.model.MessageMention> = emptyList()
    )
}
