package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of contact lists and the contact screen, read by name; each is the shared resource of its key (Res).
object ContactStrings {
    val emptyContactsMessage: StringResource get() = Res.string.group_no_contacts_add
    val unknownContact: StringResource get() = Res.string.name_unknown_contact
    @JvmField
    val previewLockedChat: Lazy<StringResource> = lazy { Res.string.preview_locked_chat }
    val verifiedLabel: StringResource get() = Res.string.contact_verified
    val media: StringResource get() = Res.string.contact_media_links_docs
    val noContact: StringResource get() = Res.string.contact_not_found
    val noContactHint: StringResource get() = Res.string.contact_maybe_removed
}
