/*
 * Draws one of two navigation routes as a four-argument composable lambda. The constructor chosen
 * decides the route: the one taking content stores it and leaves the coroutine scope null, and the
 * other stores a scope and leaves content null. invoke then picks the route by whether content is
 * null.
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
import kotlinx.coroutines.CoroutineScope;

/**
 * oem_restriction (optional content given the platform's callbacks) and account_security routes.
 */
public final class SettingsRouteLambda implements Function4 {
    public final ComposableLambda content;
    public final NavHostController navController;
    public final ConversationRepository dependencies;
    public final CoroutineScope coroutineScope;

    public SettingsRouteLambda(ComposableLambda content, NavHostController navController, ConversationRepository dependencies, byte kind) {
        this.content = content;
        this.navController = navController;
        this.dependencies = dependencies;
        this.coroutineScope = null;
    }

    public SettingsRouteLambda(NavHostController navController, ConversationRepository dependencies, CoroutineScope coroutineScope) {
        this.content = null;
        this.navController = navController;
        this.dependencies = dependencies;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // A null content means the scope-taking constructor built this object.
        if (this.content != null) {
            // The stored content runs as a Function3, along with the controller and the
            // repository.
            AppNavigationKt.callStarterContent((Function3) content, navController, dependencies, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, 0);
        } else {
            // A new AppNavigationCallbacks over the same controller and repository is built on
            // every call.
            AppNavigationKt.accountSecurityRoute(navController, new AppNavigationCallbacks(navController, dependencies), coroutineScope, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, 0);
        }
        // Function4's invoke returns Object, so Unit is returned as the empty result.
        return Unit.INSTANCE;
    }
}
