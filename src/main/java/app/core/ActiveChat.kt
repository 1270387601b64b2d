package app.core

/** The conversation on screen; its incoming messages post no notification. */
object ActiveChat {
    @Volatile var openConversationId: String? = null
        private set

    fun enter(conversationId: String) {
        openConversationId = conversationId
    }

    /** Clears only the conversation still open, so a screen that has replaced it keeps its id. */
    fun leave(conversationId: String) {
        if (openConversationId == conversationId) openConversationId = null
    }
}
