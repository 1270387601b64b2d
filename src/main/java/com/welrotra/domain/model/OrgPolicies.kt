/*
 * Serializable organization limits and toggles; every field has a default, so encoded data missing
 * a field decodes to that default.
 */
package com.welrotra.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OrgPolicies(
    val maxSessionTimeoutHours: Int = 24,
    val maxIdleTimeoutMinutes: Int = 30,
    val maxFileSizeMb: Int = 100,
    val messageRetentionDays: Int = 365,
    val allowForwarding: Boolean = true,
    val allowHistorySync: Boolean = false,
    val selfDestructMaxSeconds: Long = 604_800 // 7 days
)
