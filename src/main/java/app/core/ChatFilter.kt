package app.core

/** Which conversations the chat list shows; the filter pills offer each entry in this order. */
enum class ChatFilter {
    ALL,
    UNREAD,
    GROUPS,
    DIRECT,
}
