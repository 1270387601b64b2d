package app.core

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders one page off the main thread and stores the result in [bitmap]. */
private suspend fun BitmapLoadCoroutine(
    repo: PdfDocumentState,
    pageIndex: Int,
    widthPx: Int,
    heightPx: Int,
    bitmap: MutableState<Bitmap?>,
) {
    // Assigned only after rendering returns. A thrown render leaves the old value.
    bitmap.value = withContext(Dispatchers.Default) {
        repo.renderPage(pageIndex, widthPx, heightPx)
    }
}
