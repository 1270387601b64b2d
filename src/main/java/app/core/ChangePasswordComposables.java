/*
 * Shows the localized cancel action text as a row label and keeps that label available as a stored
 * composable lambda. ChangePasswordLabel forwards directly to labelContent. labelContent does its
 * work only when the composer says it should run. Trace events wrap the Text call only while
 * tracing is active.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class ChangePasswordComposables {
    /**
     * The same key is passed to traceEventStart in labelContent.
     */
    public static final ComposableLambda labelLambda = ComposableLambdaKt.composableLambdaInstance(-766746864, false, new ComposeFactory2((byte) 25));

    public static Unit ChangePasswordLabel(RowScope rowScope, Composer composer, int i) {
        return labelContent(rowScope, composer, i);
    }

    private static final Unit labelContent(RowScope rowScope, Composer composer, int i) {
        // The first argument is false only when bits 0 and 4 of i read exactly 16. With i = 16 the
        // composer may skip; with i = 0 or 17 it is told the inputs changed.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-766746864, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$ChangePasswordDialogKt.lambda$-766746864.<anonymous> (ChangePasswordDialog.kt:174)");
            }
            // The cancel label is resolved in this composition; every other Text
            // parameter is left at its default.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) SettingsRegistry.getActionCancel(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped group must still move to its end so the composer's slot positions stay
            // aligned with the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
