package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of reply previews of attachments, read by name; each is the shared resource of its key (Res).
object PreviewStrings {
    val mediaAttachment: StringResource get() = Res.string.chat_reply_preview_media
    val fileAttachment: StringResource get() = Res.string.chat_reply_preview_file
    val otherAttachment: StringResource get() = Res.string.chat_reply_preview_generic
}
