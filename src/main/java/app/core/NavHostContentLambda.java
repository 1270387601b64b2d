/*
 * Composable content for one navigation back-stack entry. The two-argument invoke unboxes the
 * Composer and change flags. The typed invoke then either skips, or runs the entry destination's
 * content inside the animated scope, with trace events around it when tracing is on.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

public final class NavHostContentLambda implements Function2 {
    public final NavBackStackEntry entry;
    public final AnimatedContentScope animatedScope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public NavHostContentLambda(NavBackStackEntry entry, AnimatedContentScope animatedScope) {
        this.entry = entry;
        this.animatedScope = animatedScope;
    }

    public final void invoke(Composer $composer, int $changed) {
         // The body is skipped only when the low two bits equal 2, meaning no relevant input
         // changed, and the composer is also skipping.
         if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1263531443, $changed, -1, "androidx.navigation.compose.NavHost.<anonymous>.<anonymous> (NavHost.kt:711)");
            }
            NavBackStackEntry it = this.entry;
            ((ComposeNavigator.Destination) it.getDestination()).getContent$navigation_compose_release().invoke(this.animatedScope, it, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
