/*
 * Each text is a property whose getter looks up Res.string again on every read. The exception is
 * messageDeleted, a Lazy published as a plain JVM field, so Java callers call getValue() on it.
 */
package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the backup settings screen, read by name; each is the shared resource of its key (Res).
object BackupStrings {
    val fileBackupSection: StringResource get() = Res.string.backup_title
    val cloudBackupTitle: StringResource get() = Res.string.backup_send_new_device
    val cloudBackupSubtitle: StringResource get() = Res.string.backup_send_new_device_subtitle
    /**
     * The plain backup pair reads the receive-from-old-device keys, just as the cloud pair above
     * reads the send-to-new-device keys.
     */
    val plainBackupTitle: StringResource get() = Res.string.backup_receive_old_device
    val plainBackupSubtitle: StringResource get() = Res.string.backup_receive_old_device_subtitle
    val backingUp: StringResource get() = Res.string.backup_uploading
    val restoreTitle: StringResource get() = Res.string.backup_restore_cloud
    val restoreSubtitle: StringResource get() = Res.string.backup_restore_cloud_subtitle
    val deleteBackupTitle: StringResource get() = Res.string.backup_delete_cloud
    val deleteBackupSubtitle: StringResource get() = Res.string.backup_delete_cloud_subtitle
    val aboutSection: StringResource get() = Res.string.backup_encryption_section
    val aboutBackupTitle: StringResource get() = Res.string.backup_encryption_title
    val aboutBackupSubtitle: StringResource get() = Res.string.backup_encryption_subtitle
    val backupDialogTitle: StringResource get() = Res.string.backup_set_passphrase
    val backupDialogMessage: StringResource get() = Res.string.backup_set_passphrase_message
    /**
     * This label and restorePasswordLabel both resolve to the backup_passphrase key, so the backup
     * and restore dialogs always show the same label text.
     */
    val backupPasswordLabel: StringResource get() = Res.string.backup_passphrase
    val restoreDialogTitle: StringResource get() = Res.string.backup_enter_passphrase
    val restoreDialogMessage: StringResource get() = Res.string.backup_enter_passphrase_message
    val restorePasswordLabel: StringResource get() = Res.string.backup_passphrase
    val neverBackedUp: StringResource get() = Res.string.backup_timestamp_unknown
    /**
     * The Lazy resolves the resource once, on its first getValue, and keeps it; it is the preview
     * text of a deleted message.
     */
    @JvmField
    val messageDeleted: Lazy<StringResource> = lazy { Res.string.preview_deleted }
}
