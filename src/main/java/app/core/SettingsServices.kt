package app.core

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The appearance picks of the settings screen: each updates the state the app draws from, then is
 * saved in the session preferences under the key its start-up reader uses.
 */
class AppearanceSettings(private val manager: SessionManager) {
    /** "system", "light" or "dark"; read back by ThemeModeInitializer. */
    fun setThemeMode(mode: String) {
        AppSession.themeMode.value = mode
        manager.getPrefs().edit().putString("theme_mode", mode).apply()
    }

    /** A language tag ("en", "ur"); applied to the app's locales, and read back on the next sync. */
    fun setLanguage(language: String) {
        manager.getPrefs().edit().putString("language", language).apply()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
    }

    /** One of ColorSchemeStore's scheme keys. */
    fun setColorScheme(scheme: String) {
        ColorSchemeStore.selected.value = scheme
        manager.getPrefs().edit().putString("color_scheme", scheme).apply()
    }

    /** The text scale factor; read back by AppStartupInitializer ("font_scale"). */
    fun setTextScale(scale: Float) {
        AppSession.fontScale.value = scale
        manager.getPrefs().edit().putFloat("font_scale", scale).apply()
    }
}

/** Applies an organisation access code to the signed-in account. */
interface AccountService {
    /** Success(true) when the code was applied, Success(false) when the server refused it. */
    suspend fun applyAccessCode(code: String): Result<Boolean>
}

/**
 * Submits the access-code dialog's code. Without a session or an account service the code can't be
 * applied at all; otherwise loading shows until the service answers.
 */
fun submitAccessCode(
    scope: CoroutineScope,
    sessionStore: SessionStore?,
    accountService: AccountService?,
    accessCode: MutableState<String>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    invalidMessage: String,
    failedMessage: String,
    unavailableMessage: String,
) {
    if (sessionStore?.currentProfile() == null || accountService == null) {
        error.value = unavailableMessage
        return
    }
    val code = accessCode.value.trim()
    loading.value = true
    error.value = null
    scope.launch {
        val result = accountService.applyAccessCode(code)
        loading.value = false
        error.value = when {
            result.isFailure -> failedMessage
            result.getOrNull() == true -> null
            else -> invalidMessage
        }
        if (error.value == null) accessCode.value = ""
    }
}

/** The confirmation dialog of ConfirmDialogKt, with its default dismiss label and icon. */
@Composable
fun ConfirmActionDialog(title: String, message: String, confirmLabel: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ConfirmDialogKt.ConfirmActionDialog(title, message, confirmLabel, onConfirm, onDismiss, null, null, currentComposer, 0, 0x60)
}
