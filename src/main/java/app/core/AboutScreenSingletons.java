/*
 * Holds ten Compose lambda singletons for an about screen, together with the bodies they render.
 * Each public static field wraps a ComposeFactory or ComposeFactory2 instance, built with its own
 * byte argument, in composableLambdaInstance under a fixed integer key with tracking off (false),
 * so each lambda object is created once when the class initializes. The public content methods are
 * thin entry points that take a Composer and a changed-flags int, plus a RowScope or ColumnScope
 * for four of them, and forward to private bodies. Every body follows the same order: ask
 * shouldExecute whether to run or skip the group, open a trace section when tracing is on, emit
 * text, an icon or settings rows from strings resolved through SettingsRegistry, close the trace,
 * and return Unit.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class AboutScreenSingletons {
    /**
     * The key -1291381518 is the same one appBarTitleContentBody passes to traceEventStart, and
     * every field's key pairs with one body in this way, so a key changed in only one place leaves
     * trace events tied to the wrong lambda.
     */
    public static final ComposableLambda appBarTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1291381518, false, new ComposeFactory((byte) 13));

    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-668041134, false, new ComposeFactory((byte) 14));

    /**
     * The four fields built on ComposeFactory2 carry the keys of the four bodies that take a
     * ColumnScope or RowScope receiver; the six built on ComposeFactory carry the keys of the
     * bodies with no receiver.
     */
    public static final ComposableLambda settingsRowsLambda = ComposableLambdaKt.composableLambdaInstance(-1994526988, false, new ComposeFactory2((byte) 5));

    public static final ComposableLambda textLambda = ComposableLambdaKt.composableLambdaInstance(1794596141, false, new ComposeFactory((byte) 15));

    public static final ComposableLambda captionTextLambda = ComposableLambdaKt.composableLambdaInstance(-107311886, false, new ComposeFactory((byte) 16));

    public static final ComposableLambda settingsIconRowLambda = ComposableLambdaKt.composableLambdaInstance(-1093459053, false, new ComposeFactory2((byte) 6));

    public static final ComposableLambda rowTextLambda = ComposableLambdaKt.composableLambdaInstance(2067788997, false, new ComposeFactory2((byte) 7));

    public static final ComposableLambda versionTextLambda = ComposableLambdaKt.composableLambdaInstance(-2051202614, false, new ComposeFactory((byte) 17));

    public static final ComposableLambda rowText2Lambda = ComposableLambdaKt.composableLambdaInstance(133228314, false, new ComposeFactory2((byte) 8));

    public static final ComposableLambda aboutTextLambda = ComposableLambdaKt.composableLambdaInstance(-1165707551, false, new ComposeFactory((byte) 18));

    /**
     * No-receiver entry point; i is the changed mask, and its low two bits decide skipping in the
     * body.
     */
    public static Unit iconContent(Composer composer, int i) {
        return iconContentBody(composer, i);
    }

    /**
     * Receiver entry point; because a scope comes first, the body checks the mask with 17 rather
     * than 3.
     */
    public static Unit settingsRowsContent(ColumnScope columnScope, Composer composer, int i) {
        return settingsRowsContentBody(columnScope, composer, i);
    }

    public static Unit appBarTitleContent(Composer composer, int i) {
        return appBarTitleContentBody(composer, i);
    }

    public static Unit rowTextContent(RowScope rowScope, Composer composer, int i) {
        return rowTextContentBody(rowScope, composer, i);
    }

    public static Unit versionTextContent(Composer composer, int i) {
        return versionTextContentBody(composer, i);
    }

    public static Unit rowText2Content(RowScope rowScope, Composer composer, int i) {
        return rowTextContent2Body(rowScope, composer, i);
    }

    public static Unit aboutTextContent(Composer composer, int i) {
        return aboutTextContentBody(composer, i);
    }

    public static Unit captionTextContent(Composer composer, int i) {
        return captionTextContentBody(composer, i);
    }

    public static Unit textContent(Composer composer, int i) {
        return textContentBody(composer, i);
    }

    public static Unit settingsIconRowContent(ColumnScope columnScope, Composer composer, int i) {
        return settingsIconRowContentBody(columnScope, composer, i);
    }

    private static final Unit rowTextContent2Body(RowScope rowScope, Composer composer, int i) {
        // Masking with 17 looks only at bits 0 and 4, so scope bits 1 to 3 do not matter: i=16
        // gives 16 and may skip, i=18 gives 16 and may also skip, i=17 gives 17 and forces the
        // body to run.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // traceEventStart and traceEventEnd are both guarded by the same check, so a trace
                // section is opened and closed only while tracing is active.
                ComposerKt.traceEventStart(133228314, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$133228314.<anonymous> (AboutScreen.kt:402)");
            }
            // Default mask 262142 has bits 1 to 17 set and bit 0 clear, so only the first
            // argument, the resolved string, is used and the other seventeen placeholder values
            // fall back to defaults.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) SettingsRegistry.rowText.getValue(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd lets the composer keep what this group emitted last time instead of
            // re-running the body; dropping it would leave the group without its content when
            // skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit textContentBody(Composer composer, int i) {
        // With no receiver, only bits 0 and 1 count: i=2 gives 2 and may skip, while i=3 or i=0
        // gives a value other than 2 and runs the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1794596141, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$1794596141.<anonymous> (AboutScreen.kt:191)");
            }
            // stringResource is called inside the composition so the text follows the current
            // locale; the resource comes from a getValue call, while other bodies use getter
            // methods on SettingsRegistry.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) SettingsRegistry.aboutEncryptionProtocols.getValue(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit rowTextContentBody(RowScope rowScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2067788997, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$2067788997.<anonymous> (AboutScreen.kt:376)");
            }
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) SettingsRegistry.rowText.getValue(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit captionTextContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-107311886, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$-107311886.<anonymous> (AboutScreen.kt:266)");
            }
            // Renders the aboutLegal string with the same default mask as the other plain text
            // bodies.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) SettingsRegistry.aboutLegal.getValue(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit settingsIconRowContentBody(ColumnScope columnScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1093459053, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$-1093459053.<anonymous> (AboutScreen.kt:309)");
            }
            IconSet iconSet = AppIcons.iconSet;
            ImageVector icon = (ImageVector) AppIcons.settingsIcon.getValue();
            // SettingsRow mask 116 sets bits 2, 4, 5 and 6, so title, icon and subtitle (arguments
            // 0, 1 and 3) are used and the null at position 2 plus the last three arguments
            // default.
            SettingsRowKt.SettingsRow(StringResourcesKt.stringResource((StringResource) SettingsRegistry.getAboutNotificationLogs(), composer, 0), icon, null, StringResourcesKt.stringResource((StringResource) SettingsRegistry.getAboutNotificationLogsSubtitle(), composer, 0), null, null, 0, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit aboutTextContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1165707551, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$-1165707551.<anonymous> (AboutScreen.kt:383)");
            }
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) SettingsRegistry.aboutTagline.getValue(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit appBarTitleContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1291381518, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$-1291381518.<anonymous> (AboutScreen.kt:108)");
            }
            // Mask 2 sets only bit 1, so AppBarTitle uses the title string and defaults the null
            // second argument.
            AppBars.AppBarTitle(StringResourcesKt.stringResource((StringResource) SettingsRegistry.getAboutTitle(), composer, 0), null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit settingsRowsContentBody(ColumnScope columnScope, Composer composer, int i) {
        // Same 17-mask skip rule as the other ColumnScope body; both rows and the divider are
        // skipped or emitted together.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1994526988, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$-1994526988.<anonymous> (AboutScreen.kt:172)");
            }
            IconSet iconSet = AppIcons.iconSet;
            ImageVector icon = AppIcons.rowIcon();
            // The first row uses the aboutSignalProtocol title and subtitle with the same 116
            // mask; rowIcon is called again for the second row rather than sharing one local.
            SettingsRowKt.SettingsRow(StringResourcesKt.stringResource((StringResource) SettingsRegistry.getAboutSignalProtocol(), composer, 0), icon, null, StringResourcesKt.stringResource((StringResource) SettingsRegistry.getAboutSignalProtocolSubtitle(), composer, 0), null, null, 0, composer, 0, 116);
            // Mask 1 defaults the single null argument; the divider sits between the two rows only
            // because of call order, so reordering these calls moves it.
            SettingsRowKt.SettingsDivider(null, composer, 0, 1);
            ImageVector icon2 = AppIcons.rowIcon();
            // The second row's strings come from getValue on aboutGroupEncryption and
            // aboutGroupEncryptionSubtitle, and it again uses mask 116.
            SettingsRowKt.SettingsRow(StringResourcesKt.stringResource((StringResource) SettingsRegistry.aboutGroupEncryption.getValue(), composer, 0), icon2, null, StringResourcesKt.stringResource((StringResource) SettingsRegistry.aboutGroupEncryptionSubtitle.getValue(), composer, 0), null, null, 0, composer, 0, 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit versionTextContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2051202614, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$-2051202614.<anonymous> (AboutScreen.kt:352)");
            }
            // Mask 131070 has bits 1 to 16 set and bit 17 clear (262142 minus 131072), so the
            // eighteenth argument, the titleSmall style from MaterialTheme typography, is used
            // instead of the default.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) SettingsRegistry.getAboutVersion(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall(), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-668041134, i, -1, "com.welrotra.ui.screens.settings.ComposableSingletons$AboutScreenKt.lambda$-668041134.<anonymous> (AboutScreen.kt:111)");
            }
            IconSet iconSet = AppIcons.iconSet;
            // Mask 12 sets bits 2 and 3, so the null and 0L arguments default; the back-action
            // string is passed as the second argument, next to the navigation icon.
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.navigationIcon(), StringResourcesKt.stringResource((StringResource) SettingsRegistry.getActionBack(), composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
