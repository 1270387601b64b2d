/*
 * Adapts a two-argument call (composer, boxed flags) into one of three back-handler composable
 * calls, chosen by the index byte fixed at construction. The constructor captures enabled,
 * content, changedFlags and mask, and each invoke passes them with the cast composer to the chosen
 * target. Indexes 0 and 1 reach a library lambda by class and method name through
 * LibraryLambdas.invokeStatic and return its result. Any other index calls PredictiveBackHandler
 * directly.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.backhandler.BackHandler_androidKt;
import androidx.activity.compose.PredictiveBackHandlerKt;

public final class BackHandlerWrapper implements Function2 {
    public final byte index;
    public final boolean enabled;
    public final Function2 content;
    /**
     * Passed as is to the two library lambdas, but only with bit 1 added on the direct call.
     */
    public final int changedFlags;
    public final int mask;

    public BackHandlerWrapper(boolean enabled, Function2 content, int changedFlags, int mask, byte index) {
        this.index = index;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // A non-Composer composerArg throws ClassCastException in every branch, before any target
        // runs.
        switch (this.index) {
            case 0:
                return LibraryLambdas.invokeStatic(BackHandler_androidKt.class, "PredictiveBackHandler$lambda$0", this.enabled, this.content, this.changedFlags, this.mask, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 1:
                return LibraryLambdas.invokeStatic(androidx.compose.material3.internal.BackHandler_androidKt.class, "PredictiveBackHandler$lambda$1", this.enabled, this.content, this.changedFlags, this.mask, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default:
                // Here the incoming flags are unboxed but never used. Instead, changedFlags with
                // bit 1 set goes through updateChangedFlags, and the result is always Unit.
                // A null flagsArg throws in every branch.
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PredictiveBackHandlerKt.PredictiveBackHandler(this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.mask);
                return Unit.INSTANCE;
        }
    }
}
