package app.core

import java.util.function.Function
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * computeIfAbsent factory of AppSession.deferredByKey. [kind] 1: one refresh of group [key] from
 * the server (SessionRecoveryTask label 2, which drops the entry again when it ends), started
 * on AppSession.scope.
 */
class DeferredFactory(
    private val key: String,
    private val kind: Int,
) : Function<String, Deferred<Any?>> {

    override fun apply(t: String): Deferred<Any?> =
        AppSession.scope.async { SessionRecoveryTask(2, key).run() }
}
