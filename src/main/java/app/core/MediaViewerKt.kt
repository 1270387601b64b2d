/*
 * Shows a conversation's media and file attachments in a full-screen dialog, one page per
 * attachment in a horizontal pager. FullScreenAttachmentViewer observes the conversation's
 * messages, keeps those with a usable file id, gives each an integer kind and sorts them.
 * fullScreenViewerContent opens the pager on the requested message. Each AttachmentPage downloads
 * its own bytes and renders them by kind: zoomable image, video player, PDF viewer, text preview
 * or a file card. A tap toggles the top and bottom chrome. Share and download go through
 * exportAttachment, which applies the same policy and file-type checks that attachmentBlockReason
 * uses to decide whether those buttons appear.
 */
@file:JvmName("MediaViewerKt")
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.core.generated.resources.*
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.decodeToImageBitmap
import org.jetbrains.compose.resources.stringResource

// Attachment kinds: 1 image, 2 video, 3 PDF, 4 text, 5 other file.

val imageExtensions = setOf(
    "jpg",
    "jpeg",
    "png",
    "heic",
    "heif",
    "webp",
    "gif",
    "bmp"
)

/**
 * Matched against the lowercased text after a file name's last dot when a File message is
 * classified. The image check runs first, so a name that also passes it stays an image.
 */
val videoExtensions = setOf(
    "mp4",
    "mov",
    "m4v",
    "3gp"
)

/**
 * A match makes a file text only if it is also 5 MiB or smaller and has not already matched image,
 * video or PDF; larger text files become plain file cards.
 */
val textExtensions = setOf(
    "txt",
    "log",
    "md",
    "csv",
    "json",
    "xml"
)

/**
 * Pinch-zooms and pans a decoded bitmap. Scale and offset are remembered per bitmap, so a new
 * bitmap starts unzoomed. A double tap resets both, and a single tap is forwarded, which the page
 * uses to toggle the chrome.
 */
@Composable
private fun ZoomableImage(
    bitmap: ImageBitmap,
    contentDescription: String?,
    onTap: (() -> Unit)?
) {
    var scale by remember(bitmap) { mutableStateOf(1f) }
    var offset by remember(bitmap) { mutableStateOf(Offset.Zero) }
    var size by remember { mutableStateOf(IntSize.Zero) }
    Image(
        bitmap = bitmap,
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { size = it }
            .pointerInput(bitmap) {
                // Each gesture step multiplies the scale and clamps it to 1..5. For example, scale
                // 4 with a zoom factor of 1.5 gives 6, which is clamped to 5; zooming out never
                // goes below fit size.
                detectTransformGestures { _, pan, zoom, _ ->
                    scale = (scale * zoom).coerceIn(1f, 5f)
                    // Pan is added as given, without limits, so the image can be dragged at any
                    // scale, including 1.
                    offset = offset + pan
                }
            }
            .pointerInput(bitmap) {
                detectTapGestures(
                    onDoubleTap = {
                        scale = 1f
                        offset = Offset.Zero
                    },
                    onTap = { onTap?.invoke() }
                )
            }
            .graphicsLayer {
                // Transforms are applied in the graphics layer, so layout size stays fixed and
                // only the drawn pixels move.
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            }
    )
}

/**
 * A pill-shaped button. A primary button is filled with the palette's primary colour and uses its
 * on-primary content colour. A secondary button is transparent, with white content and a 35% white
 * border, for use over the dark viewer background.
 */
