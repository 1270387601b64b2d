/*
 * Draws one square, rounded, clickable tile of a media grid from the message at the given index.
 * It shows a decoded preview once the file's bytes can be read from the encrypted cache.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent

class MediaGridItem(
    private val messages: List<Message>,
    private val onMediaClick: (Message) -> Unit,
    private val theme: AppPalette
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, i: Int) {
        val message = messages[i]
        // Every message in the list must carry media content, because any other content makes this
        // cast throw.
        val media = message.content as MessageContent.Media
        val fileId = media.fileId

        // Keyed by fileId so the bytes are reused across recompositions and LazyGrid item reuse.
        val bytes = remember(fileId) {
            // Without a key holder no file is read, so bytes and bitmap stay null and the preview
            // is drawn without an image.
            if (ServiceLocator.keyHolder != null) {
                EncryptedFileCache.readEncrypted(fileId)
            } else null
        }

        // Keyed by bytes so the ImageBitmap is decoded once per byte array.
        val bitmap = remember(bytes) {
            bytes?.let { decodeImageBitmap(512, it) }
        }

        Surface(
            modifier = Modifier
                .aspectRatio(1f)
                .clip(AppTheme.cornerShape)
                .clickable { onMediaClick(message) },
            color = theme.tokens.surface4
        ) {
            MediaPreviewContent(bitmap = bitmap, media = media, theme = theme)
        }
    }
}
