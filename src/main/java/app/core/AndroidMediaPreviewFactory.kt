/*
 * Renders PDF and video previews in Compose and pulls a thumbnail frame from video, all from
 * in-memory byte arrays. PdfViewer opens a renderer off the main thread through openPdfRenderer
 * and reads every page's size once. It then hands one shared document state to PdfPage, which
 * draws each page into its own bitmap as the lazy list reaches it. The renderer, descriptor and
 * memory file stay open until the opening effect is cancelled, and every renderer use is
 * serialized on the renderer's monitor. VideoPlayer builds one ExoPlayer over the byte array and
 * ties pause, resume and release to the host lifecycle.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.MemoryFile
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import java.io.FileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

/** Android implementations of the media preview composables. PDF pages render
 *  lazily through [PdfRenderer] into remembered bitmaps; video plays via ExoPlayer. */
class AndroidMediaPreviewFactory(val context: Context) : MediaPreviewServices {

    @Composable
    override fun PdfViewer(bytes: ByteArray) {
        // Both holders are keyed on bytes, so new bytes put the viewer back into the loading state
        // before the effect reopens the document.
        val document = remember(bytes) { mutableStateOf<PdfDocumentState?>(null) }
        val error = remember(bytes) { mutableStateOf(false) }
        LaunchedEffect(bytes) {
            // Opening copies the whole array into shared memory, so it runs on the IO dispatcher;
            // null stands for any failure while opening.
            val opened = withContext(Dispatchers.IO) { openPdfRenderer(bytes) }
            if (opened == null) {
                error.value = true
            } else {
                val (renderer, descriptor, memoryFile) = opened
                try {
                    // Sizes are read up front so each list item can reserve its height before its
                    // bitmap exists; PdfRenderer allows one open page at a time, hence use closes
                    // each page.
                    val pages = List(renderer.pageCount) { i ->
                        renderer.openPage(i).use { page -> page.width to page.height }
                    }
                    document.value = PdfDocumentState(renderer, descriptor, memoryFile, pages)
                    // Suspends until the effect is cancelled by new bytes or by leaving
                    // composition, so the resources stay open while pages render and are closed in
                    // finally.
                    awaitCancellation()
                } finally {
                    // Taking the renderer's lock makes the close wait for any page render still
                    // running on the IO thread.
                    synchronized(renderer) { renderer.close() }
                    descriptor.close()
                    memoryFile.close()
                }
            }
        }
        val loaded = document.value
        when {
            // A loaded document wins over the error flag; the spinner shows only while neither is
            // set.
            loaded != null -> BoxWithConstraints(Modifier.fillMaxSize()) {
                // Render width in pixels, capped to keep page bitmaps bounded.
                val widthPx = constraints.maxWidth.coerceIn(1, 2048)
                LazyColumn(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) { items(loaded.pages.size) { index -> PdfPage(loaded, index, widthPx) } }
            }
            error.value -> Text("Cannot render PDF", color = Color.White.copy(alpha = 0.7f))
            else -> CircularProgressIndicator(color = Color.White)
        }
    }

