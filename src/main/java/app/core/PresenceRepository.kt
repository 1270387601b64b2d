package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Who is online, from the presence updates the relay delivers into ApiClient.presence. */
object PresenceRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Ids of the users whose last presence update said online. */
    val onlineUserIds: StateFlow<Set<String>> = ApiClient.presence
        .map { presence -> presence.filterValues { it.online }.keys }
        .stateIn(scope, SharingStarted.Eagerly, emptySet())

    /** The online ids, as contact pickers mark them with a selection dot. */
    val selectedContactIds: StateFlow<Set<String>> get() = onlineUserIds
}
