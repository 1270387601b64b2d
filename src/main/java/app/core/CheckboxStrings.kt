package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the group admin and auto-join rows, read by name; each is the shared resource of its key (Res).
object CheckboxStrings {
    val blockLabelStarredTitle: StringResource get() = Res.string.auto_join_label
    val groupNoOtherMembers: StringResource get() = Res.string.group_no_other_members
}
