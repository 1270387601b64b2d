package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

/** Routes AppNavGraph calls directly from a lambda. */
public abstract class NavGraphScreens {
    /**
     * login_with_id/{orgId}/{orgName}?reauth={reauth}: the three notice flags and the pending
     * password state go to the sign-in form.
     */
    public static Unit loginWithIdRoute(NavHostController navController, ScreenState settingsStore, ConversationRepository dependencies, MutableState familyExpired, MutableState loggedInElsewhere, MutableState sessionEnded, MutableState pendingState, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        AppNavigationKt.loginWithIdContent(navController, settingsStore, dependencies, familyExpired, loggedInElsewhere, sessionEnded, pendingState, scope, entry, composer, 0);
        return Unit.INSTANCE;
    }
}
