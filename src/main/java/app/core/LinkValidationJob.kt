package app.core

import androidx.compose.runtime.MutableState

class LinkValidationJob(
    private val query: String,
    private val loading: MutableState<Boolean>,
    private val validator: ContactStore,
    private val result: MutableState<ServerUser?>,
    private val valid: MutableState<Boolean>,
    private val fallback: String,
    private val error: MutableState<String?>,
) {
    suspend fun validate() {
        val resp = query.let { q ->
            ApiClient.instance.fetchUser(q)
        }
        // Loading is cleared before either outcome is applied, so it reads false on success and on
        // failure.
        loading.value = false
        resp.fold(
            onSuccess = { user ->
                result.value = user
                valid.value = validator.getContactById(user.userId) != null
            },
            onFailure = { error.value = it.message ?: fallback },
        )
    }
}
