package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallsTabContent (kind 1): recomposes it with the captured action and the
 * changed flags, the low bit forced on.
 */
public final class CallsTabContentUpdate implements Function2<Composer, Integer, Unit> {
    public final Function2 action;
    public final int changed;
    public final byte kind;

    public CallsTabContentUpdate(Function2 action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        CallsTabKt.CallsTabContent(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
