package app.core

import com.welrotra.domain.model.Contact
import kotlinx.coroutines.CoroutineScope

/** The call engine's view of the app's shared objects; hands on to AppSession and ServiceLocator. */
object AppGraph {
    val scope: CoroutineScope get() = AppSession.scope

    object contactsRepository {
        fun getContact(userId: String): Contact? = ServiceLocator.contactsRepository().getContactById(userId)
    }
}
