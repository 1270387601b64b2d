/*
 * String constants naming how a call event ended; each value equals its own constant name.
 */
package com.welrotra.domain.model

/**
 * Outcome values for call events.
 */
object CallEventOutcome {
    const val ANSWERED = "ANSWERED"
    const val MISSED = "MISSED"
    const val BUSY = "BUSY"
    const val CANCELLED = "CANCELLED"
    const val DECLINED = "DECLINED"
    const val NO_ANSWER = "NO_ANSWER"
}
