/*
 * Composable that reads the current Android View from the composition locals and attaches a
 * DisposableEffect keyed on that view, with a CallActionHandler built from the view and selector
 * 12 as the effect. The handler is remembered in the slot table and rebuilt only when the view
 * instance changes, and a restart scope lets Compose rerun the function with the same i.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AutofillSupport {
    public static final void DisableAutofill(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(808608382);
        // If shouldExecute returns false, nothing is composed and skipToGroupEnd keeps the stored
        // handler and effect as they are.
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(808608382, i, -1, "com.welrotra.ui.platform.DisableAutofill (Autofill.android.kt:8)");
            }
            View view = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean changedInstance = startRestartGroup.changedInstance(view);
            Object effect = startRestartGroup.rememberedValue();
            // An empty slot means first composition, and a different view instance needs a handler
            // built for it. Otherwise the remembered one is passed again.
            if (changedInstance || effect == Composer.Companion.getEmpty()) {
                effect = new CallActionHandler(view, (byte) 12);
                startRestartGroup.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(view, (Function1) effect, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartGroupLambda((byte) 5, i));
        }
    }
}
