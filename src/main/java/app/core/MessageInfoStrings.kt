package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of pinned call rows, read by name; each is the shared resource of its key (Res).
object MessageInfoStrings {
    val messageInfoPinnedUntil: StringResource get() = Res.string.message_info_pinned_until
}
