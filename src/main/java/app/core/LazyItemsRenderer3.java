/*
 * Renders one row of a lazy conversation list. The LazyItemScope lambda looks up the
 * ConversationSummary at the given index, remembers two no-argument callbacks built from the
 * stored builders and that item, and passes both to ConversationRow. The list and both builders
 * are fixed at construction and read on every composition.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

public final class LazyItemsRenderer3 implements ItemContent {
    public final List items;
    public final Function1 headerBuilder;
    public final Function1 footerBuilder;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Bridges from the untyped item-content interface: the index and mask are unboxed through
        // Number before the typed overload runs.
        invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public LazyItemsRenderer3(List items, Function1 headerBuilder, Function1 footerBuilder) {
        this.items = items;
        this.headerBuilder = headerBuilder;
        this.footerBuilder = footerBuilder;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 1-2 (mask 6) describe the scope; when the caller left them zero, 4 marks it changed
        // and 2 unchanged. Bits 4-5 (mask 48) do the same for index with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: changed 0 with scope and index unchanged gives dirty 2 | 16 = 18, and 18 & 147
        // = 18, which is not 146, so the first argument is true. It is false only when dirty & 147
        // is exactly 146, which needs bit 128 from the caller and bit 0 clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }

            // List.get throws IndexOutOfBoundsException for an index outside the list, and the
            // element must be a ConversationSummary.
            ConversationSummary item = (ConversationSummary) this.items.get(index);
            composer.startReplaceGroup(-836968233);
            Function1 headerBuilder = this.headerBuilder;
            boolean headerInvalid = composer.changed(headerBuilder) | composer.changed(item);
            // Remembered slots are read in call order, so the header callback must be fetched
            // before the footer one. Each is rebuilt when its builder or the item has changed, or
            // when its slot is still empty on first composition.
            Object headerAction = composer.rememberedValue();
            if (headerInvalid || headerAction == Composer.Companion.getEmpty()) {
                headerAction = new ItemAction(headerBuilder, item, (byte) 9);
                composer.updateRememberedValue(headerAction);
            }

            Function0 headerBlock = (Function0) headerAction;
            Function1 footerBuilder = this.footerBuilder;
            boolean footerInvalid = composer.changed(footerBuilder) | composer.changed(item);
            Object footerAction = composer.rememberedValue();
            if (footerInvalid || footerAction == Composer.Companion.getEmpty()) {
                footerAction = new ItemAction(footerBuilder, item, (byte) 10);
                composer.updateRememberedValue(footerAction);
            }

            // The trailing 0 passes ConversationRow a change mask with no bits set.
            ConversationListPartsKt.ConversationRow(item, headerBlock, (Function0) footerAction, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // When the body is not executed, the whole group is skipped without rebuilding the
        // callbacks.
        composer.skipToGroupEnd();
    }
}
