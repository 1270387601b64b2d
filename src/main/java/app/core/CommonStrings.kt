/*
 * Names for shared string resources. save and cancel resolve on every read; the rest are Lazy
 * fields that Java reads through getValue, resolving the resource on first use.
 */
package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of shared actions and hints, read by name; each is the shared resource of its key (Res).
object CommonStrings {
    /**
     * Holds the pin-limit text, conv_pin_limit.
     */
    @JvmField
    val snackbarMessage: Lazy<StringResource> = lazy { Res.string.conv_pin_limit }
    val save: StringResource get() = Res.string.action_save
    val cancel: StringResource get() = Res.string.action_cancel
    @JvmField
    val continueLabel: Lazy<StringResource> = lazy { Res.string.action_continue }
    @JvmField
    val hidePassword: Lazy<StringResource> = lazy { Res.string.common_hide }
    @JvmField
    val showPassword: Lazy<StringResource> = lazy { Res.string.common_show }
    @JvmField
    val convUnlockChat: Lazy<StringResource> = lazy { Res.string.conv_unlock_chat }
    @JvmField
    val back: Lazy<StringResource> = lazy { Res.string.action_back }
    @JvmField
    val unlockSubtitle: Lazy<StringResource> = lazy { Res.string.unlock_chat_subtitle }
    /**
     * The same resource as back.
     */
    @JvmField
    val navigateBack: Lazy<StringResource> = lazy { Res.string.action_back }
    @JvmField
    val retry: Lazy<StringResource> = lazy { Res.string.action_retry }
}
