package app.core

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File
import java.util.UUID

/** A picked or captured file read into memory: its display name, MIME type and bytes. */
data class AttachmentInfo(
    @JvmField val fileName: String,
    @JvmField val mimeType: String,
    @JvmField val bytes: ByteArray,
)

/**
 * The chat's Android pickers: the launchers for attachments, camera capture (with its
 * permission), files and a permission request, and the states their results land in.
 */
class AndroidChatPlatformHost(
    @JvmField val attachmentLauncher: ManagedActivityResultLauncher<String, Uri?>,
    @JvmField val pickedAttachment: MutableState<Any?>,
    @JvmField val context: Context,
    @JvmField val launchCapture: () -> Unit,
    @JvmField val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    @JvmField val capturedAttachment: MutableState<Any?>,
    @JvmField val fileLauncher: ManagedActivityResultLauncher<String, Uri?>,
    @JvmField val pickedFile: MutableState<Any?>,
    @JvmField val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    @JvmField val permissionResult: MutableState<Any?>,
) : MarkerInterface

/** Reads a picked uri into [state] as an [AttachmentInfo] (kind 0 attachments, 1 files); no pick leaves it unchanged. */
class AttachmentResultCallback(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            state.value = ChatPlatformFactory.readUriAttachment(context, uri)
        }
    }
}

/** After a camera capture, reads the photo written to [captureUri] into [captured]. */
class CaptureResultCallback(
    private val captureUri: MutableState<Any?>,
    private val context: Context,
    private val captured: MutableState<Any?>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val uri = captureUri.value as? Uri ?: return
        if (success) {
            captured.value = ChatPlatformFactory.readUriAttachment(context, uri)
        }
    }
}

/** Starts a camera capture into a new file under the cache's "camera" folder, shared through the app's FileProvider. */
class CaptureLaunchAction(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val captureUri: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val dir = File(context.cacheDir, "camera").apply { mkdirs() }
        val file = File(dir, "${UUID.randomUUID()}.jpg")
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        captureUri.value = uri
        launcher.launch(uri)
    }
}

/** Runs [action] once the requested permission is granted. */
class ActionResultCallback(
    private val action: () -> Unit,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) action()
    }
}

/** Stores a permission result in [state]. */
class ResultStateCallback(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        state.value = granted
    }
}
