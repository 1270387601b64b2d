package app.core

import androidx.navigation.NavHostController

// The callbacks the chat route hands to ChatScreen, each a small class so the route can remember
// it per key. The trailing kind picks the action where one class serves two.

/** Back from the chat (kind 0): leaves the chat screen. */
class PlatformHostAction(
    private val repository: ConversationRepository,
    private val nav: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        nav.safePopBackStack()
    }
}

/** Kind 0 opens the contact [id]; kind 1 opens the media of conversation [id]. */
class HostRouteAction(
    private val nav: NavHostController,
    private val id: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        nav.safeNavigate(if (kind == 0) Routes.contactDetail(id) else "media_gallery/$id")
    }
}

/** A message's action (kind 0): the info screen of that message in conversation [conversationId]. */
class HostRouteCallback(
    private val nav: NavHostController,
    private val conversationId: String,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(messageId: String) {
        nav.safeNavigate(Routes.messageInfo(conversationId, messageId))
    }
}

/**
 * A call to [peerId] through the route's call starter: kind 0 a voice call, kind 1 a video call.
 * Without call screens there is nothing to start.
 */
class CallAction(
    private val callScreens: CallScreens?,
    private val startCall: (Any?, Any?) -> Any?,
    private val peerId: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (callScreens == null) return
        startCall(peerId, if (kind == 1) "VIDEO" else "VOICE")
    }
}

/**
 * A chat opened (kind 0), by its conversation id: its message notification and the history that
 * feeds it go, as the notification's mark-read action clears them.
 */
class PlatformCallback(
    private val platform: AndroidNavigationPlatform,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(conversationId: String) {
        NotificationHelper.recentMessages.remove(conversationId)
        NotificationHelper(platform.context).cancelNotification(conversationId)
    }
}
