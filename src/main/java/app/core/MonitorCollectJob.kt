/*
 * Runs one of four coroutine jobs for a ChatViewModel2, chosen by variant. 0 sets the loading flag
 * if the first session-state map holds any non-empty collection. 1 syncs the directory. 2 collects
 * socket-readiness changes, seeded with the current value. Any other value collects incoming
 * messages. As a suspend function type it can be passed directly as a launch block, and the scope
 * it receives is ignored.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class MonitorCollectJob(
    private val owner: ChatViewModel2,
    private val variant: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launch-block form ChatViewModel2 builds: (owner, completion, variant). */
    constructor(owner: ChatViewModel2, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(owner, variant.toByte())

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invoke()
    }

    suspend fun invoke() {
        if (variant.toInt() == 0) {
            val current = owner.sessionState
            // first() suspends until sessionState emits, and a non-Map value fails the cast.
            val first = current.first() as Map<*, *>
            if (first.isNotEmpty()) {
                val iter = first.entries.iterator()
                while (true) {
                    if (!iter.hasNext()) {
                        return
                    } else {
                        val entry = iter.next()
                        // Stops at the first non-empty value, so an empty map or all-empty values
                        // leave loading untouched.
                        if ((entry.value as Collection<*>).isNotEmpty()) {
                            owner.loading.value = true
                            return
                        }
                    }
                }
            }
        } else if (variant.toInt() == 1) {
            owner.syncDirectory()
        } else if (variant.toInt() == 2) {
            // Holds the readiness value from before collection, shared with the collector so it
            // can compare later values.
            val lastReady = Ref.ObjectRef<Boolean>()
            lastReady.element = ApiClient.socketReadyRef.value
            ApiClient.socketReadyRef.collect(CallEventCollector(owner, lastReady, 4))
        } else {
            ApiClient.incomingMessages.collect(IncomingMessageHandler(owner, owner.viewModelScope))
        }
    }
}
