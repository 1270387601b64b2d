package app.core

import android.graphics.pdf.PdfRenderer
import android.os.MemoryFile
import android.os.ParcelFileDescriptor

/**
 * An opened PDF: its renderer, the descriptor the renderer reads, the memory file holding the
 * bytes when they came from memory, and each page's (width, height) in points.
 */
class PdfDocumentState(
    @JvmField val renderer: PdfRenderer,
    @JvmField val descriptor: ParcelFileDescriptor,
    @JvmField val memoryFile: MemoryFile?,
    @JvmField val pages: List<Pair<Int, Int>>,
) {
    /** Guards closed and every use of the renderer. */
    @JvmField val lock = Any()

    /** Set once the document is closed; a page asked for after that renders nothing. */
    @JvmField var closed = false

    /** A document opened from a file, with no memory file behind it. */
    constructor(renderer: PdfRenderer, descriptor: ParcelFileDescriptor, pages: List<Pair<Int, Int>>) :
        this(renderer, descriptor, null, pages)
}
