/*
 * Renders the body of one navigation destination, chosen by which constructor built the object:
 * the five-argument one gives the sign-in or verification screen, the other the chat screen. Each
 * invoke casts the scope, back-stack entry and composer it receives. It then forwards them with
 * the captured values to the matching AppNavigationKt function, passing 0 as the change flags.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * org_verify (sign-in or organisation lookup, with the three notice flags) and chat routes.
 */
public final class FlowLambda implements Function4 {
    public final ContactStore contacts;
    public final ConversationRepository dependencies;
    public final NavHostController navController;
    public final CallScreens callScreens;
    public final Function2 startCall;
    public final MutableState familyExpired;
    public final MutableState loggedInElsewhere;
    public final MutableState sessionEnded;
    /**
     * Set by the constructor and never changed: true selects chatRoute in invoke, and the fields
     * only the other branch needs stay null.
     */
    public final boolean chat;

    /**
     * Sign-in variant: the contact store, call screens and call starter are left null because
     * loginOrVerificationContent takes none of them.
     */
    public FlowLambda(ConversationRepository dependencies, NavHostController navController, MutableState familyExpired, MutableState loggedInElsewhere, MutableState sessionEnded) {
        this.contacts = null;
        this.dependencies = dependencies;
        this.navController = navController;
        this.callScreens = null;
        this.startCall = null;
        this.familyExpired = familyExpired;
        this.loggedInElsewhere = loggedInElsewhere;
        this.sessionEnded = sessionEnded;
        this.chat = false;
    }

    /**
     * Chat variant: the three notice states stay null, since chatRoute receives none of them.
     */
    public FlowLambda(ContactStore contacts, ConversationRepository dependencies, NavHostController navController, CallScreens callScreens, Function2 startCall) {
        this.contacts = contacts;
        this.dependencies = dependencies;
        this.navController = navController;
        this.callScreens = callScreens;
        this.startCall = startCall;
        this.familyExpired = null;
        this.loggedInElsewhere = null;
        this.sessionEnded = null;
        this.chat = true;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.chat) {
            AppNavigationKt.chatRoute(contacts, dependencies, navController, callScreens, startCall, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, 0);
        } else {
            AppNavigationKt.loginOrVerificationContent(dependencies, navController, familyExpired, loggedInElsewhere, sessionEnded, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
