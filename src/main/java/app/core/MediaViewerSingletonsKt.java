/*
 * Holds one cached composable lambda and the body it renders, an icon whose description comes from
 * a string resource. iconContent is the entry point that runs that body against a Composer. The
 * body follows Compose's skip rules and emits trace events while tracing is active.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class MediaViewerSingletonsKt {
    /**
     * Created once at class load with key 1029308514, the same key the body passes to
     * traceEventStart, and marked as not tracked.
     */
    public static final ComposableLambda mediaViewerIconLambda = ComposableLambdaKt.composableLambdaInstance(1029308514, false, new MediaViewerIconFactory((byte) 14));

    public static Unit iconContent(Composer composer, int changed) {
        return lambda_1029308514$lambda$0(composer, changed);
    }

    private static final Unit lambda_1029308514$lambda$0(Composer composer, int changed) {
        // Unless the low two bits of changed equal 2, the body runs. For example, changed = 2
        // gives 2 & 3 = 2, which lets the composer skip, while changed = 0 forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1029308514, changed, -1, "com.welrotra.ui.components.ComposableSingletons$MediaViewerKt.lambda$1029308514.<anonymous> (MediaViewer.kt:539)");
            }
            IconSet lazyValue = AppIcons.iconSet;
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.getViewerIcon(), StringResourcesKt.stringResource((StringResource) SettingsRegistry.backupIcon.getValue(), composer, 0), null, ColorKt.Color(4294967295L), composer, 3072, 4);
            // The end event is guarded by the same check as the start, so the two stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
