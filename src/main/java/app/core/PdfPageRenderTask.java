package app.core;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

import app.core.bb5;
import app.core.by0;
import app.core.f01;
import app.core.h23;
import app.core.ot1;
import app.core.pp5;
import app.core.zz4;

public final class PdfPageRenderTask extends zz4 implements ot1 {
    public final PdfDocumentState $documentState;
    public final int $pageIndex;
    public final int $width;
    public final int $height;

    public PdfPageRenderTask(PdfDocumentState pdfDocumentState, int i, int i2, int i3, by0 continuation) {
        super(2, continuation);
        this.$documentState = pdfDocumentState;
        this.$pageIndex = i;
        this.$width = i2;
        this.$height = i3;
    }

    @Override
    public final by0 create(Object obj, by0 continuation) {
        return new PdfPageRenderTask(this.$documentState, this.$pageIndex, this.$width, this.$height, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfPageRenderTask) create((f01) obj, (by0) obj2)).invokeSuspend(bb5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pp5.K(obj);
        PdfDocumentState pdfDocumentState = this.$documentState;
        int i = this.$pageIndex;
        int i2 = this.$width;
        int i3 = this.$height;
        // The closed check and the render run under one lock, so both see the same state. A closed
        // document yields null.
        synchronized (pdfDocumentState.lock) {
            if (pdfDocumentState.closed) {
                return null;
            }
            // any exception while opening, rendering or closing the page yields no bitmap
            try {
                PdfRenderer.Page page = pdfDocumentState.renderer.openPage(i);
                Bitmap bitmap;
                try {
                    // A non-positive width or height throws here and yields null through the outer
                    // catch, as does an invalid page index.
                    bitmap = Bitmap.createBitmap(i2, i3, Bitmap.Config.ARGB_8888);
                    // -1 fills opaque white, since render draws onto the existing pixels and
                    // transparent areas would otherwise stay clear.
                    bitmap.eraseColor(-1);
                    // Mode 1 renders for display. A null clip and a null transform scale the page
                    // to fill the whole bitmap.
                    page.render(bitmap, null, null, 1);
                } catch (Throwable th) {
                    h23.k(page, th);
                    // An Error passes the outer catch, which handles only Exception, and
                    // propagates.
                    throw th;
                }
                // The page goes to h23.k on both paths before the bitmap or the exception leaves.
                h23.k(page, null);
                return bitmap;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
