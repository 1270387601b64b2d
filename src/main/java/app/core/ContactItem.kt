package app.core

import com.welrotra.domain.model.Contact
import org.jetbrains.compose.resources.StringResource

/**
 * A contact as the directory list shows it. [field] is the directory field the search query
 * matched, when the match was not in the name, the user id or the subtitle; the row then shows it.
 */
data class ContactItem(
    val contact: Contact,
    val field: ContactField? = null,
)

/** Directory fields a search can match besides the name, with their row label. */
enum class ContactField(val label: StringResource, val value: (Contact) -> String?) {
    POSITION(ProfileStrings.position, { it.position }),
    DEPARTMENT(ProfileStrings.department, { it.department }),
    GRADE(ProfileStrings.grade, { it.grade }),
}

/** The name a contact is listed under: the display name, else the legal name, else the user id. */
fun Contact.displayOf(): String =
    displayName.ifBlank { fullLegalName?.takeIf { it.isNotBlank() } ?: userId }

/**
 * The contacts matching [query], case-insensitively, in their given order. A blank query keeps
 * every contact. A contact matches on its name, legal name, user id or subtitle; failing those, on
 * the first [ContactField] that contains the query, which is then carried in the item.
 */
fun filterContacts(query: String, contacts: List<Contact>): List<ContactItem> {
    val q = query.trim()
    if (q.isEmpty()) return contacts.map { ContactItem(it) }
    return contacts.mapNotNull { contact ->
        val direct = listOfNotNull(contact.displayName, contact.fullLegalName, contact.userId, contact.directorySubtitle)
            .any { it.contains(q, ignoreCase = true) }
        when {
            direct -> ContactItem(contact)
            else -> ContactField.entries
                .firstOrNull { it.value(contact)?.contains(q, ignoreCase = true) == true }
                ?.let { ContactItem(contact, it) }
        }
    }
}
