/*
 * Names the strings used by the backup and dialog screens, resolved from the generated Res. The
 * plain getters look up Res on each read, while the @JvmField Lazy fields resolve on their first
 * value and keep the result.
 */
package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the backup status rows and a few shared labels, read by name; each is the shared resource of its key (Res).
object AboutStrings {
    val cloudBackupSection: StringResource get() = Res.string.backup_cloud
    val cloudUnavailableTitle: StringResource get() = Res.string.backup_cloud_disabled
    val cloudUnavailableSubtitle: StringResource get() = Res.string.backup_cloud_disabled_subtitle
    val lastBackupTitle: StringResource get() = Res.string.backup_available
    val lastBackupDetails: StringResource get() = Res.string.backup_last_details
    val backupNow: StringResource get() = Res.string.backup_create_cloud
    val backupNowSubtitle: StringResource get() = Res.string.backup_create_cloud_subtitle
    val cancel: StringResource get() = Res.string.action_cancel
    @JvmField
    val back: Lazy<StringResource> = lazy { Res.string.action_back }
    /**
     * backupIcon resolves to the same action_back resource as back.
     */
    @JvmField
    val backupIcon: Lazy<StringResource> = lazy { Res.string.action_back }
    @JvmField
    val confirmLabel: Lazy<StringResource> = lazy { Res.string.conv_menu_delete }
    @JvmField
    val dismissLabel: Lazy<StringResource> = lazy { Res.string.action_cancel }
    @JvmField
    val photoDescription: Lazy<StringResource> = lazy { Res.string.avatar_profile }
    @JvmField
    val groupDescription: Lazy<StringResource> = lazy { Res.string.avatar_group }
    /**
     * versionLabel resolves the update-available string, not a version text.
     */
    @JvmField
    val versionLabel: Lazy<StringResource> = lazy { Res.string.about_update_available }
}
