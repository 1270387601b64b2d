package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the active call banner, read by name; each is the shared resource of its key (Res).
object LockscreenStrings {
    val bannerActiveCall: StringResource get() = Res.string.call_banner_ongoing
    val bannerActiveCallWaiting: StringResource get() = Res.string.call_banner_connecting
    val bannerActiveCallLabel: StringResource get() = Res.string.call_banner_tap_to_return
}