@Composable
private fun ViewerActionButton(
    icon: ImageVector,
    label: String,
    primary: Boolean,
    onClick: () -> Unit
) {
    val theme = LocalSentrixPalette.current
    val content = if (primary) {
        theme.palette.onPrimary
    } else {
        Color.White
    }
    val container = if (primary) {
        theme.palette.primary
    } else {
        Color.Transparent
    }
    val borderColor = if (primary) {
        theme.palette.primary
    } else {
        Color.White.copy(alpha = 0.35f)
    }
    Row(
        modifier = Modifier.background(container, AppTheme.cornerShape)
            .border(1.dp, borderColor, AppTheme.cornerShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, Modifier.size(18.dp), content)
        Spacer(Modifier.width(8.dp))
        Text(
            label,
            color = content,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Card for attachments that are not rendered inline, and the fallback when a PDF cannot be shown
 * or an image fails to decode. The action row depends on attachmentBlockReason for the item.
 */
@Composable
private fun FileCard(
    item: TimedMessage,
    onView: () -> Unit,
    onDownload: () -> Unit
) {
    val theme = LocalSentrixPalette.current
    // Text after the last dot, in upper case. A name with no dot yields an empty string.
    val extension = item.fileName.substringAfterLast('.', "").uppercase(Locale.ROOT)
    // The badge falls back to FILE unless the extension has 1 to 4 characters. For example,
    // "report.xlsx" gives XLSX, while "data.backup" (6 characters) and "README" (empty) both give
    // FILE.
    val label = if (extension.length in 1..4) {
        extension
    } else {
        "FILE"
    }
    // Recomputed only when the file name changes, so a policy change while the card is on screen
    // is not picked up until the item changes.
    val reason = remember(item.fileName) { attachmentBlockReason(item) }
    // Icon tile colour by extension family (documents, spreadsheets, presentations, archives,
    // PDF), with a neutral colour for everything else.
    val iconColor = when (extension.lowercase(Locale.ROOT)) {
        "doc", "docx", "txt", "rtf", "odt" -> Color(0xFF1E88E5)
        "xls", "xlsx", "csv", "ods" -> Color(0xFF43A047)
        "ppt", "pptx", "odp" -> Color(0xFFF4511E)
        "zip", "rar", "7z", "tar", "gz" -> Color(0xFF8E24AA)
        "pdf" -> Color(0xFFE53935)
        else -> Color(0xFF546E7A)
    }
    Surface(
        modifier = Modifier.padding(horizontal = 24.dp)
            .widthIn(max = 420.dp)
            .fillMaxWidth()
            .border(1.dp, Color.White.copy(alpha = 0.10f), AppTheme.cornerShape),
        shape = AppTheme.cornerShape,
        color = Color.White.copy(alpha = 0.07f)
    ) {
        Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Surface(
                modifier = Modifier.size(64.dp),
                shape = AppTheme.cornerShape,
                color = iconColor
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // The glyph is picked from zeroBasedIndex of the kind: 0 shows the image icon,
                    // 1 the video icon, and any other result the generic file icon.
                    val symbol = when (zeroBasedIndex(item.kind)) {
                        0 -> AppIcons.Image
                        1 -> AppIcons.Video
                        else -> AppIcons.File
                    }
                    Icon(
                        symbol,
                        null,
                        Modifier.size(28.dp),
                        Color.White
                    )
                }
            }
            Spacer(Modifier.height(14.dp))
            Text(
                text = item.fileName,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(4.dp))
            // Combines the localised type label, such as "XLSX" or "FILE", with the formatted byte
            // size.
            Text(
                "${stringResource(Res.string.viewer_file_type, label)} · ${
                    formatFileSize(item.sizeBytes)
                }",
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 13.sp
            )
            Text(
                formatTimestamp(item.message.timestamp.toEpochMilliseconds()),
                color = Color.White.copy(alpha = 0.5f),
                style = AppTextStyles.mono.copy(fontSize = 11.sp)
            )
            Spacer(Modifier.height(10.dp))
            Text(
                stringResource(Res.string.viewer_file_card_hint),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            // Only a null reason shows actions. Unsupported and policy blocks show an explanatory
            // note, and a disallowed file type shows nothing at all.
            when (reason) {
                null -> {
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Download is the primary action here. It maps to the onDownload callback,
                        // which the page wires to a save export.
                        ViewerActionButton(
                            AppIcons.Download,
                            stringResource(Res.string.viewer_download),
                            true,
                            onDownload
                        )
                        // This secondary Share button is fed onView, which the page wires to a
                        // share export.
                        ViewerActionButton(
                            AppIcons.Share,
                            stringResource(Res.string.action_share),
                            false,
                            onView
                        )
                    }
                }
                BlockReason.UNSUPPORTED -> BlockedNote(stringResource(Res.string.viewer_blocked_unsupported))
                BlockReason.POLICY -> BlockedNote(stringResource(Res.string.viewer_blocked_policy))
                BlockReason.FILE_TYPE -> {}
            }
            Spacer(Modifier.height(12.dp))
            val accent = LocalSentrixPalette.current.colors.accentColor
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(AppIcons.Lock, null, Modifier.size(12.dp), accent)
                Spacer(Modifier.width(4.dp))
                Text(
                    stringResource(Res.string.file_card_footer),
                    color = accent,
                    fontSize = 11.sp
                )
            }
        }
    }
}

