/*
 * Maps each contact, chat-list and search string to its generated resource in Res. The plain
 * getter properties have no backing field and look Res up on every read. The @JvmField properties
 * are Lazy objects that Kotlin code reads through .value and Java code through getValue(). Each
 * resolves its resource on first use and returns the same resource afterwards.
 */
package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of contact, chat-list and search buttons and dialogs, read by name; each is the shared resource of its key (Res).
object ButtonStrings {
    /**
     * A getter with no backing field, so Java callers use getSelectedCount() and Kotlin callers
     * read the property directly.
     */
    val selectedCount: StringResource get() = Res.string.chat_forward_selected_count
    val call: StringResource get() = Res.string.cd_call_button
    val message: StringResource get() = Res.string.action_message
    val videoCall: StringResource get() = Res.string.cd_video_call
    val favorite: StringResource get() = Res.string.action_favorite
    val unfavorite: StringResource get() = Res.string.action_unfavorite
    val unblock: StringResource get() = Res.string.contact_unblock
    val block: StringResource get() = Res.string.contact_block
    val back: StringResource get() = Res.string.action_back
    @JvmField
    val lockedChat: Lazy<StringResource> = lazy { Res.string.preview_locked_chat }
    @JvmField
    val conversationDialogTitle: Lazy<StringResource> = lazy { Res.string.conv_delete_title }
    @JvmField
    val conversationDialogMessage: Lazy<StringResource> = lazy { Res.string.conv_delete_body }
    @JvmField
    val eightHoursLabel: Lazy<StringResource> = lazy { Res.string.conv_mute_8h }
    @JvmField
    val oneWeekLabel: Lazy<StringResource> = lazy { Res.string.conv_mute_1w }
    @JvmField
    val alwaysLabel: Lazy<StringResource> = lazy { Res.string.conv_mute_always }
    @JvmField
    val durationPickerTitle: Lazy<StringResource> = lazy { Res.string.conv_mute_title }
    @JvmField
    val swipeActionLabel: Lazy<StringResource> = lazy { Res.string.conv_archive_action }
    /**
     * verified sits among the Lazy fields but is a plain getter, so its callers read it without
     * .value.
     */
    val verified: StringResource get() = Res.string.contact_verified
    @JvmField
    val attachmentHint: Lazy<StringResource> = lazy { Res.string.chat_attach_title }
    /**
     * The no-results title and hint are a pair of getters, each read on its own.
     */
    val noResultsTitle: StringResource get() = Res.string.conv_no_results
    val noResultsHint: StringResource get() = Res.string.conv_no_results_hint
    @JvmField
    val snackbarMessage: Lazy<StringResource> = lazy { Res.string.copied_confirmation }
}
