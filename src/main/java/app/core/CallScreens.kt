/*
 * Declares the call UI's composable entry points: one per call phase (incoming, outgoing, active
 * 1:1, group) plus a floating banner, each taking ids and callbacks only.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrotra.domain.model.CallType

/**
 * Composable call screens the navigation graph shows (the platform supplies them).
 */
interface CallScreens {
    @Composable
    fun ActiveCallScreen(onOpenOrganizationPolicies: () -> Unit, onScreenSharePermissionDenied: () -> Unit)

    @Composable
    fun ActiveGroupCallRoute(onAction: () -> Unit)

    /**
     * onRestore is handed a String chosen by the banner itself.
     */
    @Composable
    fun GlobalCallBanner(isMinimized: Boolean, onRestore: (String) -> Unit, modifier: Modifier)

    @Composable
    fun GroupCallRoute(channelSid: String, callType: CallType, onAction: () -> Unit)

    /**
     * Accept and decline each pass a String from the screen; dismiss passes nothing.
     */
    @Composable
    fun IncomingCallScreen(onAccept: (String) -> Unit, onDecline: (String) -> Unit, onDismiss: () -> Unit)

    @Composable
    fun OutgoingCallScreen(
        callId: String,
        callType: CallType,
        onScreenSharePermissionDenied: () -> Unit,
        onOpenOrganizationPolicies: () -> Unit,
    )
}
