/*
 * Supplies the composable content of a navigation destination as a four-argument function taking
 * the animated scope, back-stack entry, composer and change flags. Each object is built for one of
 * two destinations. invoke then casts the raw arguments and hands them, with the captured
 * dependencies, to the matching AppNavigationKt function.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * home (the main tabs, built from the platform) and contact/{userId} (built from the contacts).
 */
public final class ContactRouteLambda implements Function4 {
    public final ConversationRepository dependencies;
    public final ContactStore contacts;
    public final CallScreens callScreens;
    public final Function2 startCall;
    public final NavHostController navController;
    public final CoroutineScope coroutineScope;

    /**
     * Builds the main-tabs variant. contacts and callScreens stay null, and invoke tests contacts
     * to choose this branch.
     */
    public ContactRouteLambda(ConversationRepository dependencies, Function2 startCall, NavHostController navController, CoroutineScope coroutineScope, byte kind) {
        this.dependencies = dependencies;
        this.contacts = null;
        this.callScreens = null;
        this.startCall = startCall;
        this.navController = navController;
        this.coroutineScope = coroutineScope;
    }

    /**
     * Builds the contact-detail variant. dependencies and coroutineScope stay null because the
     * contact-detail call does not take them.
     */
    public ContactRouteLambda(ContactStore contacts, CallScreens callScreens, NavHostController navController, Function2 startCall) {
        this.dependencies = null;
        this.contacts = contacts;
        this.callScreens = callScreens;
        this.startCall = startCall;
        this.navController = navController;
        this.coroutineScope = null;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // A null contacts field marks the main-tabs variant, so the branch is fixed when the
        // object is built. Both calls pass 0 as the change flags rather than the incoming changed
        // argument.
        if (this.contacts == null) {
            AppNavigationKt.mainTabsContent(dependencies, startCall, navController, coroutineScope, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, 0);
        } else {
            AppNavigationKt.contactDetailLambda((AnimatedContentScope) scope, contacts, callScreens, navController, startCall, (NavBackStackEntry) entry, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
