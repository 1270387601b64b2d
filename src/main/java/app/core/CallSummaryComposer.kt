/*
 * Turns a possibly null call into overlay state. A null call yields NoCallResult. Otherwise each
 * recipient becomes a participant UI state with a resolved display name, and the result is an
 * ActiveCall carrying a group title, host and microphone flags, and connection status.
 */
package app.core

import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallStatus

/**
 * Builds a UI-friendly group call summary from a core domain call object.
 */
class CallSummaryComposer(
    private val service: ChatSettings,
) {
    suspend operator fun invoke(
        call: Call?,
        recipientsIn: List<String>,
        idToNameMap: Map<String, String>,
        members: List<String>,
        settings: Pair<Boolean, Boolean>,
    ): CallOverlayComposer.GroupCallOverlayState {
        if (call == null) return CallOverlayComposer.NoCallResult
        // The first flag marks the current user as host, and the second becomes microphoneEnabled.
        val (isSelfIncluded, isOutgoing) = settings
        val selfId = ApiClient.userId.orEmpty()
        // Without explicit recipients the call falls back to the current user alone
        val recipients =
            recipientsIn.ifEmpty {
                // A blank self id leaves recipients empty, so the call has no participants.
                listOfNotNull(selfId.takeIf { it.isNotBlank() })
            }
        val participants =
            recipients.map { userId ->
                val displayName =
                    if (userId == selfId) {
                        UiStrings.callSelfDisplayLabel.resolve()
                    } else {
                        // A failed lookup or a missing contact falls back to the raw user id.
                        runCatching { service.contactRepository.findContact(userId)?.displayName }.getOrNull() ?: userId
                    }
                app.callui
                    .ParticipantUiState(
                        id = userId,
                        displayName = displayName,
                        avatarUrl = idToNameMap[userId],
                        isHost = userId == selfId && isSelfIncluded,
                    )
            }
        // Uses the generic group-call title when no provider or group info is available.
        var gName = ServiceLocator.groupInfoProvider?.getGroupInfo(service.groupId)?.name ?: UiStrings.groupCallTitle.resolve()
        return app.core.ActiveCall(
            callId = call.id,
            callDisplayName = gName,
            participants = participants,
            isHost = isSelfIncluded,
            microphoneEnabled = isOutgoing,
            callConnected = call.status == CallStatus.CONNECTED,
            startedAtEpochMillis = call.startedAt?.toEpochMilliseconds(),
            dominantSpeakerId = members.firstOrNull(),
        )
    }
}
