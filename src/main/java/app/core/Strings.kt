package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of voice notes, group menus and group message errors, read by name; each is the shared resource of its key (Res).
object Strings {
    val GROUP_RENAME: StringResource get() = Res.string.group_rename_title
    val GROUP_RULES_ADMIN: StringResource get() = Res.string.group_rules_title
    @JvmField
    val renameError: Lazy<StringResource> = lazy { Res.string.group_rename_failed }
    val pauseDescription: StringResource get() = Res.string.cd_pause_preview
    val playDescription: StringResource get() = Res.string.cd_play_preview
    val recordingLabel: StringResource get() = Res.string.cd_recording_voice_note
    val deleteDescription: StringResource get() = Res.string.cd_delete_voice_note
    val cancelDescription: StringResource get() = Res.string.cd_cancel_recording
    val groupMsgDecryptFailed: StringResource get() = Res.string.group_msg_decrypt_failed
    val groupMsgSenderKeyMissing: StringResource get() = Res.string.group_msg_sender_key_missing
}
