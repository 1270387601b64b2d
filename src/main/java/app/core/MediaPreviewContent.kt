package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Photo
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.welrotra.domain.model.MessageContent

/**
 * Content shown for the selected media.
 * Shows the thumbnail bitmap, or a photo icon as placeholder while it is missing.
 *
 * @param bitmap The thumbnail bitmap, or null for the placeholder.
 * @param media The media content wrapper, used for the file name.
 * @param theme Palette supplying the placeholder icon colour.
 */
@Composable
internal fun MediaPreviewContent(bitmap: ImageBitmap?, media: MessageContent.Media, theme: AppPalette) {
    // A null bitmap means the thumbnail is not available yet, so the placeholder is shown.
    if (bitmap != null) {
        // Crop fills the whole area and trims whichever side overflows the aspect ratio.
        Image(
            bitmap = bitmap,
            contentDescription = media.fileName,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // No content description because the icon is only a placeholder. Its tint is
            // half-transparent so it reads as inactive against the surface.
            Icon(
                imageVector = Icons.Outlined.Photo,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = theme.colors.onSurfaceVariant.copy(alpha = 0.5F)
            )
        }
    }
}
