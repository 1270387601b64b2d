package app.core

/** A 1:1 encryption failure: no protocol manager, no session, or a failed encrypt. */
open class E2EException(message: String, cause: Throwable?) : Exception(message, cause)

/** The key service did not answer within the fetch timeout. */
class KeyServiceTimeoutException(message: String) : Exception(message)

/** The server has no pre-key bundle for the peer (HTTP 404); retrying will not help. */
class PreKeyBundleUnavailableException(message: String) : Exception(message)
