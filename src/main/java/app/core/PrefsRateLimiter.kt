package app.core

/** Rate limits whose state is kept by the [SessionManager]. */
class PrefsRateLimiter(private val sessionManager: SessionManager)
