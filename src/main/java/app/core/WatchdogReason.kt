package app.core

/** Why the watchdog holds a 1:1 call stuck. */
enum class WatchdogReason { PEER_DEAD, SESSION_GONE, SETUP_STUCK }

/** The reason [watch] counts as stuck, or null while it looks alive. */
fun watchdogReasonOf(watch: CallWatch): WatchdogReason? = when (watch.health) {
    PeerHealth.DEAD -> WatchdogReason.PEER_DEAD
    PeerHealth.GONE -> WatchdogReason.SESSION_GONE
    PeerHealth.PENDING -> if (watch.ageMillis > 60_000L) WatchdogReason.SETUP_STUCK else null
    PeerHealth.HEALTHY -> null
}
