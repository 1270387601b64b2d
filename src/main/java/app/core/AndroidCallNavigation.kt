/*
 * Implements CallScreens for Android. Most screen methods feed their arguments into
 * AndroidCallScreenHost; the incoming, group and banner screens go straight to their own content
 * composables. The host finds the hosting MainActivity by unwrapping the context and reads its
 * picture-in-picture state. It gives CallScreenHost one callback that turns picture-in-picture and
 * the keep-screen-on flag on or off together. The call helpers read AppSession.callManager and
 * return null or false, or do nothing, when no manager is set.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welrotra.android.MainActivity
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallType

class AndroidCallNavigation(
    val context: Context
) : CallScreens {
    fun currentCall(): Call? {
        // Null when there is no manager, when the active-call value is absent, or when that value
        // is not a Call.
        return AppSession.callManager?._activeCall?.value as? Call
    }

    fun hasCall(callId: String): Boolean {
        val callManager = AppSession.callManager ?: return false
        // True only when endedSet has callId as a key; a missing manager gives false.
        return callManager.endedSet.containsKey(callId)
    }

    suspend fun requestCall(callId: String) {
        // Asks the manager to decline callId; any Exception is dropped, so callers get no sign of
        // failure.
        try {
            AppSession.callManager?.declineCall(callId)
        } catch (e: Exception) {
            // Errors are swallowed on purpose.
        }
    }

    @JvmName("requestCallResult")
    suspend fun requestCallResult(callId: String): Result<Unit>? {
        val cm = AppSession.callManager ?: return null
        // map { } keeps acceptCall's success or failure but turns a success into Unit; null means
        // there was no manager, not a failed call.
        return cm.acceptCall(callId).map { }
    }

    @Composable
    private fun AndroidCallScreenHost(
        callId: String? = null,
        callType: CallType? = CallType.VOICE,
        isActiveCall: Boolean = false,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit
    ) {
        // Unwrap the context until the hosting MainActivity is reached, if any.
        val activity = remember(context) {
            var current = context
            // Stops at the first MainActivity or at the first context that is not a
            // ContextWrapper.
            while (current is ContextWrapper && current !is MainActivity) {
                current = current.baseContext
            }
            // Null when the chain holds no MainActivity, so pipState falls back below.
            current as? MainActivity
        }
        // Created on every composition, so remember slots keep the same order whether or not an
        // activity was found; nothing here ever sets it.
        val fallbackPipState = remember { mutableStateOf(false) }
        val pipState: State<Boolean> = activity?.inPictureInPictureMode ?: fallbackPipState
        // Reading value subscribes this composition, so a picture-in-picture change recomposes the
        // host.
        val isInPipMode = pipState.value
        val onPipModeChange = remember(activity) {
            { enabled: Boolean -> activity?.setPictureInPictureEnabled(enabled) }
        }
        val onScreenAwakeChange = remember(this) {
            { keepAwake: Boolean -> context.setCallScreenAwake(keepAwake) }
        }

        // Arguments are positional and onAction fills two adjacent slots, so they must follow
        // CallScreenHost's parameter order. While a call is active, picture-in-picture is
        // allowed and the screen is kept on.
        CallScreenHost(
            callId,
            callType ?: CallType.VOICE,
            isActiveCall,
            onAction,
            onAction,
            onSecondaryAction,
            isInPipMode,
            { active: Boolean ->
                onPipModeChange(active)
                // Called with false, this disables picture-in-picture and clears
                // FLAG_KEEP_SCREEN_ON.
                onScreenAwakeChange(active)
            }
        )
    }

    @Composable
    override fun ActiveCallScreen(
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit
    ) {
        // No callId is passed, so the host gets null for it and VOICE as the call type.
        AndroidCallScreenHost(
            isActiveCall = true,
            onAction = onAction,
            onSecondaryAction = onSecondaryAction
        )
    }

    @Composable
    override fun OutgoingCallScreen(
        callId: String,
        callType: CallType,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit
    ) {
        AndroidCallScreenHost(
            callId = callId,
            callType = callType,
            onAction = onAction,
            onSecondaryAction = onSecondaryAction
        )
    }

    @Composable
    override fun IncomingCallScreen(
        onAnswer: (String) -> Unit,
        onDecline: (String) -> Unit,
        onExpand: () -> Unit
    ) {
        // A no-op remembered once, so recompositions pass the same lambda instance.
        val onAction: () -> Unit = remember { {} }
        IncomingCallScreenHost(
            onAction,
            onExpand,
            onAnswer,
            onDecline
        )
    }

    @Composable
    override fun GroupCallRoute(
        channelSid: String,
        callType: CallType,
        onAction: () -> Unit
    ) {
        GroupCallRouteContent(
            channelSid,
            callType,
            onAction
        )
    }

    @Composable
    override fun ActiveGroupCallRoute(onAction: () -> Unit) {
        ActiveGroupCallRouteContent(onAction)
    }

    @Composable
    override fun GlobalCallBanner(
        isMinimized: Boolean,
        onRestore: (String) -> Unit,
        modifier: Modifier
    ) {
        // Adapts the banner's Call callback to onRestore, which takes only the call's id.
        GlobalActiveCallBanner(
            isMinimized,
            { call -> onRestore(call.id) },
            modifier
        )
    }
}

/** Keeps the screen of the activity behind this context on while a call screen shows. */
fun Context.setCallScreenAwake(keepAwake: Boolean) {
    var current = this
    while (current is ContextWrapper && current !is android.app.Activity) {
        current = current.baseContext
    }
    // Returns without effect when the wrapper chain holds no Activity, as for an application
    // context.
    val window = (current as? android.app.Activity)?.window ?: return
    if (keepAwake) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
