/*
 * Builds a per-conversation gallery: it collects the conversation's messages from the message
 * store, splits them into image, file, audio and link-bearing text lists, and shows each list on
 * one page of a four-page horizontal pager whose tab row scrolls the pager when tapped. The image
 * and file pages pass a tapped message's id up to the screen. The screen keeps that id in state
 * and composes the full-screen viewer until the viewer's dismiss callback clears it. The voice
 * page keeps its own playback state for the shared audio player and stops the player when the
 * screen stops or leaves composition.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BrokenImage
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * Per-conversation media gallery with four tabs:
 *   • Media  – grid of every IMAGE message body
 *   • Files  – list of every FILE message
 *   • Voice  – list of every AUDIO voice note with inline play/pause
 *   • Links  – list of TEXT messages that contain URLs
 *
 * Tapping an image or file opens [FullScreenAttachmentViewer] so the user
 * can view the attachment without leaving the gallery.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MediaGalleryScreen(
    conversationId: String,
    onBack: () -> Unit = {},
) {
    val palette = LocalSentrixPalette.current
    // The flow starts from an empty list, so until the store's first emission every tab renders
    // its empty state.
    val messages by ServiceLocator.messageStore.messagesFor(conversationId)
        .collectAsState(initial = emptyList())

    // Each filtered list is recomputed only when the collected message list changes, not on every
    // recomposition such as a pager swipe.
    val imageMessages = remember(messages) {
        messages.filter { it.content is MessageContent.Media && it.content.mediaType == MediaType.IMAGE }
    }
    val fileMessages = remember(messages) {
        messages.filter { it.content is MessageContent.File }
    }
    val audioMessages = remember(messages) {
        messages.filter { it.content is MessageContent.Media && it.content.mediaType == MediaType.AUDIO }
    }
    val linkRegex = remember { Regex("""https?://[\w\-._~:/?#\[\]@!$&'()*+,;=%]+""") }
    val linkMessages = remember(messages) {
        // Only the presence of a match matters here; a body with several URLs is still one entry,
        // and LinksTab expands it into its matches.
        messages.filter { it.content is MessageContent.Text && linkRegex.containsMatchIn((it.content as MessageContent.Text).body) }
    }

    // The order of these titles must match the page indices in the when block below (0 media, 1
    // files, 2 voice, 3 links); reordering one without the other mislabels the pages.
    val tabs = listOf(
        stringResource(UiStrings.galleryTabMedia.value as StringResource),
        stringResource(UiStrings.galleryTabFiles.value as StringResource),
        stringResource(UiStrings.galleryTabVoice.value as StringResource),
        stringResource(UiStrings.galleryTabLinks.value as StringResource),
    )
    // The page count is read from tabs.size, so it is always four.
    val pager = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    // Set when the user taps an image or file — drives the full-screen viewer
    var viewerUrl by remember { mutableStateOf<String?>(null) }

    // The viewer is composed only while viewerUrl is non-null. Despite the name, the value is the
    // message id that MediaTab or FilesTab reported, and the viewer's callback resets it to null.
    viewerUrl?.let { url ->
        FullScreenAttachmentViewer(conversationId, url) { viewerUrl = null }
    }

    Scaffold(
        contentWindowInsets = stableScaffoldInsets(),
        topBar = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = palette.tokens.appSurface,
                shadowElevation = 0.dp,
                border = BorderStroke(0.5.dp, palette.tokens.line),
            ) {
                Box(Modifier.fillMaxWidth()) {
                    // matchParentSize makes this layer as large as the app bar and tab row,
                    // without taking part in their measurement, so the band sits behind them at
                    // 90% opacity.
                    Box(Modifier.matchParentSize().alpha(0.9f)) {
                        FlavorBand(height = 110.dp, modifier = Modifier.align(Alignment.TopStart))
                    }
                    Column {
                        TopAppBar(
                            title = {},
                            navigationIcon = { IconButton(onClick = onBack) { Icon(AppIcons.back, stringResource(AboutStrings.backupIcon.value), tint = palette.tokens.ink2) } },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = Color.Transparent,
                                navigationIconContentColor = palette.tokens.ink2,
                                titleContentColor = palette.tokens.ink,
                                actionIconContentColor = palette.tokens.ink2,
                            ),
                        )
                        // targetPage is the page the pager is settling toward, so the highlight
                        // moves to the new tab as soon as a swipe or tap begins, not after the
                        // animation ends.
                        TabRow(
                            selectedTabIndex = pager.targetPage,
                            containerColor = Color.Transparent,
                            contentColor = palette.tokens.accentInk,
                            divider = { HorizontalDivider(thickness = 1.dp, color = palette.tokens.line) },
                        ) {
                            // Tapping a tab launches the animated scroll in the screen's coroutine
                            // scope, because animateScrollToPage suspends and cannot run in the
                            // click handler.
                            tabs.forEachIndexed { i, title ->
                                Tab(
                                    selected = pager.targetPage == i,
                                    onClick = { scope.launch { pager.animateScrollToPage(i) } },
                                    text = { Text(title, fontWeight = if (pager.targetPage == i) FontWeight.SemiBold else FontWeight.Normal) },
                                    selectedContentColor = palette.tokens.ink,
                                    unselectedContentColor = palette.tokens.muted,
                                )
                            }
                        }
                    }
                }
            }
        },
    ) { padding ->
        HorizontalPager(state = pager, modifier = Modifier.fillMaxSize().padding(padding)) { page ->
            when (page) {
                // Both grid and list callbacks store the tapped message's id, which opens the
                // viewer on the next composition.
                0 -> MediaTab(imageMessages) { viewerUrl = it }
                1 -> FilesTab(fileMessages) { viewerUrl = it }
                2 -> VoiceTab(audioMessages)
                3 -> LinksTab(linkMessages, linkRegex)
            }
        }
    }
}

// ── Tab composables ───────────────────────────────────────────────────────────

@Composable
private fun EmptyState(icon: ImageVector, label: String) {
    // Centered placeholder used by every tab for an empty list; the icon has no content
    // description, so the label alone carries the meaning for accessibility.
    val palette = LocalSentrixPalette.current
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(88.dp)
                    .background(palette.tokens.accentSoft, AppTheme.cornerShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(40.dp), tint = palette.tokens.accentInk)
            }
            Spacer(Modifier.height(16.dp))
            Text(label, color = palette.tokens.muted, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

@Composable
private fun MediaTab(messages: List<Message>, onOpen: (String) -> Unit) {
    val palette = LocalSentrixPalette.current
    // Returning early skips the grid entirely, so no lazy layout is created for an empty list.
    if (messages.isEmpty()) {
        EmptyState(Icons.Outlined.PhotoLibrary, stringResource(UiStrings.galleryNoMedia.value as StringResource))
        return
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize().padding(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Keys are message ids, which must be unique within the list because Compose lazy layouts
        // reject duplicate keys.
        items(messages, key = { it.id }) { msg ->
            val b64 = (msg.content as? MessageContent.Media)?.fileId
            // The cell is tappable only when the media has a file id. What it reports is the
            // message id, not the file id.
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(AppTheme.smallCornerShape)
                    .background(palette.tokens.accentSoft)
                    .clickable { b64?.let { onOpen(msg.id) } },
            ) {
                b64?.let {
                    // The download is kept per file id. A failed download becomes null, and a null
                    // result falls through to the broken-image icon.
                    val bytes by produceState<ByteArray?>(null, it) {
                        // runCatching turns any exception from the download into null, so a
                        // failing fetch shows the broken-image icon instead of crashing the grid.
                        // The state is tied to the cell's composition, so a cell scrolled away and
                        // back starts the download again.
                        value = runCatching { ServiceLocator.messageStore.downloadMedia(it) }.getOrNull()
                    }
                    val bmp = remember(bytes) {
                        // decodeByteArray returns null for bytes it cannot decode as an image, and
                        // that case also lands on the broken-image icon. Keying remember on bytes
                        // decodes once per download result, not on every recomposition.
                        bytes?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() }
                    }
                    if (bmp != null) {
                        Image(bmp, null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    } else {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Icon(Icons.Outlined.BrokenImage, null, tint = palette.tokens.muted, modifier = Modifier.size(24.dp))
                        }
                    }
                } ?: Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Icon(Icons.Outlined.BrokenImage, null, tint = palette.tokens.muted, modifier = Modifier.size(24.dp))
                }
            }
        }
    }
}

@Composable
private fun FilesTab(messages: List<Message>, onOpen: (String) -> Unit) {
    val palette = LocalSentrixPalette.current
    if (messages.isEmpty()) {
        EmptyState(Icons.Outlined.Description, stringResource(UiStrings.galleryNoFiles.value as StringResource))
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        items(messages, key = { it.id }) { msg ->
            val file = msg.content as MessageContent.File
            val raw = file.fileSizeBytes
            // Integer division truncates: 1,536 bytes shows "1 KB", and 5,000,000 bytes shows "4
            // MB" because 5,000,000 / 1,048,576 is about 4.77.
            val sizeLabel = when {
                raw < 1024        -> "${raw} B"
                raw < 1024 * 1024 -> "${raw / 1024} KB"
                else                   -> "${raw / (1024 * 1024)} MB"
            }
            Surface(
                color = palette.tokens.surface1,
                shape = RoundedCornerShape(20.dp),
                tonalElevation = 2.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOpen(msg.id) },
            ) {
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(AppTheme.smallCornerShape)
                            .background(palette.tokens.accentSoft),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(Icons.Outlined.Description, null, tint = palette.tokens.accentInk, modifier = Modifier.size(22.dp))
                    }
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) lets the name column take the remaining row width, and maxLines =
                    // 1 keeps a long file name from growing the card.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(file.fileName, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold, maxLines = 1)
                        Text(sizeLabel, style = MaterialTheme.typography.bodySmall, color = palette.tokens.muted)
                    }
                }
            }
        }
    }
}

@Composable
private fun VoiceTab(messages: List<Message>) {
    val palette = LocalSentrixPalette.current
    if (messages.isEmpty()) {
        EmptyState(AppIcons.voiceNote.value, stringResource(UiStrings.galleryNoVoice.value as StringResource))
        return
    }

    val scope = rememberCoroutineScope()
    // Playback state lives here — one card can play at a time
    val player = ServiceLocator.audioCache
    var currentPlayingId by remember { mutableStateOf<String?>(null) }
    // This flag is this screen's own idea of play/pause for the active card; only the pause toggle
    // and a new play change it, while the player's own state is read separately.
    var isPlaying by remember { mutableStateOf(false) }
    // Holds the id of the card to show as done; the play coroutine sets it and clears it after 800
    // ms.
    var doneMessageId by remember { mutableStateOf<String?>(null) }

    // When there is no player or state, a not-playing, zero-progress, zero-duration state stands
    // in, so the checks below need no null handling.
    val playerState = player?.playbackState?.value
        ?: AudioPlayerState(false, 0f, 0L)
    // Forget the active card once the player stops
    LaunchedEffect(playerState.isPlaying) {
        // The effect reruns each time the player's playing flag flips; once the player stops, the
        // active card id is cleared, so that card falls back to zero progress and its estimated
        // duration.
        if (!playerState.isPlaying && currentPlayingId != null) {
            currentPlayingId = null
        }
    }

    // Stop playback when the screen leaves the foreground or is disposed
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on the lifecycle owner removes the observer from the old owner and registers on the
    // new one if the owner changes. onDispose stops playback when the voice page leaves
    // composition, for example when the pager disposes it or the screen closes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP && currentPlayingId != null) {
                player?.stop()
                currentPlayingId = null
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            if (currentPlayingId != null) {
                player?.stop()
                currentPlayingId = null
            }
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        items(messages, key = { it.id }) { msg ->
            val media = msg.content as MessageContent.Media
            // Holds an empty array until the bytes are loaded, so raw.size is 0 on first
            // composition and the estimate is recomputed when the loaded bytes arrive.
            val raw = decodeReceived(media.fileId)
            // Estimate duration from byte count until the player reports one
            val estimatedDurationMs = remember(raw) {
                // Only the first four bytes are checked, and only when the array is longer than
                // four bytes. On a match the estimate uses 4,000 bytes per second, otherwise
                // 128,000.
                val isM4a = raw.size > 4 && raw[0] == 0x00.toByte() && raw[1] == 0x00.toByte() &&
                            raw[2] == 0x00.toByte() && raw[3] == 0x20.toByte()
                // The estimate subtracts 44 bytes from the size before dividing. For 64,044 bytes
                // without the match this gives 64,000 / 128,000 * 1,000 = 500 ms, and 40,044 bytes
                // with it gives 10,000 ms. An empty array gives -0.34 ms, which toLong truncates
                // to 0.
                val bytesPerSec = if (isM4a) 4_000 else 128_000
                (((raw.size - 44) / bytesPerSec.toFloat()) * 1_000).toLong()
            }
            val active = currentPlayingId == msg.id
            // The player's progress and duration are shown only on the active card, and the
            // reported duration replaces the estimate only when it is positive.
            val playback = player?.playbackState?.value

            VoiceMessageCard(
                conversationId = msg.conversationId,
                message = msg,
                isPlaying = active && isPlaying,
                progress = if (active && playback != null) playback.progress else 0f,
                durationMs = if (active && playback != null && playback.durationMs > 0L)
                                 playback.durationMs
                             else estimatedDurationMs,
                done = doneMessageId == msg.id,
                onPlay = {
                    val p = player ?: return@VoiceMessageCard
                    if (currentPlayingId == msg.id) {
                        // Toggle pause/resume
                        isPlaying = !isPlaying
                        // Only the local flag is toggled here; the pause request itself runs in a
                        // coroutine because initiatePause is launched, not awaited.
                        scope.launch { p.initiatePause() }
                    } else {
                        // Stop previous, start this
                        scope.launch {
                            p.stop()
                            // raw is whatever decodeReceived held at tap time, including an empty
                            // array if the bytes had not loaded. The format is always passed as
                            // "m4a", whatever the byte check above decided.
                            p.play(raw, "m4a")
                            // Briefly mark the card as finished
                            doneMessageId = msg.id
                            delay(800)
                            doneMessageId = null
                        }
                        // These two assignments run at once, before the launched coroutine starts,
                        // so the tapped card shows as playing immediately and the previous card
                        // stops showing as active.
                        currentPlayingId = msg.id
                        isPlaying = true
                    }
                },
            )
        }
    }
}

@Composable
private fun LinksTab(messages: List<Message>, linkRegex: Regex) {
    val palette = LocalSentrixPalette.current
    if (messages.isEmpty()) {
        EmptyState(Icons.Outlined.Link, stringResource(UiStrings.galleryNoLinks.value as StringResource))
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        items(messages, key = { it.id }) { msg ->
            val body = (msg.content as MessageContent.Text).body
            // Each match becomes its own Text inside one lazy item, so a message with two URLs
            // shows two lines under a single key.
            linkRegex.findAll(body).forEach { match ->
                Text(match.value, color = palette.tokens.accentInk, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** A voice note's bytes, once per file id: from the encrypted file cache, else downloaded as the media tab does; empty until then. */
@Composable
private fun decodeReceived(fileId: String): ByteArray =
    produceState(ByteArray(0), fileId) {
        // runCatching turns a failed download into an empty array rather than an exception. A new
        // file id restarts the lookup and resets the value to empty first.
        value = EncryptedFileCache.readEncrypted(fileId)
            ?: runCatching { ServiceLocator.messageStore.downloadMedia(fileId) }.getOrNull() ?: ByteArray(0)
    }.value
