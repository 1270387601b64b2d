/*
 * Holds six composable lambdas for one settings screen, each created once at class load with a
 * fixed key, plus the bodies they render: a page title, a backup icon, three section headers and a
 * row subtitle. Every body follows one pattern. It asks the composer whether to run from the
 * $changed bits, brackets the work with trace markers only while tracing is active, and emits one
 * Text, Icon or SettingsSectionHeader whose string is read through stringResource. If the composer
 * says no, it skips to the group end. The public entries forward to the private bodies.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

/**
 * Pre-allocated composable lambdas for the resource monitor screen.
 */
public abstract class ResourceMonitorComposables {

    // Lambda for title content
    public static final ComposableLambda titleLambda =
            ComposableLambdaKt.composableLambdaInstance(-1549460070, false, new LambdaFactory((byte) 6));

    /**
     * Takes only the composer and the change bits, with no receiver scope, matching the
     * no-receiver body it forwards to.
     */
    public static Unit titleContent(Composer $composer, int $changed) {
        return titleContentBody($composer, $changed);
    }

    // Lambda for icon content
    public static final ComposableLambda iconLambda =
            ComposableLambdaKt.composableLambdaInstance(-219025158, false, new LambdaFactory((byte) 7));

    /**
     * Takes only the composer and change bits; iconContentBody draws the icon.
     */
    public static Unit iconContent(Composer $composer, int $changed) {
        return iconContentBody($composer, $changed);
    }

    // Lambda for header one content
    public static final ComposableLambda headerOneLambda =
            ComposableLambdaKt.composableLambdaInstance(-620778444, false, new ComposableRowLambda((byte) 28));

    /**
     * The LazyItemScope receiver is passed along, but the body does not use it beyond the
     * change-bit test.
     */
    public static Unit headerOneContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        return headerOneContentBody($this$item, $composer, $changed);
    }

    // Lambda for header two content
    public static final ComposableLambda headerTwoLambda =
            ComposableLambdaKt.composableLambdaInstance(-1782247239, false, new ComposableRowLambda((byte) 29));

    /**
     * Same shape as headerOneContent; the only difference is the string resource used for the
     * header.
     */
    public static Unit headerTwoContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        return headerTwoContentBody($this$item, $composer, $changed);
    }

    // Lambda for row text content
    public static final ComposableLambda rowTextLambda =
            ComposableLambdaKt.composableLambdaInstance(844622329, false, new ComposableItemLambda((byte) 0));

    /**
     * Receives a RowScope, so this content is meant to sit inside a row; the body emits a single
     * Text.
     */
    public static Unit rowTextContent(RowScope $this$SettingsRow, Composer $composer, int $changed) {
        return rowTextContentBody($this$SettingsRow, $composer, $changed);
    }

    // Lambda for header three content
    public static final ComposableLambda headerThreeLambda =
            ComposableLambdaKt.composableLambdaInstance(-262306087, false, new ComposableItemLambda((byte) 1));

    /**
     * Same shape as the other header entries; renders the history section header.
     */
    public static Unit headerThreeContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        return headerThreeContentBody($this$item, $composer, $changed);
    }

    /**
     * Receiver-scope bodies test bits 0 and 4 of $changed, while no-receiver bodies test bits 0
     * and 1.
     */
    private static Unit rowTextContentBody(RowScope $this$SettingsRow, Composer $composer, int $changed) {
        // The first argument is false only when bit 4 is set and bit 0 is clear: $changed=16 gives
        // 16&17=16 (false), $changed=17 gives 17 (true) and $changed=0 gives 0 (true). The
        // composer decides from this flag and bit 0 whether the body runs.
        if ($composer.shouldExecute(($changed & 0b0001_0001) != 0b10000, $changed & 0b0001)) {
            // Tracing is checked on each call, and traceEventStart and traceEventEnd sit in the
            // same branch so every start is paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                // The trace key equals the key this lambda was created with, tying trace events to
                // it.
                ComposerKt.traceEventStart(844622329, $changed, -1, "com.example.ui.screens.settings.ComposableSingletons$ResourceMonitorScreenKt.lambda$844622329.<anonymous> (ResourceMonitorScreen.kt:134)");
            }
            // Emits the row subtitle, resolving perfSettingsRowSubtitle through the composer so it
            // follows the current resource configuration; all other Text arguments are left at
            // their defaults.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) UiStrings2.perfSettingsRowSubtitle.getValue(), $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is not run, the composer keeps the previous output of this group.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit titleContentBody(Composer $composer, int $changed) {
        // Here the mask is two bits: $changed=2 gives 2 (false), while 3 or 0 give true.
        if ($composer.shouldExecute(($changed & 0b0011) != 0b0010, $changed & 0b0001)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1549460070, $changed, -1, "com.example.ui.screens.settings.ComposableSingletons$ResourceMonitorScreenKt.lambda$-1549460070.<anonymous> (ResourceMonitorScreen.kt:60)");
            }
            // Unlike the row subtitle, this text also receives AppTextStyles' page-title style,
            // obtained through the composer.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) UiStrings2.perfTitle.getValue(), $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.INSTANCE.getPageTitle($composer, 6), $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit headerTwoContentBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 0b0001_0001) != 0b10000, $changed & 0b0001)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1782247239, $changed, -1, "com.example.ui.screens.settings.ComposableSingletons$ResourceMonitorScreenKt.lambda$-1782247239.<anonymous> (ResourceMonitorScreen.kt:122)");
            }
            // Renders the header from perfRecentTitle; the other header bodies differ only in
            // their string and trace key.
            SettingsRowKt.SettingsSectionHeader(StringResourcesKt.stringResource((StringResource) UiStrings2.perfRecentTitle.getValue(), $composer, 0), null, 0, $composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit iconContentBody(Composer $composer, int $changed) {
        // Uses the same two-bit test as titleContentBody, since it also has no receiver.
        if ($composer.shouldExecute(($changed & 0b0011) != 0b0010, $changed & 0b0001)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-219025158, $changed, -1, "com.example.ui.screens.settings.ComposableSingletons$ResourceMonitorScreenKt.lambda$-219025158.<anonymous> (ResourceMonitorScreen.kt:63)");
            }
            IconSet iconsLazy = AppIcons.iconsLazy;
            // Draws the backup icon, labelled with the string resolved from
            // SharedStrings.backupIcon.
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.getBackupIcon(), StringResourcesKt.stringResource((StringResource) SharedStrings.backupIcon.getValue(), $composer, 0), null, 0L, $composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit headerThreeContentBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 0b0001_0001) != 0b10000, $changed & 0b0001)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-262306087, $changed, -1, "com.example.ui.screens.settings.ComposableSingletons$ResourceMonitorScreenKt.lambda$-262306087.<anonymous> (ResourceMonitorScreen.kt:138)");
            }
            // Renders the header from perfHistoryTitle.
            SettingsRowKt.SettingsSectionHeader(StringResourcesKt.stringResource((StringResource) UiStrings2.perfHistoryTitle.getValue(), $composer, 0), null, 0, $composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit headerOneContentBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 0b0001_0001) != 0b10000, $changed & 0b0001)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-620778444, $changed, -1, "com.example.ui.screens.settings.ComposableSingletons$ResourceMonitorScreenKt.lambda$-620778444.<anonymous> (ResourceMonitorScreen.kt:76)");
            }
            // Renders the header from perfLiveTitle.
            SettingsRowKt.SettingsSectionHeader(StringResourcesKt.stringResource((StringResource) UiStrings2.perfLiveTitle.getValue(), $composer, 0), null, 0, $composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
