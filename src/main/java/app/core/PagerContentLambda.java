/*
 * Captures the gallery pager's inputs once so a single Function2 can be passed into Compose and
 * invoked later with the Composer and an int.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * Kind 0 builds the top bar and any other value builds the surface. Both receive the same captured
 * palette, pager state, callback, list and CoroutineScope value.
 */
public final class PagerContentLambda implements Function2 {
    public final byte kind;
    public final AppPalette source;
    public final PagerState pagerState;
    public final Function0 content;
    public final List list;
    /**
     * Holds the CoroutineScope given as scope and forwards it as the fifth argument.
     */
    public final CoroutineScope factory;

    public PagerContentLambda(AppPalette palette, PagerState pagerState, Function0 actionCallback, List list, CoroutineScope scope, byte b) {
        this.kind = b;
        this.source = palette;
        this.pagerState = pagerState;
        this.content = actionCallback;
        this.list = list;
        this.factory = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, whose int is handed on unchanged;
        // the five captured fields go in the same order in both branches.
        byte b = this.kind;
        switch (b) {
            case 0:
                return MediaGalleryScreenKt.topBarContent(this.source, this.pagerState, this.content, this.list, this.factory, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MediaGalleryScreenKt.surfaceContent(this.source, this.pagerState, this.content, this.list, this.factory, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
