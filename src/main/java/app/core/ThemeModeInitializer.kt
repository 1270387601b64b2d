/*
 * Reads a saved preference in a coroutine and publishes it to shared session state.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the stored theme mode ("theme_mode") into [AppSession.themeMode]. */
class ThemeModeInitializer(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When prefs are missing or the key is absent, this returns without writing, so themeMode
        // keeps its current value.
        val stored = AppSession.prefs?.getPrefs()?.getString("theme_mode", null) ?: return
        AppSession.themeMode.value = stored
    }
}
