package app.core;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.ResultKt;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PdfPageRenderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfDocumentState $documentState;
    public final int $pageIndex;
    public final int $width;
    public final int $height;

    public PdfPageRenderTask(PdfDocumentState pdfDocumentState, int i, int i2, int i3, Continuation continuation) {
        super(2, continuation);
        this.$documentState = pdfDocumentState;
        this.$pageIndex = i;
        this.$width = i2;
        this.$height = i3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfPageRenderTask(this.$documentState, this.$pageIndex, this.$width, this.$height, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfPageRenderTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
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
                    AutoCloseableKt.closeFinally(page, th);
                    // An Error passes the outer catch, which handles only Exception, and
                    // propagates.
                    throw th;
                }
                // The page goes to closeFinally on both paths before the bitmap or the exception leaves.
                AutoCloseableKt.closeFinally(page, null);
                return bitmap;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
