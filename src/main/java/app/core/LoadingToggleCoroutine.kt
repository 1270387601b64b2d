/*
 * Runs one of several routines that drive Compose state, chosen by variant: 2 counts elapsed time
 * while active, 0 and 1 run a health check and mark active while it runs, and any other value
 * clears the result after a delay.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun loadingToggleCoroutine(
    variant: Int,
    resultState: MutableState<Boolean>,
    activeState: MutableState<Boolean>,
    elapsedState: MutableState<Long>,
) {
    when (variant) {
        2 -> {
            if (!activeState.value) return
            // Counts elapsed milliseconds while active.
            while (activeState.value) {
                // Active is only rechecked after each wait, so turning it off mid-wait still adds
                // one last 1000.
                delay(1000)
                elapsedState.value = elapsedState.value + 1000L
            }
        }
        0 -> {
            activeState.value = true
            val result = ApiClient.checkHealth()
            // A failed call or a null or false value counts as unhealthy.
            resultState.value = result.getOrNull() == true
            activeState.value = false
        }
        1 -> {
            activeState.value = true
            val result = ApiClient.checkHealth()
            resultState.value = result.getOrNull() == true
            activeState.value = false
        }
        else -> {
            delay(1500)
            if (!activeState.value) {
                resultState.value = false
            }
        }
    }
}
