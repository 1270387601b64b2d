/*
 * Holds two composable lambdas for the session management screen, each created once at class load.
 * One shows the sessions title through AppBarTitle; the other shows the terminate-all string in
 * semibold text inside a row. Each content body reuses its lambda's key in its trace event. It
 * lets the composer skip when the changed flags allow, and emits trace markers only while tracing
 * is on.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class SessionManagementComposables {
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1451196090, false, new LambdaFactory((byte) 24));
    public static final ComposableLambda labelLambda = ComposableLambdaKt.composableLambdaInstance(-511025199, false, new ContentLambdaFactory((byte) 7));

    public static Unit labelContent(RowScope rowScope, Composer composer, int i) {
        return labelContentBody(rowScope, composer, i);
    }

    public static Unit titleContent(Composer composer, int i) {
        return titleContentBody(composer, i);
    }

    private static final Unit titleContentBody(Composer composer, int i) {
        // The first argument is false only when (i & 3) equals 2. For example, i = 2 lets the
        // composer skip to the group end, while i = 3 passes true so the body runs.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The end marker is guarded by the same check as the start, so trace starts and ends
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1451196090, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$SessionManagementScreenKt.lambda$1451196090.<anonymous> (SessionManagementScreen.kt:79)");
            }
            String strStringResource = StringResourcesKt.stringResource((StringResource) StringResources3.sessionsTitle.getValue(), composer, 0);
            AppBars.AppBarTitle(strStringResource, null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit labelContentBody(RowScope rowScope, Composer composer, int i) {
        // Same skip test with mask 17: only when (i & 17) equals 16 is false passed. For example,
        // i = 16 allows a skip, while i = 17 or i = 0 passes true.
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-511025199, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$SessionManagementScreenKt.lambda$-511025199.<anonymous> (SessionManagementScreen.kt:264)");
            }
            String strStringResource = StringResourcesKt.stringResource((StringResource) StringResources3.sessionsTerminateAll.getValue(), composer, 0);
            // Only the text and the semibold weight are supplied here; the other arguments are
            // passed as null, zero or false.
            ComposeBridge.Text_Nvy7gAk(strStringResource, null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
