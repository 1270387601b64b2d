package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the group chat menu, read by name; each is the shared resource of its key (Res).
object SmartReplyStrings {
    val search: StringResource get() = Res.string.action_search
    val removeGroup: StringResource get() = Res.string.group_delete_action
}
