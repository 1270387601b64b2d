package app.core

/** Holder built by the Application once the session store exists (ServiceLocator.publishHolder). */
class SessionBoundStore(@JvmField val sessionManager: SessionManager)
