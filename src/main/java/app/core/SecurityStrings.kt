/*
 * Names the string resources of the security settings screen and the device-block messages. Two
 * are Lazy fields resolved on first read; the rest are getters that read Res.string on every
 * access.
 */
package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the security settings screen and the device checks, read by name; each is the shared resource of its key (Res).
object SecurityStrings {
    @JvmField
    val deviceCompromised: Lazy<StringResource> = lazy { Res.string.security_blocked_rooted }
    @JvmField
    val integrityFailed: Lazy<StringResource> = lazy { Res.string.security_blocked_integrity }
    /**
     * Nothing is cached from here on; each access returns what Res.string holds at that moment.
     */
    val deviceOk: StringResource get() = Res.string.security_device_integrity
    val deviceOkDetail: StringResource get() = Res.string.security_device_integrity_ok
    val integrityWarning: StringResource get() = Res.string.security_warning
    val appPin: StringResource get() = Res.string.settings_change_credential
    val appPinDetail: StringResource get() = Res.string.settings_change_credential_subtitle
    val panicPin: StringResource get() = Res.string.security_duress_pin
    val panicPinSet: StringResource get() = Res.string.security_duress_pin_set
    /**
     * The not-set line uses the duress PIN subtitle key.
     */
    val panicPinNotSet: StringResource get() = Res.string.security_duress_pin_subtitle
    val panicPinLabel: StringResource get() = Res.string.security_duress_pin_field
    val panicPinConfirmLabel: StringResource get() = Res.string.security_duress_pin_confirm
    val panicPinSaved: StringResource get() = Res.string.security_duress_pin_saved
    val panicPinSave: StringResource get() = Res.string.security_duress_pin_save
    val actionSection: StringResource get() = Res.string.security_note
    val actionItemTitle: StringResource get() = Res.string.security_active_sessions
    val actionItemDetail: StringResource get() = Res.string.security_active_sessions_subtitle
    val recoveryEmail: StringResource get() = Res.string.security_recovery_email
    val recoveryEmailNotSet: StringResource get() = Res.string.security_recovery_email_unset
    /**
     * A failed save shows the text of the invalid-address key.
     */
    val recoveryEmailSaveFailed: StringResource get() = Res.string.security_recovery_email_invalid
    /**
     * This uses the same key as recoveryEmail, so the dialog title and the row label always show
     * the same text.
     */
    val recoveryEmailDialogTitle: StringResource get() = Res.string.security_recovery_email
    val recoveryEmailDescription: StringResource get() = Res.string.security_recovery_email_message
    val recoveryEmailLabel: StringResource get() = Res.string.security_recovery_email_field
}
