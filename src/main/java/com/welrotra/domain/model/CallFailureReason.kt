package com.welrotra.domain.model

/** Machine-readable cause of a failed call attempt. */
enum class CallFailureReason {
    /**
     * The failure cause itself; a FAILED CallStatus does not say why.
     */
    SERVER_UNREACHABLE,
    SECURE_SESSION_FAILED,
    MEDIA_ENGINE_UNAVAILABLE,
    SETUP_TIMED_OUT,
    NOT_SIGNED_IN,
    CALL_SETUP_FAILED
}
