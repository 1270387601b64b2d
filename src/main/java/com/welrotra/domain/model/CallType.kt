package com.welrotra.domain.model

import kotlinx.serialization.Serializable

/** Type of call supported by the call layer. */
@Serializable
enum class CallType {
    /** Audio-only voice call. */
    VOICE,

    /** Audio and video call. */
    VIDEO
}
