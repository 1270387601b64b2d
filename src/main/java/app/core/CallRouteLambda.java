/*
 * Serves as the navigation graph's content lambda for every call route. It receives the animated
 * scope, the back stack entry, the composer and a change mask. It casts these and forwards them to
 * the AppNavigationKt function for its kind, together with the held screens host and controller.
 * It always passes a change mask of 0, so the callee compares every argument itself.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Call routes; kind picks the screen: 0 call, 1 video_call, 2 active_call, 3 incoming_call,
 * 4 group_call, 5 active_group_call.
 */
public final class CallRouteLambda implements Function4 {
    /**
     * Every route gets the same screens host and navigation controller.
     */
    public final CallScreens callScreens;
    public final NavHostController navController;
    public final byte kind;

    public CallRouteLambda(CallScreens callScreens, NavHostController navController, byte kind) {
        this.callScreens = callScreens;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // These casts throw ClassCastException if the caller passes other types.
        AnimatedContentScope s = (AnimatedContentScope) scope;
        NavBackStackEntry e = (NavBackStackEntry) entry;
        Composer c = (Composer) composer;
        // Kind 5 and any kind not listed fall to default, so an unknown kind shows the active
        // group call screen.
        switch (this.kind) {
            case 0:
                AppNavigationKt.outgoingVoiceCall(callScreens, navController, s, e, c, 0);
                break;
            case 1:
                AppNavigationKt.outgoingVideoCall(callScreens, navController, s, e, c, 0);
                break;
            case 2:
                AppNavigationKt.activeCall(callScreens, navController, s, e, c, 0);
                break;
            case 3:
                AppNavigationKt.incomingCall(callScreens, navController, s, e, c, 0);
                break;
            case 4:
                AppNavigationKt.groupCallContent(callScreens, navController, s, e, c, 0);
                break;
            default:
                AppNavigationKt.activeGroupCallContent(callScreens, navController, s, e, c, 0);
                break;
        }
        // Function4 must return a value, so the call ends by returning Unit.
        return Unit.INSTANCE;
    }
}
