package app.core

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import java.util.Locale

/** Why an attachment may not leave the app: no share target, org policy, or a file type the policy does not list. */
enum class BlockReason {
    UNSUPPORTED,
    POLICY,
    FILE_TYPE,
}

/** Which file types the org lets users open in other apps (policy externalOpenFileTypes, a comma list of extensions). */
object ExportPermissions {
    @JvmStatic
    fun isFileTypeAllowed(fileName: String): Boolean {
        val listed = FlagSourceProvider.current().getString(SecurityPolicies.externalOpenFileTypes)
        val allowed = listed.split(',').map { it.trim().lowercase(Locale.ROOT) }.filter { it.isNotEmpty() }.toSet()
        val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return extension.isNotEmpty() && extension in allowed
    }
}

/** Whether the org policy lets a file of this name be opened, shared or saved outside the app. */
fun isAllowedFileType(fileName: String): Boolean = ExportPermissions.isFileTypeAllowed(fileName)

/** A byte count for people: "512 B", "1.5 KB", "3.2 MB", "1.1 GB". */
fun formatFileSize(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1024L * 1024 -> String.format(Locale.getDefault(), "%.1f KB", bytes / 1024.0)
    bytes < 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%.1f MB", bytes / (1024.0 * 1024))
    else -> String.format(Locale.getDefault(), "%.1f GB", bytes / (1024.0 * 1024 * 1024))
}

/** The viewer's page kinds count from 1 (image); this is the same kind counted from 0. */
fun zeroBasedIndex(kind: Int): Int = kind - 1

/** Lets a full-screen dialog draw behind the system bars, as the activity does. */
@Composable
fun ApplyDialogEdgeToEdge() {
    val view: View = LocalView.current
    val window = (view.parent as? DialogWindowProvider)?.window ?: return
    SideEffect { WindowCompat.setDecorFitsSystemWindows(window, false) }
}
