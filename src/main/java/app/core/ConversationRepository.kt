package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * What the navigation graph is built from: the platform's stores, call screens and optional
 * route contents. AndroidNavigationPlatform is the Android implementation.
 */
interface ConversationRepository {
    /** Content of the calls tab of the main screen, built around [content]. */
    @Composable
    fun callsTabContent(content: (Any?, Any?) -> Any?): (@Composable () -> Unit)?

    @Composable
    fun chatPlatformHost(): MarkerInterface

    /** Gate a conversation passes before it opens (the app lock). */
    @Composable
    fun lockConversationGate(): (Any?) -> Any?

    @Composable
    fun mediaEditorHost(): ComposableLambda

    /** Asks for the permissions still missing at start; null when none is missing. */
    @Composable
    fun requestStartupPermissions(): (() -> Unit)?

    /** Whether the stored session may still be used (checked after the app-lock unlock). */
    suspend fun checkSession(): Boolean = AppSession.prefs?.isSessionValid() ?: false

    /** Signs out: tells the server, then forgets the session in memory and in the preferences. */
    suspend fun logout() {
        ApiClient.logout(null)
        ApiClient.clearSession()
        AppSession.prefs?.clearSession()
    }
}
