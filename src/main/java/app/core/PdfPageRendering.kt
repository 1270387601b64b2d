package app.core

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer

/**
 * Renders page [pageIndex] of this document into a new [widthPx] by [heightPx] bitmap on an opaque
 * white background; null once the document is closed. Runs under [PdfDocumentState.lock].
 */
fun PdfDocumentState.renderPage(pageIndex: Int, widthPx: Int, heightPx: Int): Bitmap? = synchronized(lock) {
    if (closed) return null
    renderer.openPage(pageIndex).use { page ->
        val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.WHITE)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        bitmap
    }
}
