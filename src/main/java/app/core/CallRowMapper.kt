/*
 * Turns the call manager's recent calls into history rows exposed as a StateFlow. Each emitted
 * list is mapped call by call through mapCall, which picks the peer, resolves a display name, sets
 * the direction and builds a day-relative time label with buildTimestamp.
 */
package app.core

import app.core.generated.resources.Res
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrotra.domain.model.Call
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * Maps the domain [Call] history into UI-facing [CallHistoryItem] rows.
 */
class CallRowMapper : ViewModel() {

    /**
     * Starts eagerly in viewModelScope and holds an empty list until the first emission; with no
     * call manager it stays empty.
     */
    val rows = (ServiceLocator.callManager?.recentCalls ?: flowOf(emptyList()))
        .map { calls -> calls.map { mapCall(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<CallHistoryItem>())

    suspend fun mapCall(call: Call): CallHistoryItem {
        // With no user id this is empty, so any non-empty participant counts as the peer, and
        // isOutgoing is true only if initiatorId is also empty.
        val currentUserId = ApiClient.userId.orEmpty()
        // The peer is the first participant other than the current user; group ids start with `grp~`.
        val callPeerId = call.participantIds.firstOrNull { it != currentUserId } ?: call.initiatorId
        // Groups take their name from cryptoProviderCache or the localized group label; contacts
        // fall back to the raw peer id.
        val peerDisplayName = when {
            callPeerId.startsWith("grp~") ->
                ServiceLocator.cryptoProviderCache?.get(callPeerId)?.name
                    ?: getString(Res.string.name_group)
            else -> ServiceLocator.getContactsRepository().getContactById(callPeerId)?.displayName ?: callPeerId
        }
        return CallHistoryItem(
            id = call.id,
            recipientId = callPeerId,
            contactName = peerDisplayName,
            callType = call.type,
            status = call.status.name,
            timeLabel = buildTimestamp(call.createdAt),
            durationSeconds = call.durationSeconds(),
            isOutgoing = call.initiatorId == currentUserId
        )
    }

    /** Formats the call's creation time: time only for today, a "yesterday" form, else date and time. */
    private suspend fun buildTimestamp(createdAt: Instant): String {
        val epochMillis = createdAt.toEpochMilliseconds()
        // A zero timestamp is treated as unset and gets an empty label.
        if (epochMillis == 0L) return ""
        val zone = TimeZone.currentSystemDefault()
        val callDate = Instant.fromEpochMilliseconds(epochMillis).toLocalDateTime(zone).date
        // Days are compared as calendar dates in one zone, so a call at 23:50 seen at 00:10 the
        // next day lands in the yesterday branch.
        val today = Clock.System.now().toLocalDateTime(zone).date
        val timePart = TimeFormatter.formatTime(epochMillis)
        return when (callDate) {
            today -> timePart
            today.plus(-1L, DateTimeUnit.DAY) -> getString(
                LazyRegistry3.callHistoryYesterday(),
                timePart
            )
            else -> {
                // "d MMMM" gives a day and month name with no year, such as "5 March".
                val datePart = SimpleDateFormat("d MMMM", Locale.getDefault())
                    .format(Date(epochMillis))
                getString(
                    LazyRegistry2.getCallHistoryDateTime(),
                    datePart,
                    timePart
                )
            }
        }
    }
}
