package app.core

/**
 * A group member as the mention suggestions rank it: user id, name and the short safety number
 * that a query may match. Ties in the ranking sort by the lowercase name.
 * The chat screen reads name as displayName.
 */
data class MemberCandidate(
    @JvmField val userId: String,
    @JvmField val name: String,
    @JvmField val safetyNumberPrefix: String,
) {
    val displayName: String get() = name
}
