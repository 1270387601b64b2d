package app.core

/** Holder built by the Application once the session store exists. */
class AppContainer(@JvmField val sessionManager: SessionManager) : NavigationMarker
