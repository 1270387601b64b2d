package app.core

/** The session's tokens, kept by the [SessionManager]. */
class SessionTokenStore(private val sessionManager: SessionManager) {
    /** The saved account with its tokens, or null when nobody is signed in. */
    fun current(): Credentials? = sessionManager.loadAccount()
}
