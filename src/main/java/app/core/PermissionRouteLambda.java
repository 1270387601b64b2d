/*
 * Adapts a route body to a four-argument function: invoke casts the animated scope, back stack
 * entry and composer it receives and passes them, with the stored content and controller, to one
 * of two AppNavigationKt route functions picked by kind.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Optional routes given by the platform: kind 0 location_permission (continues to home), kind 1
 * debug_info (goes back).
 */
public final class PermissionRouteLambda implements Function4 {
    public final ComposableLambda content;
    public final NavHostController navController;
    public final byte kind;

    public PermissionRouteLambda(ComposableLambda content, NavHostController navController, byte kind) {
        this.content = content;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Only 0 selects settingsRouteContent; every other kind goes to callStartRoute.
        if (this.kind == 0) {
            // The caller's changed mask is not forwarded; 0 is passed in its place.
            AppNavigationKt.settingsRouteContent((Function3) content, navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, 0);
        } else {
            AppNavigationKt.callStartRoute((Function3) content, navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
