package app.core

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The composable contents AndroidNavigationPlatform starts with, each built once: the calls tab
 * around its content, the media editor (as route content and as the chat's editor host), the
 * chat platform host and the debug_info route content (argument: the back action). Each is wrapped
 * once in a ComposableLambda, which is what the platform's fields hold.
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

    // The compiler already keeps a composable lambda as a ComposableLambda; wrapped in another, a call
    // with three or more arguments fails the wrapper's arity check (it meets Function2 first), so
    // those with arguments (calls tab, editor, debug info) are held as they are.
    @JvmField val callsTabContent: ComposableLambda = callsTab as ComposableLambda

    @JvmField val mediaEditorContent: ComposableLambda = mediaEditor as ComposableLambda

    @JvmField val mediaEditorHostContent: ComposableLambda = mediaEditor as ComposableLambda

    @JvmField val chatHostContent: ComposableLambda = composableLambdaInstance(-1508741204, true, chatHost)

    @JvmField val permissionContent: ComposableLambda = debugInfo as ComposableLambda
}
