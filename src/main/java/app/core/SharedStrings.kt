package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the resource monitor, read by name; each is the shared resource of its key (Res).
object SharedStrings {
    @JvmField
    val backupIcon: Lazy<StringResource> = lazy { Res.string.action_back }
}
