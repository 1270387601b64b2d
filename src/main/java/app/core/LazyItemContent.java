/*
 * Composable item body for a lazy list that draws one row per search result. Each call looks up
 * the result at the given index, reads the current query from shared state, and passes both to the
 * default result row, together with a click action. The click action is remembered in the
 * composition and rebuilt only when the callback or the result changes. Change flags from the
 * caller decide whether the body runs or the group is skipped.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class LazyItemContent implements ItemContent {
    public final Function1 callback;
    public final MutableState queryState;
    public final List items;

    public LazyItemContent(List list, Function1 callback, MutableState mutableState) {
        this.items = list;
        this.callback = callback;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int changedFlags) {
        int dirty;
        // When the caller has not reported the scope's state (bits under mask 6), it is compared
        // here; 4 marks it changed and 2 unchanged. Bits under mask 48 do the same for the index,
        // with 32 and 16.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // The body may be skipped only when the masked flags equal 146 (2 | 16 | 128 with bit 0
        // clear); for example, a changed index sets 32 instead of 16, the value no longer equals
        // 146, and the row is composed.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must lie within items, so the list's item count and this list have to stay
            // in step.
            SearchResult searchResult = (SearchResult) this.items.get(i);
            composer.startReplaceGroup(-362727397);
            String value = (String) this.queryState.getValue();
            Function1 callback = this.callback;
            // A single | is used so both changed() calls always run; each consumes a composition
            // slot, and short-circuiting would leave later slots out of line.
            boolean changed = composer.changed(callback) | composer.changed(searchResult);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemAction(callback, searchResult, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            SearchScreenKt.searchResultRowDefault(searchResult, value, (Function0) rememberedValue, composer, 0);
            // Must pair with startReplaceGroup above on every path through the body.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
