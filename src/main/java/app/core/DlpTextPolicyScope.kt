package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboard

/**
 * Runs [content] with a clipboard that follows the copy and paste policies, and with its text
 * input under the keyboard policy ([KeyboardPolicyScope]).
 */
@Composable
fun DlpTextPolicyScope(content: @Composable () -> Unit) {
    val clipboard = LocalClipboard.current
    val filtered = remember(clipboard) { FilteredClipboard(clipboard) }
    CompositionLocalProvider(LocalClipboard provides filtered) { KeyboardPolicyScope(content) }
}
