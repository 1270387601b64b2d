package app.core

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Opens the active call screen for the call id handed over by MainActivity ("returnToCallId"),
 * then reports the id consumed through [onConsumed]. A null id does nothing.
 */
class PendingRouteTask(
    private val callId: String?,
    private val calls: AndroidCallNavigation?,
    private val navController: NavHostController,
    private val onConsumed: () -> Unit,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = callId ?: return
        // Waits until the NavHost has set its graph; while the app is blocked it never does.
        navController.currentBackStackEntryFlow.first()
        navController.navigate("active_call/$id") { launchSingleTop = true }
        onConsumed()
    }
}
