/*
 * Composable wrapper that places navigation content inside saveable-state scoping. On a call it
 * either skips its group, when the flags report no change and the composer is skipping, or passes
 * the holder and content to LibraryLambdas.invokeStatic under the name SaveableStateProvider from
 * NavBackStackEntryProviderKt, with tracing around that call.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

public final class OwnersProviderContent implements Function2 {
    public final Function2 $content;
    public final SaveableStateHolder $saveableStateHolder;

    public OwnersProviderContent(SaveableStateHolder saveableStateHolder, Function2 suspendFunction2) {
        this.$saveableStateHolder = saveableStateHolder;
        this.$content = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // (i & 3) == 2 means no input was reported changed and bit 0 is clear; skipping happens
        // only if the composer is also in skipping mode, otherwise the content recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1808964477, i, -1, "androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:55)");
        }
        // The holder and content come unchanged from the constructor, so each recomposition
        // supplies the same pair.
        LibraryLambdas.invokeStatic(NavBackStackEntryProviderKt.class, "SaveableStateProvider", this.$saveableStateHolder, this.$content, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
