package app.core

import com.welrotra.domain.model.Message
import kotlinx.coroutines.coroutineScope

// Message actions of the group chat screen that its rows hand on.

/** Starts editing [message] in the composer. */
fun interface MessageEditor {
    fun startEditing(message: Message)
}

/** Opens the info sheet (delivery and read details) of [message]. */
fun interface MessageInfoSheet {
    fun show(message: Message)
}

/**
 * Reacts to [messageId] in group [groupId]: the own reaction is stored locally, then sent to every
 * other member as "__REACTION__:<messageId>:<reaction>". A "__REMOVE__:" prefix withdraws it.
 */
suspend fun sendGroupReaction(groupId: String, messageId: String, reaction: String) {
    val store = ServiceLocator.getMessageStore()
    if (!messageId.isBlank() && !reaction.isBlank()) {
        if (reaction.startsWith("__REMOVE__:")) {
            store.removeOwnReaction(messageId, reaction.removePrefix("__REMOVE__:"))
        } else {
            store.addOwnReaction(messageId, reaction)
        }
    }
    coroutineScope { GroupChatScreenContent.sendReactionToMembers(groupId, this, "__REACTION__:$messageId:$reaction") }
}
