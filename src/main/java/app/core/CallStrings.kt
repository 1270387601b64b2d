/*
 * Gives call UI code named handles to generated string resources. The two incoming-call labels are
 * getters, so each access reads Res.string again. The rest are Lazy fields, each resolved once on
 * its first value read.
 */
package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the call screen and call events, read by name; each is the shared resource of its key (Res).
object CallStrings {
    val incomingVideoCall: StringResource get() = Res.string.call_event_incoming_video
    val incomingVoiceCall: StringResource get() = Res.string.call_event_incoming_voice
    @JvmField
    val extraActionLabel: Lazy<StringResource> = lazy { Res.string.cd_more }
    @JvmField
    val speakerOnLabel: Lazy<StringResource> = lazy { Res.string.cd_speaker_on }
    @JvmField
    val speakerOffLabel: Lazy<StringResource> = lazy { Res.string.cd_speaker_off }
    @JvmField
    val mutedLabel: Lazy<StringResource> = lazy { Res.string.cd_muted }
    @JvmField
    val unmutedLabel: Lazy<StringResource> = lazy { Res.string.cd_mute }
    @JvmField
    val defaultCallLabel: Lazy<StringResource> = lazy { Res.string.cd_call_button }
    @JvmField
    val endedStatus: Lazy<StringResource> = lazy { Res.string.call_status_ended }
    /**
     * The failed status uses the setup-error key, not a generic failure string.
     */
    @JvmField
    val failedStatus: Lazy<StringResource> = lazy { Res.string.call_failed_setup_error }
    @JvmField
    val onHoldStatus: Lazy<StringResource> = lazy { Res.string.call_status_on_hold }
    @JvmField
    val ringingStatus: Lazy<StringResource> = lazy { Res.string.call_status_ringing }
    @JvmField
    val connectingStatus: Lazy<StringResource> = lazy { Res.string.call_status_connecting }
    @JvmField
    val callingStatus: Lazy<StringResource> = lazy { Res.string.call_status_calling }
    @JvmField
    val remoteOnHoldBanner: Lazy<StringResource> = lazy { Res.string.call_remote_on_hold_banner }
    /**
     * The picture-in-picture label's key describes shrinking to a floating window.
     */
    @JvmField
    val enterPipLabel: Lazy<StringResource> = lazy { Res.string.cd_shrink_to_floating_window }
    @JvmField
    val addParticipantLabel: Lazy<StringResource> = lazy { Res.string.cd_add_participant }
    @JvmField
    val sendToBannerLabel: Lazy<StringResource> = lazy { Res.string.cd_send_call_to_banner }
}
