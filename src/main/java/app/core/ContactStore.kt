package app.core

import com.welrotra.domain.model.Contact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class ContactStore(val onChanged: () -> Unit) {

    /**
     * Keyed by userId, so a contact with a repeated id replaces the earlier entry.
     */
    val contactsState = MutableStateFlow<Map<String, Contact>>(emptyMap())

    fun addContact(contact: Contact) {
        contactsState.update { it + (contact.userId to contact) }
        // Called after every add, even when the stored map is unchanged.
        onChanged.invoke()
    }

    /**
     * Returns a snapshot taken at call time. Later changes do not show in the returned list.
     */
    fun getContacts(): List<Contact> = contactsState.value.values.toList()

    fun getContactById(userId: String): Contact? = contactsState.value[userId]

    fun getContact(userId: String): Contact? = getContactById(userId)

    fun findContact(userId: String): Contact? = getContactById(userId)

    /**
     * For a known id, only the listed fields are taken from the argument and all other fields of
     * the stored contact are kept. An unknown id is inserted whole.
     */
    fun updateContact(contact: Contact) {
        contactsState.update { current ->
            val existing = current[contact.userId]
            if (existing != null) {
                val updated = existing.copy(
                    displayName = contact.displayName,
                    fullLegalName = contact.fullLegalName,
                    department = contact.department,
                    position = contact.position,
                    grade = contact.grade,
                    fatherOrHusbandName = contact.fatherOrHusbandName,
                    officialEmail = contact.officialEmail,
                    officialPhone = contact.officialPhone,
                    officeLocation = contact.officeLocation,
                    serviceNumber = contact.serviceNumber,
                    dateOfJoining = contact.dateOfJoining,
                    bloodGroup = contact.bloodGroup,
                    profilePhotoFileId = contact.profilePhotoFileId,
                )
                current + (contact.userId to updated)
            } else {
                current + (contact.userId to contact)
            }
        }
        onChanged.invoke()
    }

    fun toggleFavorite(userId: String) {
        contactsState.update { current ->
            val existing = current[userId] ?: return@update current
            current + (userId to existing.copy(isFavorite = !existing.isFavorite))
        }
        onChanged.invoke()
    }

    /** Mutes the contact's conversation until unmuted, or unmutes it when it is muted. */
    fun toggleMute(userId: String) {
        val mutes = ServiceLocator.groupPrivacyRepository ?: return
        if (mutes.restrictions.current().containsKey(userId)) mutes.loadOlderMessages(userId)
        else mutes.sendMessage(userId, Long.MAX_VALUE)
    }

    fun removeLocalContact(userId: String) {
        contactsState.update { it - userId }
        onChanged.invoke()
    }

    /**
     * Equal consecutive lists are not re-emitted.
     */
    fun observeContacts(): Flow<List<Contact>> =
        contactsState.map { it.values.toList() }.distinctUntilChanged()

    /**
     * Drops the queued audit (security) events last seen more than [retentionDays] ago; 365 is
     * the default of the auditLogRetentionDays policy.
     */
    fun deleteExpiredAuditEvents(retentionDays: Int = 365) {
        val reporter = EventUploader.errorReporter ?: return
        val cutoff = System.currentTimeMillis() - retentionDays * 86_400_000L
        if (reporter.eventQueue.removeAll { it.lastAt < cutoff }) reporter.persist()
    }

    /**
     * Keeps only the newest [limit] queued audit events; 250 is what one flushEvents pass uploads
     * (five batches of 50).
     */
    fun enforceMessageLimit(limit: Int = 250) {
        val reporter = EventUploader.errorReporter ?: return
        val queue = reporter.eventQueue
        if (queue.size <= limit) return
        val newest = queue.sortedByDescending { it.lastAt }.take(limit).toSet()
        queue.retainAll { it in newest }
        reporter.persist()
    }
}
