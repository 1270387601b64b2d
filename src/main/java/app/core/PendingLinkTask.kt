package app.core

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Opens the screen for an id handed over by MainActivity, then reports it consumed through
 * [onConsumed]: an incoming call id ("incoming_call/{callId}") or, built with the callback before
 * the controller, a conversation id ("chat/{conversationId}", or "group_chat/{groupId}" for a group).
 * A null id does nothing.
 */
class PendingLinkTask private constructor(
    private val id: String?,
    private val navController: NavHostController,
    private val onConsumed: () -> Unit,
    private val routePrefix: String,
) : suspend (CoroutineScope) -> Unit {

    constructor(callId: String?, navController: NavHostController, onConsumed: () -> Unit, completion: Continuation<Any?>?) :
        this(callId, navController, onConsumed, "incoming_call/")

    constructor(conversationId: String?, onConsumed: () -> Unit, navController: NavHostController, completion: Continuation<Any?>?) :
        this(conversationId, navController, onConsumed, "chat/")

    override suspend fun invoke(scope: CoroutineScope) {
        val target = id ?: return
        // Waits until the NavHost has set its graph; while the app is blocked it never does.
        navController.currentBackStackEntryFlow.first()
        // A group conversation ("grp~") opens the group chat, as the home list's tap does.
        val prefix = if (routePrefix == "chat/" && target.startsWith("grp~")) "group_chat/" else routePrefix
        navController.navigate(prefix + target) { launchSingleTop = true }
        onConsumed()
    }
}
