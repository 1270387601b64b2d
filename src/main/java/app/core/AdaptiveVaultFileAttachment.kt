package app.core

/** A file picked from the vault, ready to attach: its uri, name, type, size and classification marking. */
data class AdaptiveVaultFileAttachment(
    val uri: String,
    val fileName: String?,
    val mimeType: String,
    val sizeBytes: Long,
    val classificationLabel: String?,
    val classificationColorKey: String?,
)
