package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of message previews, read by name; each is the shared resource of its key (Res).
object MessageStrings {
    val encryptedMessage: StringResource get() = Res.string.preview_encrypted
    val image: StringResource get() = Res.string.preview_photo
    val video: StringResource get() = Res.string.preview_video
    val audio: StringResource get() = Res.string.preview_audio
    val file: StringResource get() = Res.string.message_info_media_file
    val deleted: StringResource get() = Res.string.preview_deleted
}
