package app.core

import androidx.compose.runtime.MutableState
import com.welrotra.domain.model.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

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
            contacts.updateContact(
                Contact(
                    userId = user.userId,
                    displayName = user.displayName,
                    fullLegalName = user.fullLegalName,
                    department = user.department,
                    position = user.designation,
                    grade = user.grade,
                    fatherOrHusbandName = user.fatherOrHusbandName,
                    officialEmail = user.officialEmail,
                    officialPhone = user.officialPhone,
                    officeLocation = user.officeLocation,
                    serviceNumber = user.serviceNumber,
                    dateOfJoining = user.dateOfJoining,
                    bloodGroup = user.bloodGroup,
                    profilePhotoFileId = user.officialPhotoFileId,
                    addedAt = Instant.fromEpochMilliseconds(System.currentTimeMillis()),
                )
            )
            requestSent.value = true
        }
    }
}
