package app.core

import com.welrotra.domain.model.Contact
import kotlinx.datetime.Instant

/** kind 8: publishes the fetched [users] as the directory and the user cache, and adds or updates them as contacts of [owner], the own user left out; those online are marked online. */
class DirectoryApplyTask(
    private val users: List<ServerUser>,
    private val owner: ChatViewModel2,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        DirectoryService.directory.value = users
        UserCache.users.set(users.associateBy { it.userId })
        val selfId = ApiClient.getUserId()
        for (user in users) {
            if (user.userId.isBlank() || user.userId == selfId) continue
            owner.contactRepository.updateContact(directoryContact(user))
            // The relay tells only of later changes, so who is online already comes from the directory.
            if (user.isOnline) ApiClient.onPresence(PresenceUpdate(user.userId, true, user.lastSeen))
        }
    }
}

/** The contact of directory [user], with every detail the directory holds, added now. */
fun directoryContact(user: ServerUser): Contact = Contact(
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
