package app.core

import androidx.compose.runtime.MutableState

// Click actions of the group chat overflow menu entries (GroupChatScreenContent.9.kt).

/** Closes the menu ([menuExpanded] to false), then runs [action]; kinds 8 to 10 name the entry. */
class RefreshHandler(
    private val action: () -> Unit,
    private val menuExpanded: MutableState<*>,
    private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuExpanded as MutableState<Boolean>).value = false
        action()
    }
}

/**
 * Closes the menu ([menuExpanded] to false) and opens the entry's dialog ([dialog] to true);
 * [second] and [third] are the entry's other states, left as they are (kind 1).
 */
class MenuStateAction(
    private val menuExpanded: MutableState<*>,
    private val dialog: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuExpanded as MutableState<Boolean>).value = false
        (dialog as MutableState<Boolean>).value = true
    }
}
