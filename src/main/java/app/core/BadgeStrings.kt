package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the group chat header and the call host, read by name; each is the shared resource of its key (Res).
object BadgeStrings {
    @JvmField
    val statusConnecting: Lazy<StringResource> = lazy { Res.string.call_status_connecting }
    @JvmField
    val statusConnected: Lazy<StringResource> = lazy { Res.string.about_connected }
    @JvmField
    val noParticipantCandidates: Lazy<StringResource> = lazy { Res.string.call_no_contacts_to_add }
    val mute: StringResource get() = Res.string.conv_menu_mute
    val moreOptions: StringResource get() = Res.string.cd_more
    val idleStatus: StringResource get() = Res.string.group_header_tap_info
    val groupInfo: StringResource get() = Res.string.group_menu_info
    @JvmField
    val cameraLabel: Lazy<StringResource> = lazy { Res.string.chat_attach_camera }
    @JvmField
    val attachLabel: Lazy<StringResource> = lazy { Res.string.chat_attach_title }
}
