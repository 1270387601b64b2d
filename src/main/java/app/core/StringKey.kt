/*
 * Gives the call history screen named StringResource handles. Each property is a getter with no
 * backing field, so every access goes through Res.string again and the object itself holds no
 * state.
 */
package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the call history screen, read by name; each is the shared resource of its key (Res).
object StringKey {
    val callVideo: StringResource get() = Res.string.cd_video_call
    val callDurationMinutes: StringResource get() = Res.string.call_history_duration_min_sec
    val callDurationSeconds: StringResource get() = Res.string.call_history_duration_sec
    val searchChats: StringResource get() = Res.string.call_history_search
    val callHistory: StringResource get() = Res.string.calls_screen_title
    val search: StringResource get() = Res.string.action_search
    val recentCalls: StringResource get() = Res.string.call_history_recent
    val noChatsMatchSearch: StringResource get() = Res.string.call_history_no_matches
    val noMatchingCalls: StringResource get() = Res.string.call_history_no_filtered
    val noRecentCalls: StringResource get() = Res.string.call_history_empty
    val callsAppearHere: StringResource get() = Res.string.call_history_e2ee_note
    val all: StringResource get() = Res.string.call_filter_all
    val missed: StringResource get() = Res.string.call_filter_missed
    /**
     * The filter property names do not match their keys: ringtone reads call_filter_incoming and
     * sent reads call_filter_outgoing. Trace a label by its key, not by the property name.
     */
    val ringtone: StringResource get() = Res.string.call_filter_incoming
    val sent: StringResource get() = Res.string.call_filter_outgoing
}
