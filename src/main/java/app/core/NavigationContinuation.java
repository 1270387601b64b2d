/*
 * Coroutine body that navigates a NavHostController to a route built from a target string and runs
 * a callback. The constructor used sets one of two modes. Mode 0 opens incoming_call for the
 * target, going to home first when the current route is biometric_unlock, and then runs the
 * callback. Mode 1 runs the callback first, then opens group_chat for targets starting with grp~
 * and chat otherwise. A null target does nothing in either mode.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class NavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 or 1 are ever set. create rebuilds each copy through the matching constructor, so
     * every fresh instance keeps its mode.
     */
    public final byte kind;
    public final Function0 onComplete;
    public final String target;
    public final NavHostController navigator;

    public NavigationContinuation(String s, NavHostController helper, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.target = s;
        this.navigator = helper;
        this.onComplete = callback;
    }

    /**
     * Only the swapped parameter order separates this mode-1 constructor from the mode-0 one.
     */
    public NavigationContinuation(String s, Function0 callback, NavHostController helper, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.target = s;
        this.onComplete = callback;
        this.navigator = helper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new NavigationContinuation(this.target, this.navigator, this.onComplete, continuation);
            default:
                Function0 actionCallback = this.onComplete;
                NavHostController helper = this.navigator;
                return new NavigationContinuation(this.target, actionCallback, helper, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches make a fresh instance for the given continuation and run its body once.
        // The body never suspends, so Unit is returned directly.
        switch (b) {
            case 0:
                ((NavigationContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((NavigationContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        NavHostController helper = this.navigator;
        Function0 actionCallback = this.onComplete;
        String str = this.target;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Rethrows if the resumed value is a failure result.
                ResultKt.throwOnFailure(obj);
                if (str != null) {
                    NavBackStackEntry entry = helper.getCurrentBackStackEntry();
                    // With no current back-stack entry the route is null, which is not equal to
                    // biometric_unlock, so the home step is skipped.
                    if (Objects2.areEqual(entry != null ? entry.getDestination().getRoute() : null, "biometric_unlock")) {
                        SafeNavigation.navigateSafely(helper, "home", new ActionDispatcher((byte) 4));
                    }
                    // For target 42 the route is incoming_call/42.
                    SafeNavigation.navigateSafely(helper, "incoming_call/".concat(str), new ActionDispatcher((byte) 5));
                    // Here the callback runs after both navigation requests, whereas mode 1 runs
                    // it before navigating.
                    actionCallback.invoke();
                    break;
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                if (str != null) {
                    actionCallback.invoke();
                    // The prefix is kept in the route. For target grp~7 the route is
                    // group_chat/grp~7, and for target 7 it is chat/7.
                    if (!NumberParser.startsWith(str, "grp~", false)) {
                        SafeNavigation.navigateSafely(helper, "chat/".concat(str), new ActionDispatcher((byte) 8));
                        break;
                    } else {
                        SafeNavigation.navigateSafely(helper, "group_chat/".concat(str), new ActionDispatcher((byte) 8));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
