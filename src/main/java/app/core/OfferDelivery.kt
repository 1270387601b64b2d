package app.core

import com.welrotra.domain.model.CallFailureReason

/** How many of the callee's devices got the offer, how many failed, and the first failure's reason. */
data class OfferDelivery(val delivered: Int, val failed: Int, val reason: CallFailureReason?)
