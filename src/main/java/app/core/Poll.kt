package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the group chat menu, read by name; each is the shared resource of its key (Res).
object Poll {
    val pollsHeader: StringResource get() = Res.string.polls_title
}
