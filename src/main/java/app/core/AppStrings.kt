package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the chat list title, voice messages and submissions, read by name; each is the shared resource of its key (Res).
object AppStrings {
    val submitFailed: StringResource get() = Res.string.submit_failed
    val submitSucceeded: StringResource get() = Res.string.submit_succeeded
    val voiceMessage: StringResource get() = Res.string.chat_voice_message
    val nowPlaying: StringResource get() = Res.string.voice_now_playing
    @JvmField
    val conversationListTitle: Lazy<StringResource> = lazy { Res.string.chats_title }
}
