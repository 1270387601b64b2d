/*
 * Loads a resource in one of two ways, chosen by `loaderType`. The value 0 reads the file under
 * the compose resource folder and decodes it into a Compose `ImageBitmap`. Any other value passes
 * the path to `ResourceHandler`.
 */
package app.core

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap

class ImageResourceLoader(
    private val loaderType: Byte,
    private val resourcePath: String
) {
    suspend fun load(): Any? {
        if (loaderType == 0.toByte()) {
            // Any failure while reading or decoding yields null
            return runCatching {
                val stream = ResourceStreams.open("composeResources/com.welrotra.shared.resources/${resourcePath}")
                val bytes = stream.use { StreamBytes.read(it) }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options()).asImageBitmap()
            }.getOrNull()
        } else {
            // Errors from the handler are dropped, and the caller gets `Unit` whether the call
            // succeeded or failed.
            runCatching { ResourceHandler.handle(resourcePath, true) }
            return Unit
        }
    }
}
