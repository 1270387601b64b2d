/*
 * Compose pieces for a row label: lambdaInstance is a composable lambda created once with key
 * -1949004713 around a SafetyNumberLambdas block, and labelContent draws the localized "mark
 * verified" safety-number text, skipping work when the composer allows.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class SafetyNumberComposables {
    /**
     * Built in the static initializer, so every user shares this one instance.
     */
    public static final ComposableLambda lambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1949004713, false, new SafetyNumberLambdas((byte) 2));

    public static Unit labelContent(RowScope rowScope, Composer composer, int i) {
        return lambda__1949004713$lambda$0(rowScope, composer, i);
    }

    private static final Unit lambda__1949004713$lambda$0(RowScope rowScope, Composer composer, int i) {
        // (i & 17) != 16 is false only when bit 4 is set and bit 0 clear: i = 16 lets the composer
        // skip, while i = 0 or 17 makes the body run.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1949004713, i, -1, "com.welrotra.ui.components.ComposableSingletons$SafetyNumberViewKt.lambda$-1949004713.<anonymous> (SafetyNumberView.kt:73)");
            }
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) UiStrings2.safetyNumberMarkVerified.getValue(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
