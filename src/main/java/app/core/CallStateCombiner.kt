package app.core

/**
 * Pairs the conversation rows with the shared state: a change of that state rebuilds the list,
 * the rows go on unchanged.
 */
class CallStateCombiner(
    arity: Int,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (List<ConversationSummary>, Any?) -> List<ConversationSummary> {
    override suspend fun invoke(rows: List<ConversationSummary>, current: Any?): List<ConversationSummary> = rows
}
