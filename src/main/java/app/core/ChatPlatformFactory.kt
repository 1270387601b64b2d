/*
 * Builds, inside a composition, a host object that bundles five activity-result launchers (two
 * content pickers, a photo capture and two permission requests) with the remembered states their
 * callbacks receive, and reads a content uri into an AttachmentInfo. Capture runs through two
 * launchers: the permission callback holds launchCapture, and launchCapture holds captureLauncher
 * and the captureUri state that CaptureResultCallback also gets.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.activity.result.contract.ActivityResultContracts

object ChatPlatformFactory {
  @JvmStatic
  @Composable
  fun rememberAndroidChatPlatformHost(): MarkerInterface {
    val context = LocalContext.current
    // Each state is created once per composition and passed both to a callback and to the host, so
    // both hold the same object.
    val pickedAttachment = remember { mutableStateOf<Any?>(null) }
    val capturedAttachment = remember { mutableStateOf<Any?>(null) }
    val pickedFile = remember { mutableStateOf<Any?>(null) }
    val permissionResult = remember { mutableStateOf<Any?>(null) }
    val captureUri = remember { mutableStateOf<Any?>(null) }

    val attachmentLauncher = rememberLauncherForActivityResult(
      ActivityResultContracts.GetContent(),
      remember(context) { AttachmentResultCallback(context, pickedAttachment, 0) },
    )
    val captureLauncher = rememberLauncherForActivityResult(
      ActivityResultContracts.TakePicture(),
      remember(context) { CaptureResultCallback(captureUri, context, capturedAttachment, 1) },
    )
    val launchCapture = remember(context, captureLauncher) {
      CaptureLaunchAction(context, captureLauncher, captureUri, 1)
    }
    val permissionLauncher = rememberLauncherForActivityResult(
      ActivityResultContracts.RequestPermission(),
      remember(launchCapture) { ActionResultCallback(launchCapture, 0) },
    )
    val fileLauncher = rememberLauncherForActivityResult(
      ActivityResultContracts.GetContent(),
      remember(context) { AttachmentResultCallback(context, pickedFile, 1) },
    )
    val resultLauncher = rememberLauncherForActivityResult(
      ActivityResultContracts.RequestPermission(),
      remember { ResultStateCallback(permissionResult, 2) },
    )

    // Remembered without keys, so the host is built on the first composition and keeps the
    // launchers, context and action it got then.
    return remember {
      AndroidChatPlatformHost(
        attachmentLauncher,
        pickedAttachment,
        context,
        launchCapture,
        permissionLauncher,
        capturedAttachment,
        fileLauncher,
        pickedFile,
        resultLauncher,
        permissionResult,
      )
    }
  }

  @JvmStatic
  fun readUriAttachment(context: Context, uri: Uri): AttachmentInfo? {
    val displayName = runCatching {
      context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
          val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
          if (index >= 0) cursor.getString(index) else null
        } else {
          null
        }
      }
    }.getOrNull() ?: "file"
    return try {
      val type = context.contentResolver.getType(uri) ?: "application/octet-stream"
      val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
      AttachmentInfo(displayName, type, bytes)
    } catch (exception: Exception) {
      null
    }
  }
}
