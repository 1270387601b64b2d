/*
 * Adapts two navigation destinations to the four-argument content lambda. The constructor that
 * built the object decides which AppNavigationKt content every invoke renders, and the three held
 * references are passed through unchanged.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * biometric_unlock (built platform first) and group_chat (built controller first) routes.
 */
public final class GroupRouteLambda implements Function4 {
    public final ConversationRepository dependencies;
    public final NavHostController navController;
    public final CallScreens callScreens;
    /**
     * Fixed at construction and never changed, so one instance always renders the same route.
     */
    public final boolean groupChat;

    public GroupRouteLambda(ConversationRepository dependencies, NavHostController navController, CallScreens callScreens) {
        this.dependencies = dependencies;
        this.navController = navController;
        this.callScreens = callScreens;
        this.groupChat = false;
    }

    public GroupRouteLambda(NavHostController navController, CallScreens callScreens, ConversationRepository dependencies) {
        this.dependencies = dependencies;
        this.navController = navController;
        this.callScreens = callScreens;
        this.groupChat = true;
    }

    /**
     * The arguments are cast to scope, back-stack entry and composer, and a value of another type
     * fails with ClassCastException. The incoming changed flags are ignored and 0 is passed
     * instead.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.groupChat) {
            AppNavigationKt.groupInfoRoute(navController, callScreens, dependencies, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, 0);
        } else {
            AppNavigationKt.biometricUnlockContent(dependencies, navController, callScreens, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
