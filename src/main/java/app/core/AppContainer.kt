package app.core

/** Holder built by the Application once the session store exists. */
class AppContainer(@JvmField val sessionManager: SessionManager) : NavigationMarker {
    companion object {
        /** The clock the message processing stamps system messages and expiries with. */
        val clock: kotlin.time.Clock = kotlin.time.Clock.System
    }
}
