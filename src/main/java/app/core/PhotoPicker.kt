/*
 * Lets a composable ask for an image: rememberPhotoPicker registers a GetContent launcher that
 * decodes its result for onPicked, and pick starts it.
 */
package app.core

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext

/** Opens the system image picker; the picked image comes back decoded, or null when none was picked. */
class PhotoPicker(private val launcher: ManagedActivityResultLauncher<String, Uri?>) {
    fun pick() {
        // The MIME filter limits the system chooser to images.
        launcher.launch("image/*")
    }
}

@Composable
fun rememberPhotoPicker(onPicked: (ImageBitmap?) -> Unit): PhotoPicker {
    val context = LocalContext.current
    // A cancelled pick delivers a null uri, which reaches onPicked as null without any decoding.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onPicked(uri?.let { decodePickedImage(context, it) })
    }
    // Keyed on launcher, so the same PhotoPicker is returned while the launcher stays the same.
    return remember(launcher) { PhotoPicker(launcher) }
}

private fun decodePickedImage(context: Context, uri: Uri): ImageBitmap? = runCatching {
    // use closes the stream even when decoding throws; an unreadable uri, a null stream or data
    // BitmapFactory cannot decode all end as null.
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.asImageBitmap()
}.getOrNull()
