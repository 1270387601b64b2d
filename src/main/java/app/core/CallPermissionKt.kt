package app.core

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Creates the permission gate used by Compose screens that start a call.
 * The pending call request is held until the permission result arrives.
 */
@Composable
internal fun rememberCallPermissionGate(): CallHost {
    val context = LocalContext.current
    // Held in remembered state so the request survives recomposition until the permission callback
    // consumes it.
    val pendingRequest = remember { mutableStateOf<PendingCallRequest?>(null) }
    val waiting = remember { mutableMapOf<String, (Boolean) -> Unit>() }

    // The pending request is cleared before the result is inspected, so one result starts at most
    // one call. The call proceeds only when RECORD_AUDIO is granted in the result map, and a video
    // request downgrades to audio unless CAMERA was granted.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { result ->
            result.forEach { (permission, granted) -> waiting.remove(permission)?.invoke(granted) }
            val req = pendingRequest.value ?: return@rememberLauncherForActivityResult
            pendingRequest.value = null
            if (result[Manifest.permission.RECORD_AUDIO] != true) return@rememberLauncherForActivityResult
            val actuallyHasVideo = req.kind == CallManager3.CallKind.VIDEO &&
                Manifest.permission.CAMERA in result && result[Manifest.permission.CAMERA] == true
            CallManager3.startOutgoing(
                context = context,
                contactId = req.contactId,
                displayName = req.displayName,
                kind = if (actuallyHasVideo) CallManager3.CallKind.VIDEO else CallManager3.CallKind.AUDIO,
            )
        },
    )

    return CallHost(
        context = context,
        launcher = launcher,
        pendingRequest = pendingRequest,
        waiting = waiting,
    )
}

data class PendingCallRequest(
    val contactId: String,
    val displayName: String,
    val kind: CallManager3.CallKind,
)