/**
 * Shown when the download returned nothing. The retry text calls onRetry, which bumps the page's
 * generation counter and restarts the download.
 */
@Composable
private fun LoadFailed(onRetry: () -> Unit) {
    val accent = LocalSentrixPalette.current.colors.accentColor
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(Res.string.viewer_load_failed),
            color = Color.White.copy(alpha = 0.7f)
        )
        Spacer(Modifier.height(12.dp))
        Text(
            stringResource(Res.string.action_retry),
            modifier = Modifier.clickable(onClick = onRetry)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = accent,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * One pager page. It fetches the attachment bytes by file id, except for kind 5, and picks a
 * renderer by kind. State is keyed on the file id, so a page reused for another attachment starts
 * fresh.
 */
@Composable
private fun AttachmentPage(
    item: TimedMessage,
    isCurrent: Boolean,
    onTap: () -> Unit,
    onPlaybackEvent: () -> Unit
) {
    var bytes by remember(item.fileId) {
        mutableStateOf(null as ByteArray?)
    }
    var loadFailed by remember(item.fileId) { mutableStateOf(false) }
    // Retry counter. Incrementing it changes the LaunchedEffect key, so the download runs again.
    var generation by remember(item.fileId) { mutableIntStateOf(0) }
    // Kind 5 never downloads; it only shows the file card, whose export calls fetch the bytes
    // themselves.
    if (item.kind != 5) {
        LaunchedEffect(item.fileId, generation) {
            // Cleared before each attempt so the spinner shows during a retry instead of the
            // failure text.
            loadFailed = false
            val loaded = withContext(Dispatchers.IO) {
                // Any exception from the store becomes null, so every failure reaches the UI as
                // loadFailed rather than crashing the effect.
                runCatching { ServiceLocator.messageStore.downloadMedia(item.fileId) }.getOrNull()
            }
            bytes = loaded
            loadFailed = loaded == null
        }
    }
    val scope = rememberCoroutineScope()
    // Both card actions launch exportAttachment in this page's scope: the first with share true,
    // the second with share false.
    val fileCard: @Composable () -> Unit = {
        FileCard(
            item,
            { scope.launch { exportAttachment(item, true) } },
            { scope.launch { exportAttachment(item, false) } }
        )
    }
    // Taps on the page background toggle the chrome without a ripple. Inner content such as
    // ZoomableImage handles its own taps and forwards them to onTap.
    Box(
        Modifier.fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() }, indication = null,
                onClick = onTap
            ),
        contentAlignment = Alignment.Center
    ) {
        val data = bytes
        // Branch order matters: kind 5 is checked first so it never shows a spinner. Then a
        // missing result is split into still loading and failed before any renderer sees the data.
        when {
            item.kind == 5 -> fileCard()
            data == null && !loadFailed -> CircularProgressIndicator(color = Color.White)
            data == null -> LoadFailed { generation++ }
            item.kind == 2 -> {
                // The video player is created only for the current page, so an adjacent page in
                // the pager holds no player.
                if (isCurrent) {
                    // If pingCache is null, a video page renders nothing.
                    ServiceLocator.pingCache?.VideoPlayer(
                        item.fileId,
                        data,
                        onPlaybackEvent
                    )
                }
            }
            item.kind == 3 -> {
                val pdf = ServiceLocator.pingCache
                // Without pingCache, a PDF falls back to the file card instead of an empty page.
                if (pdf == null) {
                    fileCard()
                } else {
                    // Insets and fixed top and bottom padding keep the viewer clear of the
                    // overlaid chrome.
                    Box(
                        Modifier.fillMaxSize()
                            .statusBarsPadding()
                            .padding(top = 60.dp)
                            .navigationBarsPadding()
                            .padding(bottom = 64.dp)
                    ) { pdf.PdfViewer(data) }
                }
            }
            item.kind == 4 -> {
                TextPreview(data)
            }
            else -> {
                // Reached for kind 1. Decode state is keyed on the byte array, so new bytes
                // trigger a new decode.
                var bitmap by remember(data) {
                    mutableStateOf(null as ImageBitmap?)
                }
                var failed by remember(data) { mutableStateOf(false) }
                LaunchedEffect(data) {
                    // Decoding runs off the main thread. A decode exception becomes null, which
                    // shows the file card instead of the image.
                    val image = withContext(Dispatchers.Default) {
                        runCatching { data.decodeToImageBitmap() }.getOrNull()
                    }
                    bitmap = image
                    failed = image == null
                }
                val decoded = bitmap
                if (decoded != null) {
                    ZoomableImage(decoded, item.fileName, onTap)
                } else if (failed) {
                    fileCard()
                } else {
                    CircularProgressIndicator(color = Color.White)
                }
            }
        }
    }
}

