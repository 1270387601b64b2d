package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * The row content of the safety number view's mark-verified button (kind 2): its label.
 */
public final class SafetyNumberLambdas implements Function3 {
    public final byte kind;

    public SafetyNumberLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        return SafetyNumberComposables.labelContent((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
    }
}
