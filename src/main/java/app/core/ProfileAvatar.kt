/*
 * Draws user and group avatars plus a full-screen photo viewer. ProfileAvatar starts from a cached
 * bitmap when the URL is already in CacheRegistry and hands the same state to BitmapLoader2 in an
 * effect keyed by the URL. While that state holds no bitmap, it draws a coloured placeholder with
 * initials or a group icon. FullScreenPhotoViewer loads the full photo in an effect and shows a
 * spinner on black until it arrives.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Group
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.util.Locale
import org.jetbrains.compose.resources.stringResource

@Composable
fun FullScreenPhotoViewer(photoId: String, onDismiss: () -> Unit) {
    // Keyed by photoId so a new photo starts empty and shows the spinner instead of the previous
    // image.
    var image by remember(photoId) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(photoId) {
        image = loadFullPhoto(photoId)
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        photoViewerContent(onDismiss, image)
    }
}

@Composable
private fun photoViewerContent(onDismiss: () -> Unit, image: ImageBitmap?) {
    // A tap anywhere on the black backdrop, including on the photo, dismisses the viewer.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.Center
    ) {
        if (image != null) {
            Image(
                bitmap = image,
                contentDescription = stringResource(AboutStrings.photoDescription.value),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        } else {
            CircularProgressIndicator(color = Color.White)
        }
    }
}

/**
 * The default font size is a third of the avatar size, so the default 42.dp gives 14.sp.
 */
@Composable
@JvmName("ProfileAvatar_xoI99xM")
fun ProfileAvatar(
    name: String,
    email: String,
    avatarUrl: String?,
    size: Dp = 42.dp,
    fontSize: TextUnit = (size / 3f).value.sp,
    initialsCount: Int = 2,
    isGroup: Boolean = false
) {
    val palette = ThemeLocals.localPalette.current
    // A null URL or a cache miss starts the state at null, so the placeholder shows until the
    // loader sets a bitmap.
    val bitmapState = remember(avatarUrl) {
        mutableStateOf(avatarUrl?.let { key ->
            // Re-inserting the hit moves it to the end of the access order
            CacheRegistry.entries.remove(key)?.also { CacheRegistry.entries[key] = it }
        })
    }
    LaunchedEffect(avatarUrl) {
        BitmapLoader2(avatarUrl, isGroup, size, bitmapState, name)
    }
    val bitmap = bitmapState.value
    if (bitmap != null) {
        Image(
            bitmap = bitmap,
            contentDescription = stringResource(AboutStrings.photoDescription.value),
            modifier = Modifier.size(size).clip(RectangleShape),
            contentScale = ContentScale.Crop
        )
    } else {
        // Rebuilt only when the palette changes; the eight avatar colours are picked from below by
        // index.
        val colors = remember(palette) {
            listOf(
                palette.tokens.avatar1,
                palette.tokens.avatar2,
                palette.tokens.avatar3,
                palette.tokens.avatar4,
                palette.tokens.avatar5,
                palette.tokens.avatar6,
                palette.tokens.avatar7,
                palette.tokens.avatar8
            )
        }
        val hash = name.hashCode()
        // The same name always gets the same colour: a hash of -13 becomes 13, and 13 % 8 = 5
        // picks avatar6.
        val color = colors[(if (hash < 0) -hash else hash) % colors.size]
        Box(
            modifier = Modifier.size(size).background(color, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            if (isGroup) {
                Icon(
                    imageVector = Icons.Outlined.Group,
                    contentDescription = stringResource(AboutStrings.groupDescription.value),
                    modifier = Modifier.size(size * 0.5f),
                    tint = palette.tokens.onAvatar
                )
            } else {
                // Initials are built from email rather than name, taking initialsCount of them.
                // They are uppercased with Locale.ROOT so the letters do not depend on the device
                // locale.
                Text(
                    text = StringUtils.initials(initialsCount, email).uppercase(Locale.ROOT),
                    color = palette.tokens.onAvatar,
                    fontSize = fontSize,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
