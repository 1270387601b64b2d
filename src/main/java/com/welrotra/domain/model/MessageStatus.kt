/*
 * Serializable set of delivery states a message can be in.
 */
package com.welrotra.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageStatus { SENDING, SENT, DELIVERED, READ, FAILED }
