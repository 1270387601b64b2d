/*
 * Serializable record tying a mentioned user to a span of message text.
 */
package com.welrotra.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageMention(
    val userId: String,
    val start: Int,
    val length: Int
) {
    val end: Int get() = start + length
}
