/*
 * Holds five fixed composable bodies for the backup settings screen: an app bar title, an icon, a
 * small circular progress indicator and two chip labels. The static initializer builds one
 * ComposableLambda per body when the class loads, and each lambda keeps a fixed key and a factory
 * object carrying a kind byte. Each public method passes its arguments unchanged to a private
 * body. Every body follows one pattern: it asks the composer whether to run and otherwise skips to
 * the end of its group. When tracing is active it brackets its single UI call with traceEventStart
 * and traceEventEnd, and it always returns Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import org.jetbrains.compose.resources.StringResourcesKt;

public abstract class BackupScreenComposables {
    /**
     * Each field is assigned once in the static block and never again. Its integer key equals the
     * key its matching body passes to traceEventStart, so the two must be changed together.
     */
    public static final ComposableLambda appBarTitleLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda labelTextLambda;
    public static final ComposableLambda progressIndicatorLambda;
    public static final ComposableLambda secondaryTextLambda;

    static {
        // The title, icon and progress lambdas get ComposeFactory with these kind bytes. The two
        // chip-label lambdas get ComposeFactory2 with their own bytes.
        byte progressKind = 26;
        byte iconKind = 25;
        byte titleKind = 24;
        // The second argument, false, makes the lambda untracked. The first is its group key.
        appBarTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1310224540, false, new ComposeFactory(titleKind));
        iconLambda = ComposableLambdaKt.composableLambdaInstance(1632438980, false, new ComposeFactory(iconKind));
        progressIndicatorLambda = ComposableLambdaKt.composableLambdaInstance(-1450931006, false, new ComposeFactory(progressKind));
        labelTextLambda = ComposableLambdaKt.composableLambdaInstance(117439751, false, new ComposeFactory2((byte) 19));
        secondaryTextLambda = ComposableLambdaKt.composableLambdaInstance(-1702326402, false, new ComposeFactory2((byte) 20));
    }

    private static final Unit appBarTitleContentImpl(Composer composer, int i) {
        // The first argument is true unless the low two bits of the changed mask equal 2. When it
        // is false and the composer permits skipping, skipToGroupEnd moves past this group so the
        // composer stays in step.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1310224540, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$BackupScreenKt.lambda$-1310224540.<anonymous> (BackupScreen.kt:101)");
            }
            // The title string is looked up with stringResource during composition, which needs
            // the composer, so it cannot be resolved in the static block.
            AppBars.AppBarTitle(StringResourcesKt.stringResource(LazyRegistry2.getBackupTitle(), composer, 0), null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder: it returns whatever the matching private body returns.
     */
    public static Unit iconContent(Composer $composer, int $changed) {
        return iconContentImpl($composer, $changed);
    }

    public static Unit labelText(RowScope chip, Composer $composer, int $changed) {
        return labelTextImpl(chip, $composer, $changed);
    }

    public static Unit appBarTitleContent(Composer $composer, int $changed) {
        return appBarTitleContentImpl($composer, $changed);
    }

    public static Unit progressIndicatorContent(Composer $composer, int $changed) {
        return progressIndicatorContentImpl($composer, $changed);
    }

    public static Unit secondaryTextContent(RowScope it, Composer $composer, int $changed) {
        return secondaryTextContentImpl(it, $composer, $changed);
    }

    private static final Unit secondaryTextContentImpl(RowScope $this$SuggestionChip, Composer $composer, int $changed) {
        // Bodies with a RowScope receiver test the mask with 17 and compare it to 16. This checks
        // bit 0 together with bit 4, where the bodies without a receiver check the low two bits.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1702326402, $changed, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$BackupScreenKt.lambda$-1702326402.<anonymous> (BackupScreen.kt:350)");
            }
            // The value of SettingsRegistry.backupCloud is cast to StringResource before lookup.
            // The remaining Text arguments are null, zero or false.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((org.jetbrains.compose.resources.StringResource) SettingsRegistry.backupCloud.getValue(), $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconContentImpl(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1632438980, $changed, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$BackupScreenKt.lambda$1632438980.<anonymous> (BackupScreen.kt:104)");
            }
            // The second argument is the localized content description for the icon, which
            // accessibility services can read. The modifier and tint slots are null and 0L.
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.getIconK(), StringResourcesKt.stringResource((org.jetbrains.compose.resources.StringResource) SettingsRegistry.backupIcon.getValue(), $composer, 0), null, 0L, $composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit labelTextImpl(RowScope $this$FilterChip, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(117439751, $changed, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$BackupScreenKt.lambda$117439751.<anonymous> (BackupScreen.kt:282)");
            }
            // Same pattern as the other chip label, but it reads backupCreateCloud.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((org.jetbrains.compose.resources.StringResource) SettingsRegistry.backupCreateCloud.getValue(), $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit progressIndicatorContentImpl(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1450931006, $changed, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$BackupScreenKt.lambda$-1450931006.<anonymous> (BackupScreen.kt:167)");
            }
            // The indicator's size is fixed at 20 by a size modifier applied to the bare
            // Modifier.Companion.
            ComposeBridge.CircularProgressIndicator_4lLiAd8(ComposeBridge.size_3ABfNKs(Modifier.Companion, 20), 0L, 2, 0L, 0, 0.0f, $composer, 390, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
