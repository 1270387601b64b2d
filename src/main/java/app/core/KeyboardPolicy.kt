/*
 * Applies the allowThirdPartyKeyboards policy to text input. KeyboardPolicyScope wraps its content
 * so that each input session started inside it has its editor attributes adjusted, and it shows a
 * notice for an unacknowledged non-system default keyboard. refreshKeyboardNotice fills the notice
 * state, and the dialog calls it on every resume and every change in the collected policy state.
 * Dismissing the notice adds the keyboard id to the warned_ime_ids set in the sentrix_dlp
 * preferences, and refreshKeyboardNotice reads that set so the notice is not shown again.
 */
package app.core

import app.core.generated.resources.Res
import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the third-party keyboard notice and routes every text input session
 * started inside [content] through the keyboard policy interceptor.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KeyboardPolicyScope(
    content: @Composable () -> Unit,
) {
    ThirdPartyKeyboardNotice()
    // The interceptor is remembered, so recompositions keep the same instance instead of building
    // a new one.
    val interceptor = remember {
        PlatformTextInputInterceptor { request, nextHandler ->
            val restricted = PlatformTextInputMethodRequest { outAttributes ->
                val connection = request.createInputConnection(outAttributes)
                // The flag is read each time a connection is created rather than once, so a policy
                // change applies to the next input session.
                if (!FlagSourceProvider.current().getBoolean(SecurityPolicies.allowThirdPartyKeyboards)) {
                    // The flags are ORed into the attributes after the editor has filled them,
                    // which adds to the editor's own settings instead of replacing them.
                    outAttributes.inputType = outAttributes.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    outAttributes.imeOptions = outAttributes.imeOptions or EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING
                }
                connection
            }
            // The wrapped request still goes to the next handler, so the normal input path runs
            // with only the attributes changed.
            nextHandler.startInputMethod(restricted)
        }
    }
    InterceptPlatformTextInput(interceptor, content)
}

/**
 * Dialog shown while a non-system default keyboard is in use that the user
 * has not yet acknowledged. Re-checked on every resume and policy change.
 */
@Composable
private fun ThirdPartyKeyboardNotice() {
    val context = LocalContext.current
    val policy = FlagSourceProvider.state.collectAsState()
    val notice = remember { mutableStateOf<KeyboardInfo?>(null) }
    // The resume check catches a keyboard that was switched in system settings while the app was
    // away.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        refreshKeyboardNotice(context, notice)
    }
    // Keying on the policy value re-checks the keyboard when the flag flips while the screen is
    // visible.
    LaunchedEffect(policy.value) {
        refreshKeyboardNotice(context, notice)
    }
    val pending = notice.value ?: return
    // The id is saved before the notice is cleared, so the next refresh finds it warned and stays
    // closed. A new set is built with + because the set returned by getStringSet must not be
    // modified.
    val dismiss = {
        val prefs = context.getSharedPreferences("sentrix_dlp", Context.MODE_PRIVATE)
        val warned = prefs.getStringSet("warned_ime_ids", emptySet()).orEmpty()
        prefs.edit().putStringSet("warned_ime_ids", warned + pending.id).apply()
        notice.value = null
    }
    BrandDialog(
        stringResource(Res.string.third_party_keyboard_title),
        stringResource(Res.string.third_party_keyboard_message, pending.label),
        stringResource(Res.string.action_ok),
        dismiss,
        dismiss,
        isDark = false,
    )
}

/**
 * Looks up the current default keyboard and publishes it to [notice] when it is
 * not a system app, third-party keyboards are not allowed and it was not
 * acknowledged before; otherwise publishes null.
 */
fun refreshKeyboardNotice(context: Context, notice: MutableState<KeyboardInfo?>) {
    // Any exception during the lookup yields null, which is handled the same as having no
    // third-party keyboard.
    val detected: KeyboardInfo? = try {
        val imeId = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        if (imeId != null && !imeId.isBlank()) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val info = imm.inputMethodList.firstOrNull { it.id == imeId }
            val flags = info?.serviceInfo?.applicationInfo?.flags ?: 0
            // An updated system app still counts as system; only flags with neither bit set mark a
            // keyboard as third-party.
            val isSystem = (flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
            if (info != null && !isSystem) {
                // When no label is available, the package name is used instead.
                val label = info.loadLabel(context.packageManager)?.toString() ?: info.packageName
                KeyboardInfo(imeId, label)
            } else {
                null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
    if (detected != null) {
        // Every detected non-system keyboard is audited, even when the policy allows it or the
        // user has already acknowledged it.
        KeyboardAudit.record(detected, "in_use", false)
    }
    var pending: KeyboardInfo? = null
    if (!FlagSourceProvider.current().getBoolean(SecurityPolicies.allowThirdPartyKeyboards) && detected != null) {
        val warned = context.getSharedPreferences("sentrix_dlp", Context.MODE_PRIVATE)
            .getStringSet("warned_ime_ids", emptySet())
        // A null set is treated as meaning no keyboard has been acknowledged yet.
        if (warned == null || !warned.contains(detected.id)) {
            pending = detected
        }
    }
    // The value is always written, so a stale notice is cleared once the policy allows the
    // keyboard or a system keyboard becomes the default.
    notice.value = pending
}
