package app.core

/**
 * A conversation member as the mention picker lists it: user id, display name, photo, handle and
 * an optional badge (e.g. a role).
 * The chat screen reads id and name as userId and displayName.
 */
data class ChatMember(
    val id: String,
    val name: String,
    val photo: String? = null,
    val handle: String = "",
    val badge: String? = null,
) {
    val userId: String get() = id

    val displayName: String get() = name
}
