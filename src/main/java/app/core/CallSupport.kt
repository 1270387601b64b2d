/*
 * Holds shared call state: a cached projection grant, a serial send scope and a signal channel.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

object MediaProjectionGrantHolder {
    @Volatile var cachedInstance: MediaProjectionGrant? = null
}

/** Scope running on a single-threaded view of [Dispatchers.Default]. */
val sendDispatcherScope = CoroutineScopes.createScope(Dispatchers.Default.limitedParallelism(1), false)

/**
 * Conflated: sends that have not been received merge into one.
 */
val mediaProjectionGrantChannel = Channel<Unit>(Channel.CONFLATED)
