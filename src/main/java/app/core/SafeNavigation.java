package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavHostControllerKt;

public abstract class SafeNavigation {
    public static Unit invokeGuardedContent(NavController navController, Function4 content, AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        return guardedComposable$lambda$0(navController, content, composable, it, composer, i);
    }

    /**
     * NavBackGuard runs before the content on every composition of this route.
     */
    private static final Unit guardedComposable$lambda$0(NavController navController, Function4 itemContent, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1976666603, i, -1, "com.example.ui.navigation.guardedComposable.<anonymous> (SafeNavigation.kt:58)");
        }
        NavBackGuard(navController, composer, 0);
        // Mask 126 keeps the change bits of the two forwarded parameters and drops force bit 0.
        itemContent.invoke(animatedContentScope, navBackStackEntry, composer, i & 126);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final void NavBackGuard(final NavController navController, Composer composer, final int i) {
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
            NavBackStackEntry value = (NavBackStackEntry) NavHostControllerKt.currentBackStackEntryAsState(navController, startRestartGroup, i2 & 14).getValue();
            // Back handling is enabled only with a current back stack entry and a non-null
            // navController.getPreviousBackStackEntry().
            boolean z = (value == null || navController.getPreviousBackStackEntry() == null) ? false : true;
            boolean changedInstance = startRestartGroup.changedInstance(navController);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The action is rebuilt when the controller instance changes, so it never keeps an
            // older controller.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NavBackAction(navController, (byte) 1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            NavSystemBackHandlerKt.NavSystemBackHandler(z, (Function0) rememberedValue, startRestartGroup, 0);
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
    public static final void restartNavBackGuard(NavController navController, Composer composer, int i) {
        // Setting bit 0 forces the restarted call to run instead of skipping.
        NavBackGuard(navController, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    public static final void navigateSafely(NavController navController, String route, Function1 builder) {
        // navigation failures are swallowed
        try {
            navController.navigate(route, builder);
        } catch (IllegalStateException e) {
            e.getMessage();
        } catch (IllegalArgumentException e) {
            e.getMessage();
        }
    }

    public static final void registerGuardedRoute(NavGraphBuilder navGraph, NavController navController, String route, List arguments, Function1 myEnter, Function1 myExit, Function1 popEnter, Function1 popExit, Function4 content) {
        ComposableLambda composableLambdaInstance;
        // Key -1976666603 matches the trace key used in guardedComposable$lambda$0.
        composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(-1976666603, true, new GuardedContentLambda(navController, content, (byte) 2));
        NavigatorProvider h = navGraph.getProvider();
        ComposeNavigatorDestinationBuilder destination = new ComposeNavigatorDestinationBuilder((ComposeNavigator) h.getNavigator(ComposeNavigator.class), route, (Function4) composableLambdaInstance);
        for (NamedNavArgument argument : (List<NamedNavArgument>) arguments) {
            destination.argument(argument.getName(), argument.getArgument());
        }
        // Transitions must be set before destination.build() builds the entry added below.
        destination.setEnterTransition(myEnter);
        destination.setExitTransition(myExit);
        destination.setPopEnterTransition(popEnter);
        destination.setPopExitTransition(popExit);
        navGraph.addDestination(destination.build());
    }

    public static void registerRoute(NavGraphBuilder navGraph, NavController navController, String route, List arguments, NavTransitionSpecs myEnter, NavTransitionSpecs myExit, ComposableLambda content, int i) {
        // Bits in i select defaults: 4 gives emptyList() arguments, 8 a null enter and 16 a null exit.
        // Example: i = 12 keeps only myExit.
        List list = (i & 4) != 0 ? CollectionsKt.emptyList() : arguments;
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
        // Besides these exact routes, each prefix is tested with startsWith in turn, and the first
        // match returns true.
        if (!route.equals("incoming_call/{callId}") && !route.equals("active_group_call")) {
            t = StringsKt.startsWith(route, "incoming_call/", false);
            if (!t) {
                t2 = StringsKt.startsWith(route, "call/", false);
                if (!t2) {
                    t3 = StringsKt.startsWith(route, "video_call/", false);
                    if (!t3) {
                        t4 = StringsKt.startsWith(route, "active_call/", false);
                        if (!t4) {
                            t5 = StringsKt.startsWith(route, "group_call/", false);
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
