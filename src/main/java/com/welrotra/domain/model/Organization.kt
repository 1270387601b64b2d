package com.welrotra.domain.model

import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * Represents an Organization contained within the Platform.
 */
@Serializable
data class Organization(
    val id: String,
    val name: String,
    val code: String,
    val adminIds: List<String> = emptyList(),
    val policies: OrgPolicies = OrgPolicies(),
    val createdAt: Instant
)
