package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.PluralStringResource

// Strings of system message cards, read by name; each is the shared resource of its key (Res).
object ChatPlurals {
    val unreadCount: PluralStringResource get() = Res.plurals.chat_unread_count
}
