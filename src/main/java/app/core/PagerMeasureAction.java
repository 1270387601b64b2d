/*
 * Holds the fixed inputs of one pager measure pass. For each page index it receives, it forwards
 * them with that index to a static lambda in the Compose pager measuring code. Nothing captured
 * changes after construction, so every index measured through one instance sees the same scope,
 * constraints, padding, alignment, spacing and map. The lambda is looked up by class name rather
 * than by a Class object.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.Alignment;

/**
 * Measures one pager item. variant 0 runs measurePager's lambda 10, any other variant its lambda 12, and both get identical
 * arguments.
 */
public final class PagerMeasureAction implements Function1 {
    public final byte variant;
    public final LazyLayoutMeasureScope scope;
    /**
     * constraints and contentPadding are packed long values, passed on without change.
     */
    public final long constraints;
    public final PagerLazyLayoutItemProvider itemProvider;
    public final long contentPadding;
    public final Orientation orientation;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final boolean reverseLayout;
    public final int pageSpacing;
    /**
     * The same map instance is handed to every call, so it is shared by all indices this instance
     * measures.
     */
    public final MutableIntObjectMap pagerState;

    public PagerMeasureAction(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long j2, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean z, int i, MutableIntObjectMap pagerState, byte b) {
        this.variant = b;
        this.scope = lazyLayoutMeasureScope;
        this.constraints = j;
        this.itemProvider = pagerLazyLayoutItemProvider;
        this.contentPadding = j2;
        this.orientation = orientation;
        this.horizontalAlignment = horizontal;
        this.verticalAlignment = vertical;
        this.reverseLayout = z;
        this.pageSpacing = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; anything else throws before the lambda runs.
        int index = (Integer) obj;
        switch (this.variant) {
            case 0:
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.pager.PagerMeasureKt", "measurePager_BiYVr7A$lambda$10", this.scope, this.constraints, this.itemProvider, this.contentPadding, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reverseLayout, this.pageSpacing, this.pagerState, index);
            default:
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.pager.PagerMeasureKt", "measurePager_BiYVr7A$lambda$12", this.scope, this.constraints, this.itemProvider, this.contentPadding, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reverseLayout, this.pageSpacing, this.pagerState, index);
        }
    }
}
