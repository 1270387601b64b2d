/*
 * Passes an edited message text to the repository's message service, then relays the edit to the
 * other members of the channel. Each recipient gets the shared distributeSenderKey result when
 * there is one, or else its own encrypted payload, sent as a CallRecord through ApiClient.
 */
package app.core

import com.welrotra.domain.model.MessageContent

class EditMessageCoroutine(
    private val repository: GroupChatRepository,
    private val chatId: String,
    private val messageText: String,
    private val channelId: String
) {
    suspend fun run() {
        repository.messageService?.editText(chatId, MessageContent.Text(messageText))

        // Without a user id, the literal "self" is used both to exclude the sender and as the
        // sender field.
        val myId = ApiClient.getUserId() ?: "self"
        val memberIds = repository.getMemberIds2(channelId)
        val targets = memberIds.filter { it != myId }
        if (targets.isEmpty()) {
            return
        }

        // For chatId "c1" and text "hi" the payload is "__EDIT__:c1:hi". memberIds, which include
        // the sender, go to distributeSenderKey, while only targets receive records.
        val payload = "__EDIT__:$chatId:$messageText"
        // When this yields no value, the payload is encrypted for each recipient separately.
        val installBundle = repository.distributeSenderKey(channelId, payload, memberIds)

        for (target in targets) {
            val encryptedKey = try {
                if (installBundle != null) {
                    installBundle
                } else {
                    repository.encryptKeyFor(target, payload) ?: continue
                }
            } catch (e: Exception) {
                // A recipient that fails is skipped.
                e.message
                continue
            }

            try {
                val executorInstance = ExecutorHolder.executor
                // For chatId c1, a clock reading of 1000 ms and target u2, the id is
                // edit_c1_1000_u2. The record's timestamp comes from a separate now() call.
                val messageId = "edit_" + chatId + "_" + executorInstance.now().toEpochMilliseconds() + "_" + target

                val r = CallRecord(
                    executorInstance.now().toEpochMilliseconds(),
                    messageId,
                    myId,
                    target,
                    channelId,
                    encryptedKey
                )
                ApiClient.sendRelayMessage(r)
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
