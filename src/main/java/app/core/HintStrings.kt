package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the video upgrade request, read by name; each is the shared resource of its key (Res).
object HintStrings {
    val videoUpgradeTitle: Lazy<StringResource> = lazy { Res.string.video_upgrade_title }
    val videoUpgradeMessage: Lazy<StringResource> = lazy { Res.string.video_upgrade_body }
    val videoUpgradeAccept: Lazy<StringResource> = lazy { Res.string.video_upgrade_accept }
    val videoUpgradeDecline: Lazy<StringResource> = lazy { Res.string.video_upgrade_decline }
}
