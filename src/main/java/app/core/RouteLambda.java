/*
 * Maps one of four route kinds to the composable that draws it, so one Function4 class can serve
 * as the content of several navigation destinations. The navigation host calls invoke with the
 * animation scope, the back-stack entry and the composer as plain Objects; invoke casts them and
 * hands them, with the repository and controller captured at construction, to the AppNavigationKt
 * function the kind selects.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the routes AppNavGraph builds from the platform and the controller; kind picks the
 * route: 0 onboarding, 1 media_editor, 2 device_setup, 3 local_pin_setup.
 */
public final class RouteLambda implements Function4 {
    public final ConversationRepository dependencies;
    public final NavHostController navController;
    public final byte kind;

    public RouteLambda(ConversationRepository dependencies, NavHostController navController, byte kind) {
        this.dependencies = dependencies;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer c = (Composer) composer;
        // Any kind other than 0, 1 or 2 falls to the default branch, so kind 3 and every unlisted
        // value show pinSetupContent. The changed argument is not read; every branch passes 0 as
        // its flags.
        switch (this.kind) {
            case 0:
                AppNavigationKt.onboardingEntry(dependencies, navController, contentScope, backStackEntry, c, 0);
                break;
            case 1:
                AppNavigationKt.optionalTabRoute(dependencies, navController, contentScope, backStackEntry, c, 0);
                break;
            case 2:
                AppNavigationKt.deviceSetupRoute(new AppNavigationCallbacks(navController, dependencies), navController, contentScope, backStackEntry, c, 0);
                break;
            default:
                AppNavigationKt.pinSetupContent(dependencies, navController, contentScope, backStackEntry, c, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
