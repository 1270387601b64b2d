/*
 * LazyStateFactory is a no-argument function that rebuilds a saved scroll state from a first
 * visible item index and its scroll offset. The type byte picks the target: 0 for a lazy grid, 1
 * for a lazy list, and any other value for a staggered grid. In each case both stored ints go to
 * the matching library restore lambda, called by name through LibraryLambdas.invokeStatic.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;

public final class LazyStateFactory implements Function0 {
    public final byte type;
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public LazyStateFactory(int i, int i2, byte b) {
        this.type = b;
        this.firstVisibleItemIndex = i;
        this.firstVisibleItemScrollOffset = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return LibraryLambdas.invokeStatic(LazyGridStateKt.class, "rememberLazyGridState$lambda$1$lambda$0", this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset);
            case 1:
                return LibraryLambdas.invokeStatic(LazyListStateKt.class, "rememberLazyListState$lambda$1$lambda$0", this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset);
            // Any type other than 0 or 1 falls through to the staggered grid.
            default:
                return LibraryLambdas.invokeStatic(LazyStaggeredGridStateKt.class, "rememberLazyStaggeredGridState$lambda$1$lambda$0", this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset);
        }
    }
}
