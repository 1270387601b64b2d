package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of NavSystemBackHandler (kind 1, the only one built): recomposition calls the
 * handler again with the same arguments, bit 0 of the flags forcing it to run.
 */
public final class RestartScopeLambda implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final Function0 onBack;
    public final int changed;
    public final byte kind;

    public RestartScopeLambda(boolean enabled, Function0 onBack, int changed, byte kind) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        NavSystemBackHandlerKt.NavSystemBackHandler(this.enabled, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
