package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the stored colour scheme ("color_scheme") and theme mode ("theme_mode") into [ColorSchemeStore] and [AppSession.themeMode]. */
class ThemeModeInitializer(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSession.prefs?.getPrefs()?.getString("color_scheme", null)?.let { ColorSchemeStore.selected.value = it }
        val stored = AppSession.prefs?.getPrefs()?.getString("theme_mode", null) ?: return
        AppSession.themeMode.value = stored
    }
}
