/*
 * Captures five values at construction and, when invoked with a Composer and an Integer, passes
 * all of them to one of two MediaGalleryScreenKt functions chosen by kind. The callee's return
 * value is returned unchanged.
 */
package app.core;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class PagerContentLambda implements SuspendFunction2 {
    public final byte kind;
    public final AppPalette source;
    public final PagerState pagerState;
    public final ActionCallback content;
    public final List list;
    public final f01 factory;

    public PagerContentLambda(AppPalette palette, PagerState pagerState, ActionCallback actionCallback, List list, f01 scope, byte b) {
        this.kind = b;
        this.source = palette;
        this.pagerState = pagerState;
        this.content = actionCallback;
        this.list = list;
        this.factory = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 selects topBarContent and every other value selects surfaceContent, both
        // receiving the five fields in the same order. A null obj2 throws on unboxing before
        // either call.
        byte b = this.kind;
        switch (b) {
            case 0:
                return MediaGalleryScreenKt.topBarContent(this.source, this.pagerState, this.content, this.list, this.factory, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MediaGalleryScreenKt.surfaceContent(this.source, this.pagerState, this.content, this.list, this.factory, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
