package app.core

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The composable contents AndroidNavigationPlatform starts with, each built once: the calls tab
 * around its content, the media editor (as route content and as the chat's editor host), the
 * chat platform host and the debug_info route content (argument: the back action). A composable
 * lambda that captures nothing is compiled to one ComposableLambda instance, which is what the
 * platform's fields hold.
 */
object NavigationComposables {
    private val callsTab: @Composable ((Any?, Any?) -> Any?) -> Unit = { content ->
        CallsTabKt.CallsTabContent(content, currentComposer, 0)
    }

    private val mediaEditor: @Composable (Uri, () -> Unit, (Uri, String, Boolean) -> Unit) -> Unit = { uri, onClose, onSend ->
        MediaEditorScreen(uri, onClose, onSend)
    }

    private val chatHost: @Composable () -> Any? = { ChatPlatformFactory.rememberAndroidChatPlatformHost() }

    private val debugInfo: @Composable (() -> Unit) -> Unit = { onBack -> DebugInfoScreen(onBack) }

    @JvmField val callsTabContent: ComposableLambda = callsTab as ComposableLambda

    @JvmField val mediaEditorContent: ComposableLambda = mediaEditor as ComposableLambda

    @JvmField val mediaEditorHostContent: ComposableLambda = mediaEditor as ComposableLambda

    @JvmField val chatHostContent: ComposableLambda = chatHost as ComposableLambda

    @JvmField val permissionContent: ComposableLambda = debugInfo as ComposableLambda
}
