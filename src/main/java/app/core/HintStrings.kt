package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the video upgrade request, read by name; each is the shared resource of its key (Res).
object HintStrings {
    @JvmField
    val videoUpgradeTitle: Lazy<StringResource> = lazy { Res.string.video_upgrade_title }
    @JvmField
    val videoUpgradeMessage: Lazy<StringResource> = lazy { Res.string.video_upgrade_body }
    @JvmField
    val videoUpgradeAccept: Lazy<StringResource> = lazy { Res.string.video_upgrade_accept }
    @JvmField
    val videoUpgradeDecline: Lazy<StringResource> = lazy { Res.string.video_upgrade_decline }
}
