package app.core

/** Counts of what a backup restore imported. */
data class RestoreResult(
    val messagesImported: Int,
    val contactsImported: Int,
    val groupsImported: Int,
)
