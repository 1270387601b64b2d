package app.core

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.core.generated.resources.Res
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import org.jetbrains.compose.resources.getString

/** The clipboard for secrets and links: the text is marked sensitive where Android supports it. */
interface ClipboardHandle {
    /** Copies [value] under [label]; false when the organisation's policy forbids copying. */
    fun copySensitive(value: String, label: String = ""): Boolean

    fun setSensitiveText(text: String) {
        copySensitive(text)
    }

    /** Copies the text of [message]; other content and a null message copy nothing. */
    fun copy(message: Message?) {
        (message?.content as? MessageContent.Text)?.body?.let { copySensitive(it) }
    }

    /** As [copy], then confirms a copied text in [snackbar]. */
    suspend fun copy(message: Message?, snackbar: SnackbarHostState) {
        val text = (message?.content as? MessageContent.Text)?.body ?: return
        if (copySensitive(text)) snackbar.showSnackbar(getString(Res.string.copied_confirmation))
    }
}

/** ClipboardHandle over the system clipboard of [context]. */
class AndroidClipboardHandle(private val context: Context) : ClipboardHandle {
    override fun copySensitive(value: String, label: String): Boolean {
        if (!FlagSourceProvider.current().getBoolean(SecurityPolicies.allowCopyFromMessages)) return false
        val clip = ClipData.newPlainText(label, value)
        // From Android 13 the sensitive flag keeps the text out of the clipboard preview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            clip.description.extras = PersistableBundle().apply { putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true) }
        }
        val manager = context.getSystemService(ClipboardManager::class.java) ?: return false
        manager.setPrimaryClip(clip)
        return true
    }
}

/** The sensitive clipboard of this composition's context; on Android SensitiveClipboardKt's handle. */
@Composable
fun rememberSensitiveClipboard(): ClipboardHandle = SensitiveClipboardKt.rememberSensitiveClipboard(currentComposer, 0)
