/*
 * Runs a full-screen photo editor in Compose. It decodes an image from a Uri and lets the user add
 * freehand strokes, text layers and emoji layers and pick a colour-matrix filter. It then flattens
 * everything into a JPEG and passes that file's Uri to onSend. AndroidMediaEditorHost adapts
 * in-memory attachment bytes by writing them to a cache file, and runs MediaEditorScreen with
 * caption, view-once and sending controlled from outside. MediaEditorScreen keeps all editing
 * state in remembered snapshot state and lists, recording layer positions in pixels of the
 * measured preview box. sendEditedMedia copies those layers, scales them to bitmap pixels and
 * renders them on a background thread, then posts the result back to the main looper. A shared
 * isSending flag stops a second render from starting while one is running.
 */
@file:JvmName("MediaEditorScreenKt")
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrixColorFilter
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Draw
import androidx.compose.material.icons.outlined.EmojiEmotions
import androidx.compose.material.icons.outlined.FilterVintage
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

/**
 * Hosts the editor for an attachment held in memory. The caption and view-once flag come from the
 * caller, and the caller starts a send by raising sendRequest to a new positive value. The cache
 * copy of the bytes is deleted when the editor closes, or after a send that produced a separate
 * edited file.
 */
@Composable
fun AndroidMediaEditorHost(
    attachment: AttachmentInfo,
    caption: String,
    viewOnce: Boolean,
    sendRequest: Int,
    onClose: () -> Unit,
    onSend: (Uri, String, Boolean) -> Unit,
) {
    val context = LocalContext.current
    // The attachment's bytes are written to a cache file so the editor can read them through a Uri.
    val sourceFile = remember(attachment) {
        // The millisecond timestamp gives each remembered attachment its own file name, so
        // successive attachments don't overwrite one another's source file.
        val tmp = File(context.cacheDir, "editor_src_${System.currentTimeMillis()}.img")
        tmp.writeBytes(attachment.bytes)
        tmp
    }
    val mediaUri = Uri.fromFile(sourceFile)
    // The lambda is remembered so it keeps the same identity across recompositions. It deletes the
    // temporary source before handing control back through onClose.
    val closeEditor = remember(sourceFile, onClose) { { sourceFile.delete(); onClose() } }
    val sendEditedImage = remember(context, onSend, sourceFile, attachment) {
        { uri: Uri, text: String, once: Boolean ->
            onSend(uri, text, once)
            // When rendering fails, sendEditedMedia falls back to the Uri it was given, which is
            // mediaUri. In that case the receiver is holding a Uri to sourceFile, so the file is
            // kept. It is deleted only when a separate edited JPEG was sent.
            if (uri != mediaUri) sourceFile.delete()
        }
    }
    // Caption, view-once and the send action are driven by the caller here.
    MediaEditorScreen(
        uri = mediaUri,
        onClose = closeEditor,
        onSend = sendEditedImage,
        externalControls = true,
        externalCaption = caption,
        externalViewOnce = viewOnce,
        sendRequest = sendRequest,
    )
}

// Drawing palette.
val colors = listOf(
    Color.White,
    Color(0xFFEF233C),
    Color(0xFFFFC107), Color(0xFF06D6A0),
    Color(0xFF00E5CC), Color(0xFF3B82F6),
    Color(0xFF9B5DE5), Color.Black,
)

// Colour-matrix filter presets.
val filters = listOf(
    FilterPreset("Original", null),
    FilterPreset("Mono", floatArrayOf(
        0.2126f, 0.7152f, 0.0722f, 0f, 0f,
        0.2126f, 0.7152f, 0.0722f, 0f, 0f,
        0.2126f, 0.7152f, 0.0722f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )),
    FilterPreset("Sepia", floatArrayOf(
        0.393f, 0.769f, 0.189f, 0f, 0f,
        0.349f, 0.686f, 0.168f, 0f, 0f,
        0.272f, 0.534f, 0.131f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )),
    FilterPreset("Cool", floatArrayOf(
        0.85f, 0f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f, 0f,
        0f, 0f, 1.18f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )),
    FilterPreset("Warm", floatArrayOf(
        1.18f, 0f, 0f, 0f, 0f,
        0f, 1.03f, 0f, 0f, 0f,
        0f, 0f, 0.82f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )),
    FilterPreset("Bright", floatArrayOf(
        1.2f, 0f, 0f, 0f, 14f,
        0f, 1.2f, 0f, 0f, 14f,
        0f, 0f, 1.2f, 0f, 14f,
        0f, 0f, 0f, 1f, 0f
    )),
    FilterPreset("Fade", floatArrayOf(
        0.74f, 0f, 0f, 0f, 44f,
        0f, 0.74f, 0f, 0f, 44f,
        0f, 0f, 0.74f, 0f, 44f,
        0f, 0f, 0f, 1f, 0f
    )),
    FilterPreset("Vivid", floatArrayOf(
        1.3935f, -0.3575f, -0.0360f, 0f, 0f,
        -0.1065f, 1.1425f, -0.0360f, 0f, 0f,
        -0.1065f, -0.3575f, 1.4640f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )),
)

