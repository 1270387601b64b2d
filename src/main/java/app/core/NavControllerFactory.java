/*
 * Builds NavHostController instances set up for Compose. createNavController makes a controller
 * and registers the graph, composable and dialog navigators on its provider. rememberNavController
 * keeps a controller across recomposition and saved state through rememberSaveable, then adds the
 * caller's navigators to it on each call.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.navigation.compose.ComposeNavigator;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.DialogNavigator;

public abstract class NavControllerFactory {
    public static final NavHostController createNavController(Context context) {
        NavHostController contextHelper = new NavHostController(context);
        NavigatorProvider navStateBacking = contextHelper.getNavigatorProvider();
        NavigatorProvider navigatorRegistry = navStateBacking;
        // The graph navigator is built with the same provider it is added to.
        navigatorRegistry.addNavigator(new ComposeNavGraphNavigator(navigatorRegistry));
        NavigatorProvider registry = navStateBacking;
        registry.addNavigator(new ComposeNavigator());
        registry.addNavigator(new DialogNavigator());
        return contextHelper;
    }

    public static final NavHostController rememberNavController(Navigator[] navigators, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-342848815, i, -1, "androidx.navigation.compose.rememberNavController (NavHostController.android.kt:33)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // A copy of the navigators array is passed, with the saver, to rememberSaveable.
        Object[] copyOf = Arrays.copyOf(navigators, navigators.length);
        // The saver pairs a RestorableDispatcher with a ContextRestorer that holds the current
        // context.
        Saver saver = SaverKt.Saver(new RestorableDispatcher((byte) 19), new ContextRestorer(context, (byte) 1));
        boolean changedInstance = composer.changedInstance(context);
        Object rememberedValue = composer.rememberedValue();
        // The init lambda is rebuilt when the context instance changes or nothing is remembered
        // yet.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SessionCleanupTask(context, (byte) 4);
            composer.updateRememberedValue(rememberedValue);
        }
        // Because the navigators are the inputs, a different set of navigators yields a fresh
        // controller from the init lambda rather than the saved one.
        NavHostController contextHelper = (NavHostController) RememberSaveableKt.rememberSaveable(copyOf, saver, null, (Function0<NavHostController>) rememberedValue, composer, 0, 4);
        // Runs on every call, so each passed navigator is added again on each recomposition.
        for (Navigator navigator : navigators) {
            contextHelper.getNavigatorProvider().addNavigator(navigator);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return contextHelper;
    }
}
