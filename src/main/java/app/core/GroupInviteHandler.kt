package app.core

import androidx.compose.runtime.MutableState

import com.welrotra.domain.model.GroupMemberRole

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupInviteHandler(
    private val groupId: String,
    private val member: GroupMemberDisplay,
    private val fallbackUserId: String,
    private val membersState: MutableState<List<GroupMemberDisplay>>,
    private val errorState: MutableState<String?>
) {
    /**
     * On success posts a role-change message and updates the local list; any failure is shown
     * through errorState.
     */
    suspend fun promoteToAdmin() {
        val result = ApiClient.promoteToAdmin(groupId, member.userId)
        if (result.isSuccess) {
            if (ServiceLocator.cryptoProviderCache != null) {
                AppSession.getDeferredValue(groupId)
            }
            val localUserId = ApiClient.getDeviceId()?.takeIf { it.isNotBlank() } ?: fallbackUserId
            GroupSystemEvents.handlePromote(groupId, localUserId, member.userId, AppContainer.clock.now().toEpochMilliseconds())
            refreshMembers(membersState)
        }
        val err = result.exceptionOrNull()
        if (err != null) {
            errorState.value = err.message
        }
    }

    private fun refreshMembers(list: MutableState<List<GroupMemberDisplay>>) {
        // Replaces the whole list so observers of the state see the change; only the promoted
        // member's entry gets a new role.
        list.value = list.value.map { mem ->
            if (mem.userId != member.userId) mem else GroupMemberDisplay(mem.userId, mem.displayName, GroupMemberRole.ADMIN)
        }
    }
}

class PinChangeHandler(
    private val settings: SessionTokenStore?,
    private val pinInput: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val pinConfirmInput: MutableState<String>,
    private val isSaving: MutableState<Boolean>,
    private val pinStore: PinStore,
    private val pinSaved: MutableState<Boolean>
) {
    suspend fun submit() {
        val pin = pinInput.value
        // The PIN must be exactly 6 characters; these checks run before isSaving is set, so no
        // reset is needed.
        if (pin.length != 6) {
            errorMessage.value = loadFormattedString(PinStrings.pinLengthError, 6)
            return
        }
        if (pin != pinConfirmInput.value) {
            errorMessage.value = loadString(PinStrings.pinMismatch)
            return
        }
        isSaving.value = true
        // A blank stored hash counts as no PIN set, so the same-PIN check is skipped.
        val currentHash = settings?.current()?.pinHash?.takeIf { it.isNotBlank() }
        // A new PIN that matches the current one is rejected.
        if (currentHash != null && withContext(Dispatchers.IO) { deriveCredentialKey(pin) == currentHash }) {
            errorMessage.value = loadString(PinStrings.pinUnchanged)
            isSaving.value = false
            return
        }
        // Hashing and saving run on the IO dispatcher; isSaving is reset on every exit from here
        // on.
        val saved = withContext(Dispatchers.IO) { pinStore.save(pin) }
        if (saved) {
            pinSaved.value = true
            // Inputs are cleared only on success; after a failed save they are kept for another
            // try.
            pinInput.value = ""
            pinConfirmInput.value = ""
            isSaving.value = false
            return
        }
        errorMessage.value = loadString(PinStrings.pinSaveFailed)
        isSaving.value = false
    }
}