/**
 * These are the stickers offered in the emoji strip. Each tap adds one EmojiLayer at the centre of
 * the image box.
 */
val emojis = listOf(
    "😀", "😂", "😍", "❤️", "🔥", "👍", "🙏", "😢",
    "😎", "😡", "😭", "🎉", "✅", "⚡", "👌", "🤝",
    "🚨", "💪", "🥳", "🤔", "👀", "🙌", "💯", "🕒",
)

/**
 * Composes no UI. LaunchedEffect(Unit) runs once when this enters composition, so the route closes
 * itself immediately.
 */
@Composable
fun MediaEditorRoute(onClose: () -> Unit) {
    LaunchedEffect(Unit) {
        onClose()
    }
}

/**
 * Has two modes. With externalControls false, it shows its own caption field, view-once toggle and
 * send button. With externalControls true, that bar is hidden, the caption and view-once flag come
 * from the parameters, and a send runs whenever sendRequest changes to a value above zero. Back
 * and the close button both call onClose.
 */
@Composable
fun MediaEditorScreen(
    uri: Uri,
    onClose: () -> Unit,
    onSend: (Uri, String, Boolean) -> Unit,
    externalControls: Boolean = false,
    externalCaption: String = "",
    externalViewOnce: Boolean = false,
    sendRequest: Int = 0,
) {
    val theme = ThemeLocals.current
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Status and navigation bar heights, read from the root window insets.
    val view = LocalView.current
    val density = LocalDensity.current
    // Keyed on the view, so the insets are read once per view. If the root window insets are not
    // available yet, both heights fall back to 0 dp, and the content may then sit under the system
    // bars.
    val (statusBarDp, navigationBarDp) = remember(view) {
        val insets = ViewCompat.getRootWindowInsets(view)
        val top = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        val bottom = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        with(density) { top.toDp() to bottom.toDp() }
    }

    // Decode with a sample size that keeps the longest side at most 2560 px, then apply the EXIF orientation.
    val originalBitmap = remember(uri) {
        // Any exception while decoding leaves originalBitmap null. The image area then shows
        // "Couldn't load image", and sending passes the untouched Uri through.
        runCatching<Bitmap?> {
            // The first pass only fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input, null, bounds)
            }
            // When the bounds can't be read, the longest side stays at or below 2560, the loop
            // never runs, and the sample size stays 1.
            val longestSide = maxOf(bounds.outWidth, bounds.outHeight)
            var sample = 1
            // Doubles the sample size until the integer-divided longest side fits. For example,
            // 6000 px gives 6000 > 2560, so 2; 3000 > 2560, so 4; 1500 stops. The result is a
            // bitmap about 1500 px on its long side.
            while (longestSide / sample > 2560) sample *= 2
            val opts = BitmapFactory.Options().apply {
                inSampleSize = sample
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // A fresh stream is needed because the bounds pass consumed the first one. If the
            // stream can't be opened or the decode returns null, the whole block yields null.
            val decoded = context.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input, null, opts)
            } ?: return@runCatching null
            // The EXIF read has its own runCatching, so a missing or unreadable tag only drops the
            // orientation to 1 instead of losing the decoded image.
            val orientation = runCatching {
                context.contentResolver.openInputStream(uri)?.use { input ->
                    ExifInterface(input).getAttributeInt("Orientation", 1)
                }
            }.getOrNull()
            // The decoded bitmap and its EXIF orientation are passed to
            // CoroutineLauncher.rotateBitmap. Its result is the bitmap used for the preview, the
            // filter thumbnails and the final render.
            CoroutineLauncher.rotateBitmap(decoded, orientation ?: 1)
        }.getOrNull()
    }

    // --- caption / view-once ---------------------------------------------
    val captionState = remember { mutableStateOf("") }
    var caption by captionState
    val viewOnceState = remember { mutableStateOf(false) }
    var viewOnceEnabled by viewOnceState

    // --- tools -------------------------------------------------------------
    var isDrawingMode by remember { mutableStateOf(false) }
    var showFilters by remember { mutableStateOf(false) }
    var showEmojiPicker by remember { mutableStateOf(false) }
    var selectedFilterIndex by remember { mutableIntStateOf(0) }
    // Starts on the second palette entry, not the first, white one.
    var selectedColor by remember { mutableStateOf(colors[1]) }

    // --- layers ------------------------------------------------------------
    val drawingPaths = remember { mutableStateListOf<DrawPath>() }
    val textLayers = remember { mutableStateListOf<TextLayer>() }
    val emojiLayers = remember { mutableStateListOf<EmojiLayer>() }
    // The stroke being drawn right now. It lives outside drawingPaths until the drag ends, when it
    // is either committed or dropped.
    var currentDrawPoints by remember { mutableStateOf<List<Offset>>(emptyList()) }
    // The measured size of the image box in pixels, zero until first layout. New text and emoji
    // layers are centred using it, and sendEditedMedia divides the bitmap size by it to scale
    // every layer.
    val boxSizeState = remember { mutableStateOf(IntSize.Zero) }
    var boxSize by boxSizeState

    var showTextDialog by remember { mutableStateOf(false) }
    // Shared with sendEditedMedia, which sets it before rendering starts and clears it after
    // onSend on the main thread. While it is true, the send button shows a spinner and further
    // sends return early.
    val isSendingState = remember { mutableStateOf(false) }
    var isSending by isSendingState

    // Stroke width in preview pixels. For example, at density 2.75, 4 dp becomes 11 px. It is
    // stored in each DrawPath and scaled again at render time.
    val strokeWidthPx = with(density) { 4.dp.toPx() }
    val screenDensity = context.resources.displayMetrics.density

    // An index outside the preset list falls back to the first preset, "Original".
    val activeFilter = filters.getOrNull(selectedFilterIndex) ?: filters.first()

    // Back closes the keyboard first when it is open, otherwise closes the editor.
    val imeVisible = WindowInsets.ime.getBottom(density) > 0
    BackHandler {
        // In external mode the editor has no caption field of its own, so back always closes it.
        if (imeVisible && !externalControls) focusManager.clearFocus() else onClose()
    }

    // The caller triggers a send by changing sendRequest.
    LaunchedEffect(sendRequest) {
        if (externalControls && sendRequest > 0) {
            // State objects are passed rather than their values, so the render can set isSending
            // and read the latest caption and box size.
            sendEditedMedia(
                bitmap = originalBitmap,
                externalControls = externalControls,
                externalCaption = externalCaption,
                externalViewOnce = externalViewOnce,
                onSend = onSend,
                uri = uri,
                context = context,
                drawingPaths = drawingPaths,
                textLayers = textLayers,
                emojiLayers = emojiLayers,
                activeFilter = activeFilter,
                isSending = isSendingState,
                caption = captionState,
                viewOnceEnabled = viewOnceState,
                boxSize = boxSizeState
            )
        }
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .testTag("media_editor"),
        color = Color.Black,
        contentColor = theme.colors.textPrimary
    ) {
        // The Surface fills the whole screen, so the column is pushed down by the status bar
        // height to keep the top bar visible.
        Column(Modifier.fillMaxSize().padding(top = statusBarDp)) {

            // ---- top bar: close | spacer | undo | tools ----------------------
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.testTag("media_editor_close")
                ) { Icon(Icons.Default.Close, "Close") }
                Spacer(Modifier.weight(1f))
                // Undo here is a clear-all, so it is enabled whenever any layer of any kind
                // exists.
                val canUndoMedia = drawingPaths.isNotEmpty() || textLayers.isNotEmpty() || emojiLayers.isNotEmpty()
                // Empties all three layer lists at once. No per-step history is kept, so a single
                // stroke can't be removed on its own.
                IconButton(
                    onClick = {
                        drawingPaths.clear(); textLayers.clear(); emojiLayers.clear()
                    },
                    modifier = Modifier.testTag("media_editor_undo"),
                    enabled = canUndoMedia
                ) { Icon(Icons.Default.Refresh, "Undo") }
                // Drops focus from the caption field, then toggles drawing mode. The canvas
                // gesture detector restarts because isDrawingMode is one of its keys.
                IconButton(
                    onClick = {
                        focusManager.clearFocus()
                        isDrawingMode = !isDrawingMode
                    },
                    modifier = Modifier.testTag("media_editor_draw")
                ) {
                    Icon(
                        Icons.Outlined.Draw, "Draw",
                        tint = if (isDrawingMode) theme.colors.accent else Color.White
                    )
                }
                // Opens or closes the add-text dialog drawn at the end of the Surface.
                IconButton(
                    onClick = {
                        showTextDialog = !showTextDialog
                    },
                    modifier = Modifier.testTag("media_editor_text")
                ) { Text("Aa") }
                IconButton(
                    onClick = {
                        showEmojiPicker = !showEmojiPicker
                    },
                    modifier = Modifier.testTag("media_editor_emoji")
                ) {
                    Icon(
                        Icons.Outlined.EmojiEmotions, "Stickers",
                        tint = if (showEmojiPicker) theme.colors.accent else Color.White
                    )
                }
                IconButton(
                    onClick = {
                        showFilters = !showFilters
                    },
                    modifier = Modifier.testTag("media_editor_filters")
                ) {
                    Icon(
                        Icons.Outlined.FilterVintage, "Filters",
                        tint = if (showFilters) theme.colors.accent else Color.White
                    )
                }
            }

            // ---- main image area with drawing, text and emoji layers ---------
            BoxWithConstraints(
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // A failed decode leaves no bitmap, and the editing layers and filter strip are
                // not shown.
                if (originalBitmap != null) {
                    // Wrapped once per bitmap, so recompositions don't create a new ImageBitmap.
                    val imageBitmap = remember(originalBitmap) { originalBitmap.asImageBitmap() }
                    // The filter is applied only when drawing the preview. The bitmap's pixels
                    // stay unfiltered until sendEditedMedia renders them.
                    val colorFilter = activeFilter.matrix?.let { ColorFilter.colorMatrix(ColorMatrix(it)) }
                    // Width over height of the decoded, rotated bitmap. The box takes this ratio,
                    // so preview pixels map linearly onto bitmap pixels.
                    val aspect = originalBitmap.width.toFloat() / originalBitmap.height
                    // Fits the image inside the available area. If the image is relatively wider
                    // than the area, it fills the width; otherwise it fills the height. For
                    // example, a 4000×3000 image (ratio 1.33) in a 400×700 dp area (ratio 0.57)
                    // fills the width, giving a 400×300 dp box.
                    val sizeModifier =
                        if (aspect >= maxWidth / maxHeight) Modifier.fillMaxWidth() else Modifier.fillMaxHeight()
                    Box(
                        sizeModifier
                            .aspectRatio(aspect)
                            .onSizeChanged { boxSize = it }
                    ) {
                        Image(
                            bitmap = imageBitmap,
                            contentDescription = "Preview",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                            colorFilter = colorFilter
                        )
                        // The canvas covers the same box as the image, so drag positions, and
                        // therefore stroke points, are in the same preview-pixel space that
                        // sendEditedMedia scales.
                        Canvas(
                            Modifier
                                .fillMaxSize()
                                .pointerInput(isDrawingMode, selectedColor) {
                                    if (!isDrawingMode) return@pointerInput
                                    detectDragGestures(
                                        onDragStart = { currentDrawPoints = listOf(it) },
                                        onDragEnd = {
                                            if (currentDrawPoints.size > 1) {
                                                drawingPaths.add(DrawPath(currentDrawPoints, selectedColor, strokeWidthPx))
                                            }
                                            currentDrawPoints = emptyList()
                                        },
                                        onDrag = { change, _ ->
                                            change.consume()
                                            currentDrawPoints = currentDrawPoints + change.position
                                        }
                                    )
                                }
                        ) {
                            // Finished strokes are drawn first, in the order they were added, so
                            // the stroke in progress appears on top.
                            drawingPaths.forEach { drawPolyline(it.points, it.color, it.width) }
                            drawPolyline(currentDrawPoints, selectedColor, strokeWidthPx)
                        }
                        // key(index) ties each remembered offset to a list position. During a drag
                        // only this local offset moves the text. The list entry is replaced once,
                        // when the drag ends.
                        textLayers.forEachIndexed { index, layer ->
                            key(index) {
                                var offset by remember { mutableStateOf(layer.position) }
                                // In drawing mode the text gets no gesture handler, so drags over
                                // it reach the drawing canvas instead of moving the text.
                                val dragModifier = if (!isDrawingMode) {
                                    Modifier.pointerInput(index) {
                                        detectDragGestures(
                                            onDragEnd = {
                                                if (index < textLayers.size) {
                                                    // Keeps the text and colour and stores the dragged
                                                    // offset as the layer's new top-left position.
                                                    textLayers[index] = TextLayer(layer.text, offset, layer.color)
                                                }
                                            },
                                            onDrag = { change, dragAmount ->
                                                change.consume()
                                                offset += dragAmount
                                            }
                                        )
                                    }
                                } else {
                                    Modifier
                                }
                                // The lambda form of offset applies the position during placement,
                                // so drag updates move the text without remeasuring it.
                                Text(
                                    layer.text,
                                    Modifier
                                        .offset { IntOffset(offset.x.roundToInt(), offset.y.roundToInt()) }
                                        .then(dragModifier),
                                    color = layer.color,
                                    fontSize = 26.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                        // Emoji layers follow the same pattern as text layers: a local offset
                        // during the drag, written back to the list on drag end.
                        emojiLayers.forEachIndexed { index, layer ->
                            key(index) {
                                var offset by remember { mutableStateOf(layer.position) }
                                val dragModifier = if (!isDrawingMode) {
                                    Modifier.pointerInput(index) {
                                        detectDragGestures(
                                            onDragEnd = {
                                                if (index < emojiLayers.size) {
                                                    // Replaces the entry with one at the dragged
                                                    // position. The emoji text itself is unchanged.
                                                    emojiLayers[index] = EmojiLayer(layer.text, offset)
                                                }
                                            },
                                            onDrag = { change, dragAmount ->
                                                change.consume()
                                                offset += dragAmount
                                            }
                                        )
                                    }
                                } else {
                                    Modifier
                                }
                                // 34.sp here matches the 34-unit text size that sendEditedMedia
                                // uses when it burns emojis into the output.
                                Text(
                                    layer.text,
                                    Modifier
                                        .offset { IntOffset(offset.x.roundToInt(), offset.y.roundToInt()) }
                                        .then(dragModifier),
                                    fontSize = 34.sp
                                )
                            }
                        }
                    }
                } else {
                    // Shown when decoding failed or the Uri couldn't be opened.
                    Text(
                        "Couldn't load image",
                        color = Color.White,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            // ---- filter preview strip ---------------------------------------
            if (showFilters && originalBitmap != null) {
                // The chosen index is kept in this screen's state. The preview and the send path
                // read the preset through activeFilter.
                FilterStrip(
                    originalBitmap = originalBitmap,
                    selectedIndex = selectedFilterIndex,
                    onSelect = { selectedFilterIndex = it }
                )
            }

            // ---- drawing colours --------------------------------------------
            if (isDrawingMode) {
                // The palette row appears only in drawing mode, but the chosen colour also applies
                // to new text layers.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The selected swatch gets a 3 dp accent ring. The others get a faint 1 dp
                    // white ring, so the black and white swatches stay visible.
                    colors.forEach { color ->
                        Box(
                            Modifier
                                .size(28.dp)
                                .background(color, CircleShape)
                                .border(
                                    if (color == selectedColor) 3.dp else 1.dp,
                                    if (color == selectedColor) theme.colors.accent else Color.White.copy(alpha = 0.4f),
                                    CircleShape
                                )
                                .pointerInput(color) { detectTapGestures { selectedColor = color } }
                        )
                    }
                }
            }

            // ---- emoji strip ------------------------------------------------
            if (showEmojiPicker) {
                // Tapping an emoji adds a new layer each time, so the same emoji can be placed
                // more than once.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(emojis) { emoji ->
                        Text(
                            emoji,
                            modifier = Modifier.clickable {
                                // Placed at the box centre in pixels. For example, a 1080×810 box
                                // gives (540, 405). The position is the emoji's top-left corner,
                                // so the emoji sits just right of and below centre. Before the box
                                // is measured, it lands at (0, 0).
                                emojiLayers.add(EmojiLayer(emoji, Offset(boxSize.width / 2f, boxSize.height / 2f)))
                            },
                            fontSize = 28.sp
                        )
                    }
                }
            }

            // ---- caption bar (only when the editor drives its own sending) ---
            if (!externalControls) {
                // imePadding lifts the caption bar above the keyboard, and the bottom padding
                // keeps it clear of the navigation bar.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .background(Color.Black.copy(alpha = 0.6f))
                        .padding(bottom = navigationBarDp)
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Writes straight into captionState, which sendEditedMedia trims when sending.
                    TextField(
                        value = caption,
                        onValueChange = { caption = it },
                        modifier = Modifier
                            .weight(1f)
                            .testTag("media_editor_caption"),
                        placeholder = { Text("Add a caption…", color = theme.colors.textSecondary) },
                        maxLines = 4,
                        shape = CircleShape,
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = theme.colors.textPrimary,
                            unfocusedTextColor = theme.colors.textPrimary,
                            focusedContainerColor = theme.colors.inputBackground,
                            unfocusedContainerColor = theme.colors.inputBackground,
                            cursorColor = theme.colors.accent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                    Spacer(Modifier.width(8.dp))

                    // View-once toggle
                    IconButton(onClick = { viewOnceEnabled = !viewOnceEnabled },
                        modifier = Modifier.testTag("media_editor_view_once")) {
                        // When enabled, the badge is filled with the highlight colour. When off,
                        // it is an outlined ring with white text.
                        Box(
                            Modifier
                                .size(30.dp)
                                .background(
                                    if (viewOnceEnabled) theme.colors.highlight else Color.Transparent,
                                    CircleShape
                                )
                                .then(
                                    if (!viewOnceEnabled) Modifier.border(1.5.dp, Color.White, CircleShape)
                                    else Modifier
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                "1",
                                color = if (viewOnceEnabled) theme.colors.onHighlight else Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    Spacer(Modifier.width(8.dp))
                    // Send
                    FilledIconButton(
                        onClick = {
                            sendEditedMedia(
                                bitmap = originalBitmap,
                                externalControls = externalControls,
                                externalCaption = externalCaption,
                                externalViewOnce = externalViewOnce,
                                onSend = onSend,
                                uri = uri,
                                context = context,
                                drawingPaths = drawingPaths,
                                textLayers = textLayers,
                                emojiLayers = emojiLayers,
                                activeFilter = activeFilter,
                                isSending = isSendingState,
                                caption = captionState,
                                viewOnceEnabled = viewOnceState,
                                boxSize = boxSizeState
                            )
                        },
                        modifier = Modifier
                            .size(48.dp)
                            .testTag("media_editor_send"),
                        shape = CircleShape,
                        colors = IconButtonDefaults.filledIconButtonColors(
                            containerColor = theme.colors.sendButton,
                            contentColor = Color.White
                        )
                    ) {
                        // Shows a spinner while the background render runs. isSending is cleared
                        // only after onSend has been called.
                        if (isSending) {
                            CircularProgressIndicator(Modifier.size(22.dp), Color.White, strokeWidth = 2.dp)
                        } else {
                            Icon(
                                AppIcons.Send,
                                contentDescription = "Send",
                                Modifier.size(22.dp)
                            )
                        }
                    }
                }
            }
        }

        // Text-layer dialog.
        if (showTextDialog) {
            // Remembered inside the if block, so the field starts empty each time the dialog
            // opens.
            var textToAdd by remember { mutableStateOf("") }
            AlertDialog(
                onDismissRequest = { showTextDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        if (textToAdd.isNotBlank()) {
                            // Blank input adds nothing, but the dialog still closes. A new text
                            // layer starts at the box centre in the currently selected colour.
                            textLayers.add(
                                TextLayer(textToAdd, Offset(boxSize.width / 2f, boxSize.height / 2f), selectedColor)
                            )
                        }
                        showTextDialog = false
                    }) { Text("Add") }
                },
                dismissButton = {
                    TextButton(onClick = { showTextDialog = false }) { Text("Cancel") }
                },
                title = { Text("Add text") },
                text = {
                    Column {
                        OutlinedTextField(
                            value = textToAdd,
                            onValueChange = { textToAdd = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("media_editor_text_input"),
                            placeholder = { Text("Enter text") }
                        )
                        Spacer(Modifier.height(12.dp))
                        // This palette shares selectedColor with the drawing palette, so choosing
                        // a colour here also changes the next stroke's colour.
                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            colors.forEach { color ->
                                Box(
                                    Modifier
                                        .size(26.dp)
                                        .background(color, CircleShape)
                                        .border(
                                            if (color == selectedColor) 3.dp else 1.dp,
                                            if (color == selectedColor) theme.colors.accent else theme.colors.border,
                                            CircleShape
                                        )
                                        .pointerInput(color) { detectTapGestures { selectedColor = color } }
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

// Renders the filtered image with all layers into a JPEG in the cache and hands its Uri to onSend;
// falls back to the original Uri when rendering fails.
fun sendEditedMedia(
    bitmap: Bitmap?,
    externalControls: Boolean,
    externalCaption: String,
    externalViewOnce: Boolean,
    onSend: (Uri, String, Boolean) -> Unit,
    uri: Uri,
    context: Context,
    drawingPaths: SnapshotStateList<DrawPath>,
    textLayers: SnapshotStateList<TextLayer>,
    emojiLayers: SnapshotStateList<EmojiLayer>,
    activeFilter: FilterPreset,
    isSending: MutableState<Boolean>,
    caption: MutableState<String>,
    viewOnceEnabled: MutableState<Boolean>,
    boxSize: MutableState<IntSize>
) {
    // The flag is set on the calling thread before the render thread starts, so a second tap while
    // rendering returns here without starting another render.
    if (isSending.value) return
    // The caption is trimmed in both modes. For example, "  hi  " is sent as "hi".
    val finalCaption = if (externalControls) externalCaption.trim() else caption.value.trim()
    val finalViewOnce = if (externalControls) externalViewOnce else viewOnceEnabled.value

    // With no decoded bitmap, the original Uri goes straight to onSend and isSending is never set.
    if (bitmap == null) {
        onSend(uri, finalCaption, finalViewOnce)
        return
    }

    isSending.value = true

    // Copies so later gestures don't change the rendered output.
    val pathsCopy = drawingPaths.toList()
    // Snapshots of the layer lists are taken on the calling thread, so the render thread never
    // reads the snapshot lists while the UI may change them.
    val textCopy = textLayers.toList()
    val emojiCopy = emojiLayers.toList()
    // The filter matrix and box size are captured now, so a later filter change or relayout can't
    // affect this render.
    val matrix = activeFilter.matrix
    val currentBoxSize = boxSize.value

    // Rendering, JPEG encoding and the file write run on a new background thread, not on the
    // thread that called this function.
    Thread {
    // Any failure along the way, in drawing, writing the file or getting the FileProvider Uri,
    // becomes a failed result, and the original Uri is sent instead.
    val result = runCatching<Uri> {
        // The output has the pixel size of the decoded, possibly downsampled bitmap, not the full
        // resolution of the source file.
        val out = Bitmap.createBitmap(
            bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(out)

        val density = context.resources.displayMetrics.density
        // Draw filtered base image.
        if (matrix != null) {
            val paint = android.graphics.Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                colorFilter = ColorMatrixColorFilter(android.graphics.ColorMatrix(matrix))
            }
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
        } else {
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }

        // Layers are in preview coordinates; scale them to the bitmap.
        if (currentBoxSize.width > 0 && currentBoxSize.height > 0 &&
            (pathsCopy.isNotEmpty() || textCopy.isNotEmpty() || emojiCopy.isNotEmpty())
        ) {
            // Converts preview pixels to bitmap pixels. For example, a 1500×1125 bitmap shown in a
            // 1080×810 box gives 1.389 on both axes. Because the box keeps the bitmap's aspect
            // ratio, the two scales match apart from rounding.
            val scaleX = out.width / currentBoxSize.width.toFloat()
            val scaleY = out.height / currentBoxSize.height.toFloat()
            pathsCopy.forEach { dp ->
                val paint = android.graphics.Paint().apply {
                    isAntiAlias = true
                    color = dp.color.toArgb()
                    style = android.graphics.Paint.Style.STROKE
                    // Stroke width is scaled by the horizontal factor alone. For example, 11 px
                    // times 1.389 gives about 15.3 px.
                    strokeWidth = dp.width * scaleX
                    strokeCap = android.graphics.Paint.Cap.ROUND
                    strokeJoin = android.graphics.Paint.Join.ROUND
                }
                val p = android.graphics.Path()
                // A stroke with no points yields an empty path. Each later point adds a straight
                // segment, as drawPolyline does in the preview.
                dp.points.firstOrNull()?.let { p.moveTo(it.x * scaleX, it.y * scaleY) }
                dp.points.drop(1).forEach { p.lineTo(it.x * scaleX, it.y * scaleY) }
                canvas.drawPath(p, paint)
            }
            textCopy.forEach { layer ->
                val textPaint = android.graphics.Paint().apply {
                    isAntiAlias = true
                    color = layer.color.toArgb()
                    // Turns the preview's 26 units into pixels with the display density, then
                    // scales to the bitmap. For example, 26 × 1.389 × 2.75 gives about 99.3 px.
                    textSize = 26f * scaleX * density
                    isFakeBoldText = true
                }
                val x = layer.position.x * scaleX
                // The layer position marks the top of the text, but drawText places text on its
                // baseline. Adding one text size moves the baseline roughly one line down.
                val y = layer.position.y * scaleY + textPaint.textSize // baseline offset
                // drawText doesn't break lines, so the text is split on newlines and each later
                // line is drawn 1.1 text sizes lower. With 99.3 px, the second line's baseline is
                // 109.2 px below the first.
                layer.text.split("\n").forEachIndexed { lineIndex, line ->
                    canvas.drawText(line, x, lineIndex * textPaint.textSize * 1.1f + y, textPaint)
                }
            }
            emojiCopy.forEach { layer ->
                val paint = android.graphics.Paint().apply {
                    isAntiAlias = true
                    // 34 units times the horizontal scale and density mirrors the 34.sp emoji in
                    // the preview. No colour is set, so colour emoji glyphs keep their own
                    // colours.
                    textSize = 34f * scaleX * density
                }
                val x = layer.position.x * scaleX
                val y = layer.position.y * scaleY + paint.textSize
                canvas.drawText(layer.text, x, y, paint)
            }
        }

        // A timestamped name keeps successive edits from overwriting one another in the cache
        // directory.
        val cacheFile = File(
            context.cacheDir,
            "edited_${System.currentTimeMillis()}.jpg"
        )
        // JPEG at quality 95. use closes the stream even when compress throws.
        FileOutputStream(cacheFile).use { os ->
            out.compress(Bitmap.CompressFormat.JPEG, 95, os)
        }
        // Only the rendered copy is recycled. The source bitmap is still shown in the preview and
        // the filter strip.
        out.recycle()

        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // cache directory. Otherwise this throws and the original Uri is sent.
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", cacheFile)
    }

    // Falls back to the input Uri whenever rendering failed.
    val outUri = result.getOrNull() ?: uri
    // onSend and the isSending reset run on the main thread, in that order, so callers and Compose
    // state are never touched from the render thread.
    Handler(Looper.getMainLooper()).post {
        onSend(outUri, finalCaption, finalViewOnce)
        isSending.value = false
    }
    }.start()
}

// --- filter strip: filtered previews of the image ---------------------------
// Java restart lambdas (ComposeSlotLambda) reach the strip through this public form.
@Composable
fun showFilterStrip(originalBitmap: Bitmap, selectedIndex: Int, onSelect: (Int) -> Unit) =
    FilterStrip(originalBitmap, selectedIndex, onSelect)

/**
 * One ImageBitmap of the full bitmap is shared by every thumbnail. Each thumbnail applies its own
 * preset's colour filter at draw time, so no filtered copies are allocated.
 */
@Composable
private fun FilterStrip(
    originalBitmap: Bitmap,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    val theme = ThemeLocals.current
    val preview = remember(originalBitmap) { originalBitmap.asImageBitmap() }
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentPadding = PaddingValues(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Tapping a thumbnail only reports its index. The caller stores it, and the highlight
        // follows on the next recomposition.
        itemsIndexed(filters) { index, preset ->
            val selected = index == selectedIndex
            Column(
                Modifier.clickable { onSelect(index) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image is cropped into a 64 dp rounded square. Unselected thumbnails get a
                // zero-width transparent border, so only the selected one shows an accent outline.
                Image(
                    bitmap = preview,
                    contentDescription = preset.name,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            if (selected) 2.dp else 0.dp,
                            if (selected) theme.colors.accent else Color.Transparent,
                            RoundedCornerShape(8.dp)
                        ),
                    contentScale = ContentScale.Crop,
                    colorFilter = preset.matrix?.let { ColorFilter.colorMatrix(ColorMatrix(it)) }
                )
                Text(
                    preset.name,
                    color = if (selected) theme.colors.accent else Color.White,
                    fontSize = 12.sp
                )
            }
        }
    }
}

// Draws straight line segments through [points] as a rounded stroke.
fun DrawScope.drawPolyline(points: List<Offset>, color: Color, strokeWidth: Float) {
    // Returns early on fewer than two points, so a drag that has just started shows nothing until
    // its second point arrives.
    if (points.size < 2) return
    // Joins the points with straight segments in order, with no smoothing between them.
    val path = Path().apply {
        moveTo(points.first().x, points.first().y)
        for (i in 1 until points.size) lineTo(points[i].x, points[i].y)
    }
    // Round caps give the stroke rounded ends, as the round cap and join do in the saved render.
    drawPath(path, color, style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
}

// A colour-matrix filter; a null matrix leaves the image unchanged.
data class FilterPreset(val name: String, val matrix: FloatArray?)

// A finished freehand stroke, in preview pixels.
data class DrawPath(val points: List<Offset>, val color: Color, val width: Float)

// A text placed on the image; position is its top-left in preview pixels.
data class TextLayer(val text: String, val position: Offset, val color: Color)

// An emoji placed on the image; position is its top-left in preview pixels.
data class EmojiLayer(val text: String, val position: Offset)
