package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.PluralStringResource

// Strings of the new-group screen, read by name; each is the shared resource of its key (Res).
object GroupPlurals {
    val memberCount: PluralStringResource get() = Res.plurals.member_count
}
