package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of PIN change errors, read by name; each is the shared resource of its key (Res).
object PinStrings {
    val pinLengthError: StringResource get() = Res.string.pin_min
    val pinMismatch: StringResource get() = Res.string.pin_mismatch
    val pinUnchanged: StringResource get() = Res.string.change_credential_same
    val pinSaveFailed: StringResource get() = Res.string.login_error_pin_setup
}
