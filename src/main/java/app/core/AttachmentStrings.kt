package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the attachment sheet, read by name; each is the shared resource of its key (Res).
object AttachmentStrings {
    val enabledLabel: StringResource get() = Res.string.chat_attach_title
    val disabledLabel: StringResource get() = Res.string.chat_attach_disabled
    val attachmentsTitle: StringResource get() = Res.string.chat_attach_title
    val cameraLabel: StringResource get() = Res.string.chat_attach_camera
    val imageLabel: StringResource get() = Res.string.chat_attach_gallery
    val videoLabel: StringResource get() = Res.string.chat_attach_video
    val documentLabel: StringResource get() = Res.string.chat_attach_document
}
