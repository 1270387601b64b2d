package app.core

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.welrotra.domain.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

// The small types CameraActionTask's kinds cast their slots to and the launch blocks they start.

/** Navigation steps shared by the home screen's exit actions (CameraActionTask kinds 5 and 6). */
object NavigationActions {
    /** Signs out in [scope], then opens the sign-in route with the back stack cleared. */
    fun handleExit(platform: AndroidNavigationPlatform, scope: CoroutineScope, navController: NavHostController) {
        scope.launch {
            platform.logout()
            navController.navigate(Routes.defaultStart()) {
                popUpTo(0) { inclusive = true }
            }
        }
    }
}

/** A barcode scan in progress (kind 10). */
interface ScanSession {
    val isActive: Boolean
}

/** Closes the scanner (kind 10). */
fun interface ScanDismissAction {
    fun dismiss()
}

/** The result action an active scan hands back: running it closes the scanner through [onDismiss]. */
class ScanResultAction(
    private val onDismiss: ScanDismissAction,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onDismiss.dismiss()
    }
}

/**
 * Scrolls [listState] back to the newest message or the first search hit: its first item, but the
 * last for kind 0 (the 1:1 chat lists its messages oldest first). Kinds 0 and 1 (after a send)
 * animate the scroll; kind 2 (a new search) jumps there.
 */
class ScrollToItemCoroutine(
    private val listState: LazyListState,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 2) {
            listState.scrollToItem(0)
        } else if (kind.toInt() == 0) {
            listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
        } else {
            listState.animateScrollToItem(0)
        }
    }
}

/** A picker the chat's attachment sheet can launch (kind 12). */
interface AttachmentPicker : MarkerInterface

/** AttachmentPicker over a GetContent [launcher]; its result goes to the handler in [onResult]. */
class LauncherAttachmentPicker(
    @JvmField val launcher: ActivityResultLauncher<String>,
) : AttachmentPicker {
    @JvmField val onResult: MutableState<((Uri?) -> Unit)?> = mutableStateOf(null)

    /** Forgets the handler of an earlier launch. */
    fun reset() {
        onResult.value = null
    }
}

/**
 * Stores a picked uri and its attachment type; no pick leaves both unchanged. Kind 3 is the
 * "any file" picker, so its type is "file".
 */
class AttachmentSelectionHandler(
    private val selectedUri: MutableState<Uri?>,
    private val selectedType: MutableState<String?>,
    private val kind: Byte,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        selectedUri.value = uri
        selectedType.value = if (kind.toInt() == 3) "file" else "image"
    }
}

/** Forwards the message serialized in [json] to [peerId] through the chat view model (kind 13). */
class ConversationPayloadCoroutine(
    private val vm: ChatViewModel,
    private val json: String,
    private val peerId: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = Json { ignoreUnknownKeys = true }.decodeFromString(Message.serializer(), json)
        vm.sendContent(ApiClient.getUserId() ?: return, peerId, message)
    }
}

/** One signed-in device of the account as the sessions list shows it (kinds 24 and 25). */
data class DeviceSession(val id: String, val name: String)

/** The signed-in devices screen's model. */
class SessionsViewModel : ViewModel() {
    /** Ends the session [sessionId] on the server. */
    suspend fun terminate(sessionId: String): Result<Unit> = ApiClient.terminateSession(sessionId)
}

/** Ends one device session in the background (kind 25; [kind] 1 is the only one built). */
class SessionTerminateTask(
    private val vm: SessionsViewModel,
    private val sessionId: String,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.terminate(sessionId)
    }
}

object ScreenStateHelpers {
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
