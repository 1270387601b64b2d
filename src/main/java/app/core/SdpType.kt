package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether a session description is the offer or the answer. */
@Serializable
@SerialName("com.welrotra.domain.usecase.SdpType")
enum class SdpType { OFFER, ANSWER }
