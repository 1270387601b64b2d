package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the profile screen, read by name; each is the shared resource of its key (Res).
object AccountStrings {
    val unknownUser: StringResource get() = Res.string.profile_fallback_name
}
