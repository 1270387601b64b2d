/*
 * Serializable call lifecycle states; Call.isActive counts only RINGING and CONNECTED as active.
 */
package com.welrotra.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class CallStatus {
    INITIATING,

    RINGING,

    CONNECTING,

    CONNECTED,

    ENDED,

    MISSED,

    DECLINED,

    FAILED,

    BUSY
}
