package app.core

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Formats the count message with the current count and shows it in a snackbar.
internal fun snackbarEffect(
    snackbarHostState: SnackbarHostState,
    count: MutableState<Int>,
): suspend CoroutineScope.() -> Unit = {
    val message = loadString(ChatStrings.chatFileTooLarge(), count.value)
    snackbarHostState.showSnackbar(message)
}
