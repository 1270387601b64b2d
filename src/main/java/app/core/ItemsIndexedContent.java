/*
 * Renders one row of an indexed lazy list: the step at index, its checkbox state from selections,
 * and a divider. The body is skipped when neither the scope nor the index changed. The click
 * action is remembered across recompositions and rebuilt only when the index, the item or the
 * context changes.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

public final class ItemsIndexedContent implements ItemContent {
    public final List items;
    public final SnapshotStateList selections;
    public final Context context;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public ItemsIndexedContent(List list, SnapshotStateList snapshotStateList, Context context) {
        this.items = list;
        this.selections = snapshotStateList;
        this.context = context;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int $changed) {
        int $dirty;
        // Bits under mask 6 describe the scope and bits under 48 the index. When the caller left
        // them at 0, composer.changed decides, giving 4 or 2 for the scope and 32 or 16 for the
        // index.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the flags masked with 147 equal 146.
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            StepItem item = (StepItem) this.items.get(index);
            composer.startReplaceGroup(692854343);
            // Steps are shown numbered from 1.
            int stepIndex = index + 1;
            // selections must hold a non-null Boolean at every index that items has, or unboxing
            // fails.
            boolean isChecked = (Boolean) this.selections.get(index);
            boolean invalid = (($dirty & 112 ^ 48) > 32 && composer.changed(index) || ($dirty & 48) == 32)
                    | composer.changedInstance(item);
            Context context = this.context;
            boolean invalidWithContext = invalid | composer.changedInstance(context);
            Object onCheckedChange = composer.rememberedValue();
            // Example: with index 3 unchanged and the same item and context, the remembered
            // StepOpenAction is reused; any change replaces it.
            if (invalidWithContext || onCheckedChange == Composer.Companion.getEmpty()) {
                onCheckedChange = new StepOpenAction(index, item, context);
                composer.updateRememberedValue(onCheckedChange);
            }
            OemRestrictionScreenKt.StepRowWithChangedFlags(stepIndex, item, isChecked, (Function0) onCheckedChange, composer, 0);
            SettingsRowKt.SettingsDivider(null, composer, 0, 1);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
