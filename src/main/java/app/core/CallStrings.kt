package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the call screen and call events, read by name; each is the shared resource of its key (Res).
object CallStrings {
    val incomingVideoCall: StringResource get() = Res.string.call_event_incoming_video
    val incomingVoiceCall: StringResource get() = Res.string.call_event_incoming_voice
    val extraActionLabel: Lazy<StringResource> = lazy { Res.string.cd_more }
    val speakerOnLabel: Lazy<StringResource> = lazy { Res.string.cd_speaker_on }
    val speakerOffLabel: Lazy<StringResource> = lazy { Res.string.cd_speaker_off }
    val mutedLabel: Lazy<StringResource> = lazy { Res.string.cd_muted }
    val unmutedLabel: Lazy<StringResource> = lazy { Res.string.cd_mute }
    val defaultCallLabel: Lazy<StringResource> = lazy { Res.string.cd_call_button }
    val endedStatus: Lazy<StringResource> = lazy { Res.string.call_status_ended }
    val failedStatus: Lazy<StringResource> = lazy { Res.string.call_failed_setup_error }
    val onHoldStatus: Lazy<StringResource> = lazy { Res.string.call_status_on_hold }
    val ringingStatus: Lazy<StringResource> = lazy { Res.string.call_status_ringing }
    val connectingStatus: Lazy<StringResource> = lazy { Res.string.call_status_connecting }
    val callingStatus: Lazy<StringResource> = lazy { Res.string.call_status_calling }
    val remoteOnHoldBanner: Lazy<StringResource> = lazy { Res.string.call_remote_on_hold_banner }
    val enterPipLabel: Lazy<StringResource> = lazy { Res.string.cd_shrink_to_floating_window }
    val addParticipantLabel: Lazy<StringResource> = lazy { Res.string.cd_add_participant }
    val sendToBannerLabel: Lazy<StringResource> = lazy { Res.string.cd_send_call_to_banner }
}
