package app.core

import com.welrotra.domain.model.Contact

/**
 * Combines the pinned and archived ids with the contacts and the loaded flag of the chat
 * preferences. kind 0 gives null until the preferences are loaded, else (pinned, archived).
 */
class FilterCombiner(
    arity: Int,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (Set<String>, Set<String>, List<Contact>, Boolean) -> Pair<Set<String>, Set<String>>? {
    override suspend fun invoke(
        pinned: Set<String>,
        archived: Set<String>,
        contacts: List<Contact>,
        loaded: Boolean,
    ): Pair<Set<String>, Set<String>>? {
        if (!loaded) return null
        return pinned to archived
    }
}