/**
 * Shows bytes as monospaced text in a scroll view, decoding at most the first 262144 bytes (256
 * KiB) and showing a notice when more was cut off.
 */
@Composable
fun TextPreview(bytes: ByteArray) {
    // A 300000-byte file is capped: only its first 262144 bytes are decoded. A file of exactly
    // 262144 bytes is not.
    val capped = bytes.size > 262144
    // decodeToString reads UTF-8 and replaces malformed sequences instead of throwing. A cut
    // inside a multi-byte character therefore ends in a replacement character.
    val text = remember(bytes) {
        (if (capped) bytes.copyOf(262144) else bytes).decodeToString()
    }
    // Insets and fixed padding match the PDF page, so text does not sit under the chrome.
    Column(
        modifier = Modifier.fillMaxSize()
            .statusBarsPadding()
            .padding(top = 60.dp)
            .navigationBarsPadding()
            .padding(bottom = 64.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        if (capped) {
            Text(
                stringResource(Res.string.viewer_text_truncated),
                color = Color.White.copy(alpha = 0.6f),
                style = AppTextStyles.mono.copy(fontSize = 11.sp)
            )
            Spacer(Modifier.height(8.dp))
        }
        Text(
            text,
            color = Color.White,
            fontSize = 13.sp,
            fontFamily = FontFamily.Monospace,
            lineHeight = 19.sp
        )
    }
}

@Composable
private fun BlockedNote(text: String) {
    Row(
        modifier = Modifier.padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(AppIcons.Lock, null, Modifier.size(14.dp), Color.White.copy(alpha = 0.6f))
        Spacer(Modifier.width(6.dp))
        Text(text, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
    }
}

/**
 * Bottom overlay with the caption and, where allowed, Share and Download buttons. It draws nothing
 * when there is neither caption nor actions.
 */
@Composable
private fun BottomChrome(
    item: TimedMessage,
    onShare: () -> Unit,
    onDownload: () -> Unit
) {
    val caption = item.caption
    // Kind 5 never gets actions here because its file card already has them. Other kinds show them
    // only when attachmentBlockReason returns null.
    val showActions = if (item.kind != 5) {
        remember(item.fileName) { attachmentBlockReason(item) } == null
    } else {
        false
    }
    // Returning early avoids drawing an empty gradient band over the content.
    if (caption.isBlank() && !showActions) return
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.75f))))
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!caption.isBlank()) {
            Text(
                text = item.caption,
                color = Color.White,
                fontSize = 15.sp,
                maxLines = 4,
                overflow = TextOverflow.Ellipsis
            )
            // The gap is added only when buttons follow the caption.
            if (showActions) Spacer(Modifier.size(10.dp))
        }
        if (showActions) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                ViewerActionButton(
                    AppIcons.Share,
                    stringResource(Res.string.action_share),
                    false,
                    onShare
                )
                ViewerActionButton(
                    AppIcons.Download,
                    stringResource(Res.string.viewer_download),
                    false,
                    onDownload
                )
            }
        }
    }
}

/**
 * Header with close button, sender, time and a page counter. The index passed in is 1-based.
 */
@Composable
private fun TopChrome(
    msg: Message,
    index: Int,
    total: Int,
    onClose: () -> Unit
) {
    val ownUserId = ApiClient.userId
    val you = stringResource(Res.string.label_you)
    val name = msg.senderId
    // The sender is resolved once per sender id. "self" or the current user's id yields null,
    // which is shown as the localised "you" label. Other senders use their contact's display name,
    // or the raw id if no contact is found.
    val displayName = remember(name) {
        if (name == "self" || name == ownUserId) {
            null
        } else {
            ServiceLocator.contactsRepository().getContactById(name)?.displayName
                ?: name
        }
    }
    val heading = displayName ?: you
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.75f), Color.Transparent)))
            .statusBarsPadding()
            .padding(horizontal = 4.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClose) { Icon(AppIcons.Close, null, tint = Color.White) }
        Column(Modifier.weight(1f)) {
            Text(
                heading, color = Color.White, fontSize = 16.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis, fontWeight = FontWeight.SemiBold
            )
            Text(
                formatTimestamp(msg.timestamp.toEpochMilliseconds()),
                color = Color.White.copy(alpha = 0.7f), style = AppTextStyles.mono.copy(fontSize = 11.sp)
            )
        }
        // The counter shows only with more than one item, for example "2 / 5".
        if (total > 1) {
            Text(
                "$index / $total",
                color = Color.White.copy(alpha = 0.8f),
                style = AppTextStyles.mono.copy(fontSize = 12.sp),
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
    }
}

