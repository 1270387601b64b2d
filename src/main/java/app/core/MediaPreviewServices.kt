package app.core

import androidx.compose.runtime.Composable

/** The platform's full-screen media previews the media viewer shows: PDF pages and video. */
interface MediaPreviewServices {
    @Composable
    fun PdfViewer(bytes: ByteArray)

    @Composable
    fun VideoPlayer(uri: String, bytes: ByteArray, onDismiss: () -> Unit)
}
