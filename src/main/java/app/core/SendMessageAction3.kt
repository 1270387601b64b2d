package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Adds a found user to the contacts (kind 0, the add-contact confirm button): stores the user's
 * details, marks the contact added, clears busy and tells the screen.
 */
class SendMessageAction3(
    private val user: ServerUser,
    private val contacts: ContactStore,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val added: MutableState<Boolean>,
    private val onAdded: () -> Unit,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        try {
            contacts.addContact(directoryContact(user))
            added.value = true
            onAdded()
        } finally {
            busy.value = false
        }
    }
}
