/*
 * Defines the four serializable states an upload can report.
 */
package com.welrotra.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class UploadStatus {
    PENDING,
    UPLOADING,
    UPLOADED,
    FAILED
}
