/*
 * Kinds of call signal; SerialName fixes the name the serializer uses for this enum, whatever its
 * Kotlin package.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of a call signaling message. */
@Serializable
@SerialName("com.welrotra.domain.usecase.SignalType")
enum class SignalType {
    OFFER,
    ANSWER,
    ICE_CANDIDATE,
    CALL_END,
    CALL_BUSY,
    CALL_RINGING,
    CALL_DECLINED,
    CALL_RENEGOTIATE,
    VIDEO_ON,
    VIDEO_OFF,
    UPGRADE_REQUEST,
    CALL_HOLD,
    CALL_RESUME,
    VIDEO_STATE,
    GROUP_CALL_LEAVE,
}
