/*
 * Clears a Boolean Compose flag after a delay. The IfSet variants return at once if the flag is
 * already false, and the pattern variant always waits 1500 ms.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetFlag(
    flag: MutableState<Boolean>,
    delayMillis: Long,
) {
    delay(delayMillis)
    flag.value = false
}

suspend fun resetFlagIfSet(
    flag: MutableState<Boolean>,
    delayMillis: Long,
) {
    if (!flag.value) return
    delay(delayMillis)
    flag.value = false
}

suspend fun resetPatternFlagIfSet(flag: MutableState<Boolean>) {
    if (!flag.value) return
    delay(1500L)
    flag.value = false
}
