/*
 * eb0 extends gf0 with a block l and, after gf0's f finishes on a scope, logs a failure unless the
 * scope's k.m() returns true; g rebuilds an eb0 with the same l.
 */
package z

import app.core.Logger

class eb0<T>(
    @JvmField
    val l: pr<T, Unit>,
    context: uz0,
    capacity: Int,
    onBufferOverflow: Int,
) : gf0<T>(l, context, capacity, onBufferOverflow) {

    /**
     * Passing l along means a copy made with new settings still runs the same block.
     */
    override fun g(context: uz0, capacity: Int, onBufferOverflow: Int): ff0<T> =
        eb0(l, context, capacity, onBufferOverflow)

    override suspend fun f(scope: u04<T>) {
        super.f(scope)
        // the producer block must have closed the channel before returning
        if ((scope as ef0).k.m()) return
        Logger.fail("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
            "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
            "See callbackFlow API documentation for the details.")
    }
}
