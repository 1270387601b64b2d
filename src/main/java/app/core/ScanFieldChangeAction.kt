package app.core

import androidx.compose.runtime.MutableState

/**
 * Typing in the user id field: keeps the new text and clears the error, the found user and the
 * added flag, which belonged to the id typed before.
 */
class ScanFieldChangeAction(
    private val userId: MutableState<String>,
    private val error: MutableState<String?>,
    private val foundUser: MutableState<ServerUser?>,
    private val added: MutableState<Boolean>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        userId.value = text
        error.value = null
        foundUser.value = null
        added.value = false
    }
}
