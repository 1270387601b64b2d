/*
 * Wraps one Function1 as a two-argument callback, and kind picks which static helper of a Compose
 * class the call is forwarded to through LibraryLambdas. Kind 0 goes to a lazy-grid item helper,
 * kind 1 to Updater's init helper, and any other kind to its reconcile helper.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Updater;

public final class SwitchingFunction2 implements Function2 {
    /**
     * This is fixed at construction, and every value other than 0 and 1 takes the reconcile route.
     */
    public final byte kind;
    public final Function1 function;

    public SwitchingFunction2(Function1 function1, byte b) {
        this.kind = b;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 expects an Integer second argument and the other kinds expect Unit; a
        // mismatch fails at the cast.
        switch (this.kind) {
            case 0:
                return LibraryLambdas.invokeStatic(LazyGridIntervalContent.class, "item$lambda$3$lambda$2", this.function, (LazyGridItemSpanScope) obj, (Integer) obj2);
            case 1:
                return LibraryLambdas.invokeStatic(Updater.class, "init_impl$lambda$0", this.function, obj, (Unit) obj2);
            default:
                return LibraryLambdas.invokeStatic(Updater.class, "reconcile_impl$lambda$0", this.function, obj, (Unit) obj2);
        }
    }
}