/**
 * Builds the viewer's item list from the live message flow and hosts it in a full-width dialog
 * that closes on back press but not on an outside tap.
 */
@Composable
fun FullScreenAttachmentViewer(
    conversationId: String,
    startMessageId: String,
    onDismiss: () -> Unit
) {
    // Starts as an empty list until the store emits. The content shows a spinner during that time.
    val messages by ServiceLocator.messageStore
        .observeMessages(conversationId)
        .collectAsState(initial = emptyList())
    // The list is rebuilt only when the message list changes. Anything that is not Media or File
    // content is dropped.
    val items = remember(messages) {
        messages.mapNotNull { msg ->
            val m = msg.content
            when (m) {
                is MessageContent.Media ->
                    if (m.isViewOnce || m.mediaType == MediaType.AUDIO ||
                        m.fileId.isBlank() || m.fileId == "uploading"
                    ) {
                        // View-once media, audio, a blank file id and the "uploading" placeholder
                        // id are all left out of the pager.
                        null
                    } else {
                        TimedMessage(
                            msg,
                            m.fileId,
                            m.fileName,
                            m.mimeType,
                            m.fileSizeBytes,
                            m.caption,
                            if (m.mediaType ==
                                MediaType.VIDEO
                            ) {
                                // Media messages only ever get kind 2 for video or 1 otherwise.
                                // Only File messages go through extension and MIME sniffing.
                                2
                            } else {
                                1
                            }
                        )
                    }
                is MessageContent.File ->
                    if (m.fileId.isBlank() || m.fileId == "uploading") {
                        null
                    } else {
                        val mime = m.mimeType.lowercase(Locale.ROOT)
                        val ext =
                            m.fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
                        val isImage =
                            mime.startsWith("image/") || ext in imageExtensions
                        val isVideo =
                            mime.startsWith("video/") || ext in videoExtensions
                        val isPdf = mime == "application/pdf" || ext ==
                                "pdf"
                        val isText =
                            mime.startsWith("text/") || ext in textExtensions
                        // The first match wins: image, then video, then PDF, then text. For
                        // example, "notes.txt" sent with "image/png" becomes kind 1. A 6 MiB
                        // "log.txt" fails the text size limit and becomes kind 5.
                        val kind = when {
                            isImage -> 1
                            isVideo -> 2
                            isPdf -> 3
                            // The limit is 5 × 1024 × 1024 = 5242880 bytes. Exactly that size
                            // still counts as text.
                            isText && m.fileSizeBytes <= 5 * 1024 * 1024 -> 4
                            else -> 5
                        }
                        TimedMessage(
                            msg,
                            m.fileId,
                            m.fileName,
                            m.mimeType,
                            m.fileSizeBytes,
                            m.caption,
                            kind
                        )
                    }
                else -> null
            }
        }.sortedWith(compareBy({ it.message.timestamp.toEpochMilliseconds() }, { it.message.id }))
    }
    DisposableEffect(Unit) { onDispose { } }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        fullScreenViewerContent(items, startMessageId, onDismiss)
    }
}

/**
 * Shares or saves an attachment through the device cache. It returns silently if the policy
 * forbids external apps, the file type is not allowed, no device cache exists, or the download
 * fails.
 */
