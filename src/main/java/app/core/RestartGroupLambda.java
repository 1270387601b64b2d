package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda of a restart group, selected by kind. Kind 5 (the only one built) recomposes
 * AutofillSupport.DisableAutofill with the flags it was first called with.
 */
public final class RestartGroupLambda implements Function2 {
    public final byte kind;
    public final int changed;

    public RestartGroupLambda(byte kind, int changed) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        AutofillSupport.DisableAutofill((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
