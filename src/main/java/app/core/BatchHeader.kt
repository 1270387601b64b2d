package app.core

import kotlinx.serialization.Serializable

/**
 * The device part of a security-event batch (SecurityBatchOut.device): who sends it, from which
 * device and platform, and the batch's own id.
 */
@Serializable
class BatchHeader(
    val username: String?,
    val deviceLabel: String?,
    val platform: String,
    val batchId: String
)
