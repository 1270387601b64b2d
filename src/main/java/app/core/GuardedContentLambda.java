package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;

/**
 * Content of a guarded route (kind 2, the only one built): the back guard, then the route's own
 * content, through SafeNavigation.invokeGuardedContent.
 */
public final class GuardedContentLambda implements Function4 {
    public final NavController navController;
    public final Function4 content;
    public final byte kind;

    public GuardedContentLambda(NavController navController, Function4 content, byte kind) {
        this.navController = navController;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return SafeNavigation.invokeGuardedContent(this.navController, this.content, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
