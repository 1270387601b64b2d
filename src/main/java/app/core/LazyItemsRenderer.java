/*
 * Compose item content for a lazy list of sessions. For each index it takes the SessionInfo from
 * items, remembers an ActionTask as that row's action, and emits a SessionItem row followed by a
 * settings divider. The generic invoke unboxes its arguments and calls the typed one.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class LazyItemsRenderer implements ItemContent {
	public final List items;
	public final CoroutineScope itemsProvider;
	public final MutableState stateA;
	public final MutableState stateB;
	public final MutableState stateC;

	public LazyItemsRenderer(final List items, final CoroutineScope itemsProvider, final MutableState stateA, final MutableState stateB, final MutableState stateC) {
		this.items = items;
		this.itemsProvider = itemsProvider;
		this.stateA = stateA;
		this.stateB = stateB;
		this.stateC = stateC;
	}

	@Override
	public final Object invoke(final Object scope, final Object index, final Object composer, final Object changed) {
		invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(final LazyItemScope $this$items, final int index, final Composer composer, final int $changed) {
		int $dirty;
		$dirty = $changed;
		// When these bits of $changed are clear, composer.changed decides, giving 4 for changed
		// and 2 for unchanged; the index uses 32 and 16 the same way.
		if (($changed & 6) == 0) {
			$dirty = ((composer.changed($this$items)) ? 4 : 2) | $changed;
		}
		if (($changed & 48) == 0) {
			$dirty |= ((composer.changed(index)) ? 32 : 16);
		}
		// The body is skipped only when the masked bits equal 146. With $changed of 0 and both
		// inputs unchanged, $dirty is 18, which masks to 18, so the body still runs.
		if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
			}
			// items.get throws when index falls outside the list.
			final SessionInfo item = (SessionInfo) this.items.get(index);

			composer.startReplaceGroup(-1651034319);
			final boolean $dirty_1;
			// The ActionTask is rebuilt only when the scope instance or the item changes, or when
			// nothing is remembered yet; otherwise the remembered one is reused across
			// recompositions.
			$dirty_1 = ((composer.changedInstance(this.itemsProvider)) | (composer.changed(item)));
			Object $key = composer.rememberedValue();
			if ($dirty_1 || $key == Composer.Companion.getEmpty()) {
				final CoroutineScope cs = this.itemsProvider;
				final MutableState a = this.stateA;
				final MutableState b = this.stateB;
				final MutableState c = this.stateC;
				final ActionTask task = new ActionTask(cs, item, a, b, c);
				composer.updateRememberedValue(task);
				$key = task;
			}
			final Function0 onAction = (Function0) $key;
			SessionManagementScreenKt.SessionItem(item, onAction, composer, 0);
			SettingsRowKt.SettingsDivider(null, composer, 0, 1);
			composer.endReplaceGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
	}

}
