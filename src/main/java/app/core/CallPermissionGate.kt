package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.welrotra.domain.model.CallType
import kotlinx.coroutines.launch

/** The permissions a call needs, by the kind numbers the gate takes. */
object CallPermission {
    const val AUDIO = 1
    const val VIDEO = 2
}

/**
 * The call permission gate: tells whether the microphone (1) or camera (2) permission is held
 * and asks for it through the screen's permission launcher.
 */
class CallHost(
    val context: Context,
    val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    val pendingRequest: MutableState<PendingCallRequest?>,
    /** The callbacks of the permissions asked for, called when the launcher's result arrives. */
    private val waiting: MutableMap<String, (Boolean) -> Unit>,
) {
    private fun permissionOf(kind: Int): String =
        if (kind == CallPermission.VIDEO) Manifest.permission.CAMERA else Manifest.permission.RECORD_AUDIO

    fun isGranted(kind: Int): Boolean =
        ContextCompat.checkSelfPermission(context, permissionOf(kind)) == PackageManager.PERMISSION_GRANTED

    fun checkPermission(kind: Int): Boolean = isGranted(kind)

    /** Calls [onResult] with true at once when the permission is held; otherwise asks for it and calls it with the answer. */
    fun request(kind: Int, onResult: (Boolean) -> Unit) {
        if (isGranted(kind)) {
            onResult(true)
        } else {
            waiting[permissionOf(kind)] = onResult
            launcher.launch(arrayOf(permissionOf(kind)))
        }
    }

    /** Asks for the camera permission, which a video answer needs. */
    fun request(onResult: (Boolean) -> Unit) = request(CallPermission.VIDEO, onResult)

    fun requestPermission(kind: Int, onResult: (Boolean) -> Unit) = request(kind, onResult)
}

/** Starts outgoing calls once the permission gate let them through. */
object CallManager3 {
    enum class CallKind { AUDIO, VIDEO }

    fun startOutgoing(context: Context, contactId: String, displayName: String, kind: CallKind) {
        val manager = AppSession.callManager ?: return
        AppSession.scope.launch {
            manager.startOutgoingCall(contactId, if (kind == CallKind.VIDEO) CallType.VIDEO else CallType.VOICE)
        }
    }
}
