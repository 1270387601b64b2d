package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of shared actions and hints, read by name; each is the shared resource of its key (Res).
object CommonStrings {
    val snackbarMessage: Lazy<StringResource> = lazy { Res.string.conv_pin_limit }
    val save: StringResource get() = Res.string.action_save
    val cancel: StringResource get() = Res.string.action_cancel
    val continueLabel: Lazy<StringResource> = lazy { Res.string.action_continue }
    val hidePassword: Lazy<StringResource> = lazy { Res.string.common_hide }
    val showPassword: Lazy<StringResource> = lazy { Res.string.common_show }
    val convUnlockChat: Lazy<StringResource> = lazy { Res.string.conv_unlock_chat }
    val back: Lazy<StringResource> = lazy { Res.string.action_back }
    val unlockSubtitle: Lazy<StringResource> = lazy { Res.string.unlock_chat_subtitle }
    val navigateBack: Lazy<StringResource> = lazy { Res.string.action_back }
    val retry: Lazy<StringResource> = lazy { Res.string.action_retry }
}
