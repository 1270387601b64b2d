/*
 * A composable that passes its enabled flag and onBack callback straight to AndroidX BackHandler,
 * inside a restart group. Compose can skip the body when both arguments are known to be unchanged.
 * It can also rerun the function later with the same arguments through the registered restart
 * scope.
 */
package app.core;

import androidx.activity.compose.BackHandlerKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class NavSystemBackHandlerKt {
    public static final void NavSystemBackHandler(final boolean enabled, final Function0 onBack, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1583094448);
        // Mask 6 holds the enabled parameter's state; when that state is unknown, it asks the
        // composer and records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 48 does the same for onBack, recording 32 for changed or 16 for same.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onBack) ? 32 : 16;
        }
        // It skips only when both arguments are unchanged and bit 1 is clear: dirty 18 (both the
        // same) gives 18 & 19 = 18 and skips, while dirty 20 (enabled changed) gives 16 and runs.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1583094448, dirty, -1, "com.welrotra.ui.platform.NavSystemBackHandler (NavSystemBackHandler.android.kt:6)");
            }
            // dirty & 126 passes on only the parameter bits, without the force bit 1.
            BackHandlerKt.BackHandler(enabled, onBack, startRestartGroup, dirty & 126, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original changed value is handed to the restart lambda, so a recomposition calls
            // this function again with the same enabled and onBack.
            endRestartGroup.updateScope(new RestartScopeLambda(enabled, onBack, changed, (byte) 1));
        }
    }
}
