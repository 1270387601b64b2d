package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the new-group screen and the group header, read by name; each is the shared resource of its key (Res).
object GroupStrings {
    val title: StringResource get() = Res.string.group_new_title
    val selectedCount: StringResource get() = Res.string.chat_forward_selected_count
    val searchHint: StringResource get() = Res.string.contacts_search_hint
    val noMatches: StringResource get() = Res.string.new_chat_no_results
    val noContacts: StringResource get() = Res.string.group_no_contacts_create
    val messageHint: StringResource get() = Res.string.group_input_hint
    val countLabel: StringResource get() = Res.string.group_member_count
}
