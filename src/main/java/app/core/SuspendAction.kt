package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend body launched with one captured string. Kind 22 (AppConfigurator 8): asks the server for
 * the organisation again, then drops [value] from ServiceLocator.pendingReverifyOrgIds.
 */
class SuspendAction(private val value: String, completion: Continuation<Any?>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ApiClient.fetchDefaultOrg()
        } finally {
            ServiceLocator.pendingReverifyOrgIds.value = ServiceLocator.pendingReverifyOrgIds.value - value
        }
    }
}
