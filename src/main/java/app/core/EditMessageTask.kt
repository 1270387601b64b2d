/*
 * Applies a text edit to the local message store, then, for a direct conversation, sends the edit
 * as an encrypted control message to the other participant through the relay.
 */
package app.core

import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlin.time.Clock

internal class EditMessageTask(
    private val vm: ChatViewModel,
    private val messageId: String,
    private val newText: String
) {
    suspend fun run() {
        val store = vm.messageStore
        val message: Message? = store.findMessage(messageId)
        // The edit is applied before the lookup result is checked, so an id with no stored message
        // still reaches editText but sends no notice.
        store.editText(messageId, MessageContent.Text(newText))
        if (message == null) return

        val me = ApiClient.userId ?: "self"
        val convId = message.conversationId
        val targetUserId = when {
            convId.startsWith("grp~") -> ""
            // For "dm~u1~u2" with me as u1 this yields u2; with no other non-blank part, the whole
            // conversation id is used.
            convId.startsWith("dm~") -> convId.removePrefix("dm~").split("~")
                .firstOrNull { it != me && it.isNotBlank() } ?: convId
            else -> convId
        }
        // Group conversations get no edit notice.
        if (targetUserId.isBlank()) return

        val rawEdit = "__EDIT__:$messageId:$newText"
        // A missing encryption object, a null result or a thrown error each end the task without
        // sending.
        val payloadBody = try {
            val crypto = vm.encryption
            crypto?.encryptControl(targetUserId, rawEdit)
        } catch (_: Exception) {
            return
        } ?: return

        try {
            val editId = "edit_" + Clock.System.now().toEpochMilliseconds()
            val sentAt = Clock.System.now().toEpochMilliseconds()
            ApiClient.sendRelayMessage(CallRecord(sentAt, editId, me, targetUserId, convId, payloadBody))
        } catch (_: Exception) { }
    }
}
