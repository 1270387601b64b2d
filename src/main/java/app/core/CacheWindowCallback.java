/*
 * Adapts a two-argument callback into a call on one of two CacheWindowLogic helpers, chosen by the
 * kind byte. The helper receives the stored logic and scope objects first, then the two call
 * arguments unboxed as the start and end ints.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

public final class CacheWindowCallback implements Function2 {
    public final byte kind;
    public final CacheWindowLogic $this_calculateNewState;
    public final CacheWindowScope $this_calculateNewState$inlined;

    public CacheWindowCallback(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, byte b) {
        this.kind = b;
        this.$this_calculateNewState = cacheWindowLogic;
        this.$this_calculateNewState$inlined = cacheWindowScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int start = (Integer) obj;
        int end = (Integer) obj2;
        // Kind 0 selects the item-size-or-prefetch helper, and every other kind value, not only 1,
        // falls to the scheduling helper.
        switch (this.kind) {
            case 0:
                return LibraryLambdas.invokeStatic(CacheWindowLogic.class, "getItemSizeOrPrefetch$lambda$8", this.$this_calculateNewState, this.$this_calculateNewState$inlined, start, end);
            default:
                return LibraryLambdas.invokeStatic(CacheWindowLogic.class, "scheduleNextItemIfNeeded$lambda$15", this.$this_calculateNewState, this.$this_calculateNewState$inlined, start, end);
        }
    }
}
