package app.core

import com.welrotra.domain.model.MessageContent

/**
 * True when [content] mentions the user [selfId]: by a mention entry for that id, or by "@" and
 * the user's display name in the text.
 */
fun isMentioned(content: MessageContent.Text, selfId: String, displayName: String?): Boolean {
    if (selfId.isNotBlank() && content.mentions.any { it.userId == selfId }) return true
    return !displayName.isNullOrBlank() && content.body.contains("@$displayName", ignoreCase = true)
}