    @Composable
    private fun PdfPage(document: PdfDocumentState, index: Int, widthPx: Int) {
        val (pageWidth, pageHeight) = document.pages[index]
        // Keeps the page's aspect ratio at the render width, multiplying in Long before dividing:
        // width 1080 for a 612x792 page gives 855360 / 612 = 1397 px. Divisor and result are both
        // floored at 1.
        val scaledHeight = (widthPx.toLong() * pageHeight / pageWidth.coerceAtLeast(1))
            .toInt().coerceAtLeast(1)
        // Keyed like the effect, so a new width or document drops the old bitmap and renders
        // again.
        val bitmap = remember(document, index, widthPx) { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(document, index, widthPx) {
            bitmap.value = withContext(Dispatchers.IO) {
                // All page renders share this monitor, so only one page is open at a time and the
                // close in PdfViewer cannot run mid-render.
                synchronized(document.renderer) {
                    // Any failure, including bitmap allocation, gives null and leaves the page as
                    // an empty white box.
                    runCatching {
                        val pageBitmap = Bitmap.createBitmap(
                            widthPx, scaledHeight, Bitmap.Config.ARGB_8888)
                        document.renderer.openPage(index).use { page ->
                            pageBitmap.eraseColor(android.graphics.Color.WHITE)
                            page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                        pageBitmap
                    }.getOrNull()
                }
            }
        }
        val rendered = bitmap.value
        Box(
            Modifier.fillMaxWidth().height(with(LocalDensity.current) { scaledHeight.toDp() })
                .background(Color.White),
        ) {
            if (rendered != null) {
                Image(
                    bitmap = rendered.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }

    @Composable
    override fun VideoPlayer(uri: String, bytes: ByteArray, onDismiss: () -> Unit) {
        // Not keyed, so the same player survives recomposition.
        val player = remember { mutableStateOf<ExoPlayer?>(null) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // player.value is read when each event arrives, so the observer works even though the
        // player is created later by the LaunchedEffect.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> player.value?.pause()
                    Lifecycle.Event.ON_RESUME -> player.value?.play()
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                // Releasing on dispose frees the player's decoder when the preview leaves
                // composition.
                player.value?.release()
            }
        }
        LaunchedEffect(uri) {
            // A player is built only once per composition, and an empty uri leaves no player and
            // nothing on screen. It plays [bytes], the clip the viewer downloaded and decrypted;
            // the uri (the file id) only names the item.
            if (uri.isNotEmpty() && player.value == null) {
                player.value = ExoPlayer.Builder(context).build().apply {
                    // The factory hands ExoPlayer a new ByteArrayDataSource over the same array
                    // whenever it opens the source.
                    setMediaSource(ProgressiveMediaSource.Factory(DataSource.Factory { ByteArrayDataSource(bytes) }).createMediaSource(MediaItem.fromUri(Uri.parse(uri))))
                    prepare()
                    playWhenReady = true
                }
            }
        }
        player.value?.let { exoPlayer ->
            AndroidView(
                factory = { ctx ->
                    PlayerView(ctx).apply {
                        // The factory runs once per view, binding the player built above.
                        this.player = exoPlayer
                        useController = true
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    companion object {
        /** Extracts a video frame and the duration in milliseconds from in-memory
         *  video bytes, or null when no frame can be read. */
        fun extractVideoFrame(bytes: ByteArray): Pair<Bitmap, Long>? {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(ByteArrayMediaDataSource(bytes))
                // With no time given, the retriever picks the frame itself; a null frame returns
                // null, and finally still releases the retriever.
                val frame = retriever.getFrameAtTime() ?: return null
                val durationMs = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull() ?: 0L
                frame to durationMs
            } catch (_: Exception) {
                null
            } finally {
                // Errors from release are swallowed so they cannot replace the result already
                // chosen.
                try {
                    retriever.release()
                } catch (_: Exception) {
                }
            }
        }

        /** Opens [bytes] as a [PdfRenderer] through an anonymous memory file. */
        fun openPdfRenderer(bytes: ByteArray): Triple<PdfRenderer, ParcelFileDescriptor, MemoryFile>? =
            try {
                // Sized exactly to the content, then filled from offset 0 in both the array and
                // the file.
                val memoryFile = MemoryFile("pdf", bytes.size)
                memoryFile.writeBytes(bytes, 0, 0, bytes.size)
                // The memory file's descriptor is reached by reflection with access forced, since
                // PdfRenderer needs a file descriptor rather than bytes.
                val fd = MemoryFile::class.java.getDeclaredMethod("getFileDescriptor")
                    .also { it.isAccessible = true }
                    .invoke(memoryFile) as FileDescriptor
                // The duplicate is a separate descriptor the caller closes apart from the memory
                // file.
                val dup = ParcelFileDescriptor.dup(fd)
                try {
                    Triple(PdfRenderer(dup), dup, memoryFile)
                } catch (e: Exception) {
                    dup.close()
                    memoryFile.close()
                    throw e
                }
            } catch (_: Exception) {
                null
            }
    }
}
