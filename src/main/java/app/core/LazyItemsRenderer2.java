/*
 * Renders one row of a lazy list by reading a ConversationSummary from items at the given index
 * and showing it with ConversationListContent.showArchivedConversationRow. The two callbacks it
 * passes are ItemAction objects pairing keyProvider or contentProvider with the item. Both are
 * remembered in the composer and rebuilt only when their provider or the item changes. The
 * four-argument invoke unboxes its arguments and delegates to the typed overload, which checks the
 * changed flags to decide whether to run.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class LazyItemsRenderer2 implements ItemContent {
    public final Function1 contentProvider;
    public final List items;
    public final Function1 keyProvider;

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public LazyItemsRenderer2(List items, Function1 keyProvider, Function1 contentProvider) {
        this.items = items;
        this.keyProvider = keyProvider;
        this.contentProvider = contentProvider;
    }

    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int flag;
        // Bits 2 and 4 (mask 6) record whether the scope changed; when neither is set,
        // composer.changed decides, giving 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            if (composer.changed(lazyItemScope)) {
                flag = 4;
            } else {
                flag = 2;
            }
            changed |= flag;
        }
        // The same for the index in mask 48: 32 means changed, 16 means same.
        if ((changed & 48) == 0) {
            if (composer.changed(index)) {
                flag = 32;
            } else {
                flag = 16;
            }
            changed |= flag;
        }
        // Skipping requires changed & 147 to be exactly 146, that is, scope and index unchanged (2
        // and 16) plus bit 128 from the caller, with bit 1 clear. For example, changed 18 gives
        // 18, so the row still runs.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // An index outside items throws, and so does an element that is not a
            // ConversationSummary.
            ConversationSummary conversationSummary = (ConversationSummary) this.items.get(index);
            composer.startReplaceGroup(-1988985258);
            Function1 keyProvider = this.keyProvider;
            // A non-short-circuit | makes both changed calls run, so each records its value in its
            // slot.
            boolean changedKey = composer.changed(keyProvider) | composer.changed(conversationSummary);
            // The two rememberedValue reads take slots in order within the replace group, so
            // reordering them or skipping one would mismatch the cached callbacks.
            Object rememberedValue = composer.rememberedValue();
            if (changedKey || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemAction(keyProvider, conversationSummary, (byte) 7);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 contentProvider = this.contentProvider;
            boolean changedContent = composer.changed(contentProvider) | composer.changed(conversationSummary);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedContent || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ItemAction(contentProvider, conversationSummary, (byte) 8);
                composer.updateRememberedValue(rememberedValue2);
            }
            ConversationListContent.showArchivedConversationRow(conversationSummary, (Function0) rememberedValue, (Function0) rememberedValue2, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached only when shouldExecute declines, leaving the previously composed row in place.
        composer.skipToGroupEnd();
    }
}
