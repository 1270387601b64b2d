package app.core

/**
 * A user's presence as the presence store keeps it: online or not, when last seen and when this
 * state was recorded (epoch ms), and [source], which update produced it.
 */
data class PresenceState(
    val online: Boolean,
    val lastSeenEpochMs: Long,
    val updatedAtEpochMs: Long,
    val source: Int,
)