suspend fun exportAttachment(
    item: TimedMessage,
    share: Boolean
) {
    val fileName = item.fileName
    val policyKey = SecurityPolicies.allowOpenInExternalApps
    val policies = FlagSourceProvider.current()
    // A missing flag source falls back to the policy's default value. The file-type check runs
    // even when the policy allows export.
    if (!(policies?.getBoolean(policyKey) ?: policyKey.defaultValue) || !isAllowedFileType(fileName)) return
    val cache = ServiceLocator.deviceCache ?: return
    val fileId = item.fileId
    // The bytes are downloaded again here rather than reused from the page, so exporting works for
    // kind 5 cards that never loaded.
    val bytes = withContext(Dispatchers.IO) {
        runCatching { ServiceLocator.messageStore.downloadMedia(fileId) }.getOrNull()
    } ?: return
    // A blank MIME type is sent as application/octet-stream.
    val mime = item.mimeType.ifBlank { "application/octet-stream" }
    // Platform share and save calls run on the main dispatcher. Their exceptions are swallowed, so
    // the caller gets no failure signal.
    withContext(Dispatchers.Main) {
        runCatching {
            if (share) {
                cache.shareFile(item.fileName, mime, bytes)
            } else {
                cache.saveContent(item.fileName, mime, bytes)
            }
        }
    }
}

/**
 * Decides why export is blocked, or returns null when it is allowed. The checks run in a fixed
 * order: no device cache gives UNSUPPORTED, then a disabled policy gives POLICY, then a disallowed
 * name gives FILE_TYPE. The first failing check wins.
 */
fun attachmentBlockReason(item: TimedMessage): BlockReason? {
    if (ServiceLocator.deviceCache == null) {
        return BlockReason.UNSUPPORTED
    }
    val policyKey = SecurityPolicies.allowOpenInExternalApps
    val policies = FlagSourceProvider.current()
    if (!(policies?.getBoolean(policyKey) ?: policyKey.defaultValue)) {
        return BlockReason.POLICY
    }
    if (!isAllowedFileType(item.fileName)) {
        return BlockReason.FILE_TYPE
    }
    return null
}

/** Content of the viewer's top AnimatedVisibility: the header of the current page. */
@Composable
fun topChromeOverlay(
    current: TimedMessage?,
    pagerState: androidx.compose.foundation.pager.PagerState,
    items: List<*>,
    onDismiss: () -> Unit,
    scope: androidx.compose.animation.AnimatedVisibilityScope
) {
    // pagerState.currentPage is zero-based, so 1 is added for the counter. For example, page 0 of
    // 3 reads "1 / 3".
    if (current != null) {
        TopChrome(current.message, pagerState.currentPage + 1, items.size, onDismiss)
    }
}

/** The viewer dialog's content: the pager over [items] from [startMessageId], with its chrome. */
@Composable
fun fullScreenViewerContent(items: List<TimedMessage>, startMessageId: String, onDismiss: () -> Unit) {
        // Called before layout so the black background extends behind the system bars.
        ApplyDialogEdgeToEdge()
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // An empty list also covers the wait before the first emission. A conversation with no
            // eligible attachments keeps showing the spinner.
            if (items.isEmpty()) {
                CircularProgressIndicator(
                    color = Color.White,
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                // indexOfFirst returns -1 when the start message is not in the list, and
                // coerceAtLeast turns that into the first page. The value is recomputed only when
                // the list changes.
                val safeStart = remember(items) {
                    items.indexOfFirst { it.message.id == startMessageId }
                        .coerceAtLeast(0)
                }
                // The page count lambda reads items.size, so pages added by new messages appear
                // without recreating the state.
                val pagerState =
                    rememberPagerState(initialPage = safeStart) { items.size }
                val chromeVisible = remember { mutableStateOf(true) }
                val scope = rememberCoroutineScope()
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    key = { items[it].message.id }) {
                    AttachmentPage(
                        items[it],
                        it == pagerState.currentPage,
                        { chromeVisible.value = !chromeVisible.value },
                        onDismiss
                    )
                }
                val current = items.getOrNull(pagerState.currentPage)
                // Kind 5 pages always show chrome, whatever the toggle state.
                val showChrome = chromeVisible.value ||
                        current?.kind == 5
                AnimatedVisibility(
                    visible = showChrome && current != null,
                    modifier = Modifier.align(Alignment.TopCenter),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Both overlays fade together and read the same current item, so the header
                    // and footer always describe the same page.
                    topChromeOverlay(current, pagerState, items, onDismiss, this)
                }
                AnimatedVisibility(
                    visible = showChrome && current != null,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    if (current != null) {
                        BottomChrome(
                            current,
                            { scope.launch { exportAttachment(current, true) } },
                            { scope.launch { exportAttachment(current, false) } }
                        )
                    }
                }
            }
        }
}
