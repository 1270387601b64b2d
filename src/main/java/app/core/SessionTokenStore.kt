package app.core

/** The session's tokens, kept by the [SessionManager]. */
class SessionTokenStore(private val sessionManager: SessionManager)
