package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.PluralStringResource

// Strings of the message info screen, read by name; each is the shared resource of its key (Res).
object PluralStrings {
    @JvmField
    val forwardCount: Lazy<PluralStringResource> = lazy { Res.plurals.message_info_forward_count }
}
