/*
 * A composable that draws the calls tab. It gets a CallRowMapper view model scoped to the current
 * ViewModelStoreOwner, builds it through a remembered initializer, and collects its rows flow as
 * Compose state. It then hands the rows and a remembered wrapper around the caller's action to
 * CallHistoryScreen. The whole body sits in a restart group. When the action is unchanged and
 * skipping is allowed, the body is skipped. Once the group ends, the function registers itself to
 * be run again with the same arguments.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class CallsTabKt {
    public static final void CallsTabContent(Function2 action, Composer composer, int i) {
        int i2;
        Composer $composer = composer.startRestartGroup(-1495600996);
        // When the caller leaves the action's change bits (mask 6) unset, they are computed here.
        // A changed instance sets 4 and an unchanged one sets 2. For example, a new action with i
        // = 0 gives i2 = 4.
        if ((i & 6) == 0) {
            i2 = ($composer.changedInstance(action) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body runs unless the low bits equal 2, meaning the action is known to be unchanged.
        // Otherwise the group is skipped and the earlier output is kept.
        if ($composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1495600996, i2, -1, "com.welrotra.ui.screens.calls.CallsTabContent (CallsTabContent.kt:11)");
            }
            Object initializerCached = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The initializer is created only the first time this slot is empty, so recompositions
            // reuse the same instance.
            if (initializerCached == companion.getEmpty()) {
                initializerCached = new CallsTabInitializer((byte) 10);
                $composer.updateRememberedValue(initializerCached);
            }
            Function1 initializer = (Function1) initializerCached;
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
            // A view model needs an owner's store to live in. Without one, the error is reported
            // and nothing is drawn.
            if (viewModelStoreOwner == null) {
                ErrorReporter2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            KClass kClassKotlinClass = Reflection.getOrCreateKotlinClass(CallRowMapper.class);
            // This is a one-entry factory that maps CallRowMapper to the remembered initializer.
            // InitializerViewModelFactory receives a copy of the collected entries.
            LinkedHashMap factory = new LinkedHashMap();
            KClass clazz = Reflection.getOrCreateKotlinClass(CallRowMapper.class);
            if (factory.containsKey(clazz)) {
                throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + JvmClassMappingKt.getJavaClass(clazz).getName() + ".");
            }
            factory.put(clazz, new ViewModelInitializer(clazz, initializer));
            Collection entries = factory.values();
            ViewModelInitializer[] typeInitializerEntryArr = (ViewModelInitializer[]) entries.toArray(new ViewModelInitializer[0]);
            InitializerViewModelFactory factory2 = new InitializerViewModelFactory((ViewModelInitializer[]) Arrays.copyOf(typeInitializerEntryArr, typeInitializerEntryArr.length));
            // The owner's store returns the existing CallRowMapper if one is there, so the
            // initializer runs only on first creation. Creation extras come from the owner's
            // defaults when it supplies them, and are empty otherwise.
            CallRowMapper mapper = (CallRowMapper) ViewModelKt.viewModel(kClassKotlinClass, viewModelStoreOwner, null, factory2, viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, $composer, 0, 0);
            // Each new list the rows flow emits triggers recomposition with that list.
            List rows = (List) SnapshotStateKt.collectAsState(mapper.getRows(), null, $composer, 0, 1).getValue();
            // The wrapper is rebuilt only when the action is flagged as changed (bits 0xe equal
            // 4), so CallHistoryScreen always gets a callback bound to the current action.
            boolean actionChanged = (i2 & 0xe) == 4;
            Object actionCached = $composer.rememberedValue();
            if (actionChanged || actionCached == companion.getEmpty()) {
                actionCached = new ComposeAdapter(action, (byte) 4);
                $composer.updateRememberedValue(actionCached);
            }
            CallHistoryScreenKt.CallHistoryScreen(rows, (Function2) actionCached, null, $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition, this reruns the function with the original action and flags.
            endRestartGroup.updateScope(new CallsTabContentUpdate(action, i, (byte) 1));
        }
    }
}
