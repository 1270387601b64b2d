/*
 * Every read and write checks the flags from FlagSourceProvider at call time, so a policy change
 * applies on the next clipboard operation without rebuilding the wrapper.
 */
package app.core

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

// Wraps a clipboard so that reads, writes and copy auditing follow the current policy flags.
internal class FilteredClipboard(
    val delegate: Clipboard,
) : Clipboard {

    override val nativeClipboard get() = delegate.nativeClipboard

    override suspend fun getClipEntry(): ClipEntry? {
        val flags = FlagSourceProvider.current()
        return if (flags.getBoolean(SecurityPolicies.allowPasteIntoCompose)) {
            delegate.getClipEntry()
        } else {
            null
        }
    }

    override suspend fun setClipEntry(clipEntry: ClipEntry?) {
        // Null clears the clipboard and is never blocked; only non-null copies are refused when
        // copying from messages is off.
        if (clipEntry != null && !FlagSourceProvider.current().getBoolean(SecurityPolicies.allowCopyFromMessages)) {
            return
        }
        delegate.setClipEntry(clipEntry)
        if (clipEntry != null && FlagSourceProvider.current().getBoolean(SecurityPolicies.auditClipboardEvents)) {
            FeatureRouter.logCopy(0)
        }
    }
}
