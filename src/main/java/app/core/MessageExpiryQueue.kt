package app.core

import com.welrotra.domain.model.Message
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Self-destructing messages: each enqueued message's id is emitted on [expired] once its
 * expiresAt has passed (ChatViewModel hands the ids to MessageRepository2, which deletes them).
 */
class MessageExpiryQueue {
    val expired = MutableSharedFlow<String>(extraBufferCapacity = 64)

    fun enqueue(message: Message) {
        val expiresAt = message.expiresAt ?: return
        AppSession.scope.launch {
            delay(expiresAt - AppContainer.clock.now())
            expired.emit(message.id)
        }
    }
}
