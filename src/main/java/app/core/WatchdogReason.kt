package app.core

/** Why the watchdog holds a 1:1 call stuck. */
typealias WatchdogReason = SessionFailureReason

/** The reason [watch] counts as stuck, or null while it looks alive. */
fun watchdogReasonOf(watch: CallWatch): WatchdogReason? = when (watch.health) {
    PeerHealth.DEAD -> SessionFailureReason.MEDIA_DEAD
    PeerHealth.GONE -> SessionFailureReason.NO_SESSION
    PeerHealth.PENDING -> if (watch.ageMillis > 60_000L) SessionFailureReason.SETUP_STALLED else null
    PeerHealth.HEALTHY -> null
}
