/*
 * Applies one of two edits to a single contact in the store's shared map, as a no-argument
 * callback. When mode is 0, the contact is marked verified with the current time; any other mode
 * flips its favorite flag, but only while the store still finds the contact. Each edit retries a
 * compare-and-set until it lands, then notifies the store.
 */
package app.core

import com.welrotra.domain.model.Contact

internal class ContactUpdater(
    private val stateRef: ContactStore,
    private val contactId: String,
    private val mode: Byte,
) : Function0<Unit> {
    override fun invoke() {
        if (mode.toInt() == 0) markVerified() else if (stateRef.getContactById(contactId) != null) toggleFavorite()
    }

    private inline fun  ContactUpdater.markVerified() {
        update { current -> current.copy(isVerified = true, verifiedAt = kotlin.time.Clock.System.now()) }
        stateRef.onChanged()
    }

    private inline fun  ContactUpdater.toggleFavorite() {
        update { current ->
            current.copy(
                isFavorite = !current.isFavorite,
            )
        }
        stateRef.onChanged()
    }

    private inline fun  ContactUpdater.update(transform: Function1<Contact, Contact>) {
        while (true) {
            val current = stateRef.contactsState.value
            // A contact missing from the map ends the update without any change, yet the caller
            // still calls onChanged afterwards.
            val existing = current[contactId] ?: return
            val transformed = transform.invoke(existing)
            val next = if (current.isEmpty()) mapOf(contactId to transformed) else {
                val data = LinkedHashMap(current)
                data[contactId] = transformed
                data
            }
            if (stateRef.contactsState.compareAndSet(current, next)) break
        }
    }
}
