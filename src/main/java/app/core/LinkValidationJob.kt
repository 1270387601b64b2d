/*
 * Looks up a user for the query through ApiClient and writes the outcome into Compose states.
 * Success stores the user, and marks it valid only when the ContactStore knows its id. Failure
 * stores the exception message, or the fallback when there is none. The class is a suspend
 * function of CoroutineScope so it can be passed as a launch block, and the scope itself is not
 * used.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LinkValidationJob(
    private val query: String,
    private val loading: MutableState<Boolean>,
    private val validator: ContactStore,
    private val result: MutableState<ServerUser?>,
    private val valid: MutableState<Boolean>,
    private val fallback: String,
    private val error: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form ValidatedSubmitAction builds: the same values, then (continuation, kind). */
    constructor(
        query: String,
        loading: MutableState<Boolean>,
        validator: ContactStore,
        result: MutableState<ServerUser?>,
        valid: MutableState<Boolean>,
        fallback: String,
        error: MutableState<String?>,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : this(query, loading, validator, result, valid, fallback, error)

    override suspend fun invoke(scope: CoroutineScope) = validate()

    suspend fun validate() {
        val resp = query.let { q ->
            ApiClient.instance.fetchUser(q)
        }
        // Loading is cleared before the outcome is examined, so it drops on both success and
        // failure.
        loading.value = false
        // A failed fetch leaves result and valid unchanged. A user whose id getContactById cannot
        // find is still stored, with valid false.
        resp.fold(
            onSuccess = { user ->
                result.value = user
                valid.value = validator.getContactById(user.userId) != null
            },
            onFailure = { error.value = it.message ?: fallback },
        )
    }
}
