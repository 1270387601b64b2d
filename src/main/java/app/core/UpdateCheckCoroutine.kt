/*
 * Resolves the API base URL, then fetches SSO settings: forceEnabled wins, else the fetched flag,
 * else the default. A non-blank label replaces the message, and then loaded is set.
 */
package app.core

import androidx.compose.runtime.MutableState

internal suspend fun updateCheckCoroutine(
    forceEnabled: Boolean,
    defaultEnabled: Boolean,
    enabledState: MutableState<Boolean>,
    messageState: MutableState<String>,
    loadedState: MutableState<Boolean>,
) {
    ApiClient.resolveBaseUrl()
    val ok = ApiClient.fetchSsoEnabled()
    enabledState.value = forceEnabled || (if (ok != null) ok.enabled else defaultEnabled)
    if (ok != null) {
        val msg = ok.label
        if (!StringUtils2.isBlank(msg)) {
            messageState.value = msg
        }
    }
    loadedState.value = true
}
