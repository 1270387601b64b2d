package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click on the save button of a found user who is already a contact: stores the user's current
 * details in the contact list, then marks the request as sent so the screen shows it done.
 */
class AddContactClick(
    private val scope: CoroutineScope,
    private val user: ServerUser,
    private val contacts: ContactStore,
    private val requestSent: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            contacts.updateContact(directoryContact(user))
            requestSent.value = true
        }
    }
}
