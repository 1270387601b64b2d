package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import app.core.bb5;
import app.core.gh3;
import app.core.ih1;
import app.core.jt1;
import app.core.kt1;
import app.core.ot0;
import app.core.pt0;
import app.core.qt1;
import app.core.rg3;
import app.core.u24;
import app.core.uh3;
import app.core.uj3;
import app.core.xx4;
import app.core.yg3;
import app.core.yh3;

public abstract class SafeNavigation {
    public static bb5 invokeGuardedContent(gh3 navController, qt1 content, AnimatedContentScope composable, yg3 it, Composer composer, int i) {
        return guardedComposable$lambda$0(navController, content, composable, it, composer, i);
    }

    /**
     * NavBackGuard runs before the content on every composition of this route.
     */
    private static final bb5 guardedComposable$lambda$0(gh3 navController, qt1 itemContent, AnimatedContentScope animatedContentScope, yg3 navBackStackEntry, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1976666603, i, -1, "com.example.ui.navigation.guardedComposable.<anonymous> (SafeNavigation.kt:58)");
        }
        NavBackGuard(navController, composer, 0);
        // Mask 126 keeps the change bits of the two forwarded parameters and drops force bit 0.
        itemContent.invoke(animatedContentScope, navBackStackEntry, composer, i & 126);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return bb5.a;
    }

    private static final void NavBackGuard(final gh3 navController, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(1729389419);
        // Bits 1 and 2 of i describe navController. When both are 0 it is compared here: 4 means
        // changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.changedInstance(navController) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Skipped when nothing changed and the call is not forced.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1729389419, i2, -1, "com.example.ui.navigation.NavBackGuard (SafeNavigation.kt:65)");
            }
            yg3 value = (yg3) yh3.currentBackStackEntryAsState(navController, startRestartGroup, i2 & 14).getValue();
            // Back handling is enabled only with a current back stack entry and a non-null
            // navController.a().
            boolean z = (value == null || navController.a() == null) ? false : true;
            boolean changedInstance = startRestartGroup.changedInstance(navController);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The action is rebuilt when the controller instance changes, so it never keeps an
            // older controller.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NavBackAction(navController, (byte) 1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            NavSystemBackHandlerKt.NavSystemBackHandler(z, (jt1) rememberedValue, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition restarts this guard with the original flags i.
            endRestartGroup.updateScope(new ComposeWrapper(navController, i, (byte) 14));
        }
    }

    // Recomposition entry for NavBackGuard.
    public static final void restartNavBackGuard(gh3 navController, Composer composer, int i) {
        // Setting bit 0 forces the restarted call to run instead of skipping.
        NavBackGuard(navController, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    public static final void navigateSafely(gh3 navController, String route, kt1 builder) {
        // navigation failures are swallowed
        try {
            navController.b(route, builder);
        } catch (IllegalStateException e) {
            e.getMessage();
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    public static final void registerGuardedRoute(uh3 navGraph, gh3 navController, String route, List arguments, kt1 myEnter, kt1 myExit, kt1 popEnter, kt1 popExit, qt1 content) {
        ComposableLambda composableLambdaInstance;
        // Key -1976666603 matches the trace key used in guardedComposable$lambda$0.
        composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1976666603, true, new GuardedContentLambda(navController, content, (byte) 2));
        uj3 h = navGraph.h;
        pt0 destination = new pt0((ot0) h.b(u24.F(ot0.class)), route, composableLambdaInstance);
        for (rg3 argument : (List<rg3>) arguments) {
            destination.e.put(argument.a, argument.b);
        }
        // Transitions must be set before destination.a() builds the entry added below.
        destination.j = myEnter;
        destination.k = myExit;
        destination.l = popEnter;
        destination.m = popExit;
        navGraph.l.add(destination.a());
    }

    public static void registerRoute(uh3 navGraph, gh3 navController, String route, List arguments, NavTransitionSpecs myEnter, NavTransitionSpecs myExit, ComposableLambda content, int i) {
        // Bits in i select defaults: 4 gives ih1.h arguments, 8 a null enter and 16 a null exit.
        // Example: i = 12 keeps only myExit.
        List list = (i & 4) != 0 ? ih1.h : arguments;
        NavTransitionSpecs navTransitionSpecs = (i & 8) != 0 ? null : myEnter;
        NavTransitionSpecs navTransitionSpecs2 = (i & 16) != 0 ? null : myExit;
        // Pop transitions reuse the same enter and exit specs.
        registerGuardedRoute(navGraph, navController, route, list, navTransitionSpecs, navTransitionSpecs2, navTransitionSpecs, navTransitionSpecs2, content);
    }

    public static final boolean isCallRoute(String route) {
        boolean t;
        boolean t2;
        boolean t3;
        boolean t4;
        boolean t5;
        if (route == null) {
            return false;
        }
        // Besides these exact routes, each prefix is tested with xx4.U in turn, and the first
        // match returns true.
        if (!route.equals("incoming_call/{callId}") && !route.equals("active_group_call")) {
            t = xx4.U(route, "incoming_call/", false);
            if (!t) {
                t2 = xx4.U(route, "call/", false);
                if (!t2) {
                    t3 = xx4.U(route, "video_call/", false);
                    if (!t3) {
                        t4 = xx4.U(route, "active_call/", false);
                        if (!t4) {
                            t5 = xx4.U(route, "group_call/", false);
                            if (!t5) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}
