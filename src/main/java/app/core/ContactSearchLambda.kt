/*
 * Runs one of three coroutine jobs from untyped fields: checking then publishing call state,
 * handing a signaling message and a query to the call manager, or merging change flows of matching
 * contact sources into a collector.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

// One class carries three coroutine bodies; mode selects which one runs.
class ContactSearchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Stores the query as second and the signal as third, the slots that mode 1 reads back.
     */
    constructor(manager: CallManager, signal: SignalingMessage, query: String) :
        this(manager, query, signal, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 or 1 takes the search branch, and a field of the wrong type throws
        // ClassCastException.
        when (mode.toInt()) {
            0 -> {
                val manager = first as CallManager
                manager.checkCallState(second as String, true)
                manager.publishCallState((third as CallSession2).call, manager.state.value)
            }
            1 -> (first as CallManager).handleSignal(third as SignalingMessage, second as String)
            else -> {
                val searchQuery = second as SearchQuery
                val collector = third as ContactCollector
                val flows = (first as ContactList).sources
                    .filter { it.matches(searchQuery) }
                    .map { it.changes() }
                // Suspends until every merged flow completes; with no matching sources it returns
                // at once.
                merge(*flows.toList().toTypedArray()).collect { result ->
                    collector.onResult(searchQuery, result)
                }
            }
        }
    }
}
