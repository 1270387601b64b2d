/*
 * Provides three cached composable lambdas, each showing one localized text in a row of the
 * session-expiry banner: sign in now in semi-bold, don't show again, and remind later. The three
 * static $lambda methods forward to the private text functions. Each of those functions renders
 * its string resource inside optional trace markers and returns Unit. The key given to each
 * composableLambdaInstance reappears as the trace key of one text function: -6135657 in
 * dontShowAgainText, -971145266 in remindLaterText and 254520527 in signInNowText.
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

public abstract class SessionBannerComposables {
    /**
     * The false argument creates the lambda untracked, so Compose does not record it for
     * recomposition.
     */
    public static final ComposableLambda sessionTextLargeLambda = ComposableLambdaKt.composableLambdaInstance(-6135657, false, new ComposableKindLambda((byte) 4));
    public static final ComposableLambda sessionTextMediumLambda = ComposableLambdaKt.composableLambdaInstance(-971145266, false, new ComposableKindLambda((byte) 5));
    public static final ComposableLambda sessionTextSmallLambda = ComposableLambdaKt.composableLambdaInstance(254520527, false, new ComposableKindLambda((byte) 6));

    /**
     * sessionTextLargeContent$lambda$2 renders the sign-in-now text, medium renders don't show
     * again, and small renders remind later.
     */
    public static Unit sessionTextLargeContent$lambda$2(RowScope RowScope, Composer composer, int i) {
        return signInNowText(RowScope, composer, i);
    }

    public static Unit sessionTextMediumContent$lambda$3(RowScope RowScope, Composer composer, int i) {
        return dontShowAgainText(RowScope, composer, i);
    }

    public static Unit sessionTextSmallContent$lambda$4(RowScope RowScope, Composer composer, int i) {
        return remindLaterText(RowScope, composer, i);
    }

    private static final Unit signInNowText(RowScope RowScope, Composer composer, int i) {
        // The first argument is false only when the changed bits masked with 17 equal 16, that is,
        // the caller reports an unchanged input. Then the composer may skip, and the else branch
        // jumps to the group end without emitting any text.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(254520527, i, -1, "com.example.ui.components.ComposableSingletons$SessionExpiryBannerKt.lambda$254520527.<anonymous> (SessionExpiryBanner.kt:107)");
            }
            // The default mask 262078 differs from the 262142 used by the other two calls only in
            // bit 6 (64). So the seventh argument, the SemiBold weight, is applied here instead of
            // its default.
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) StringResources3.sessionExpirySignInNow.getValue(), composer, 0), null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dontShowAgainText(RowScope RowScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-6135657, i, -1, "com.example.ui.components.ComposableSingletons$SessionExpiryBannerKt.lambda$-6135657.<anonymous> (SessionExpiryBanner.kt:91)");
            }
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) StringResources3.sessionExpiryDontShowAgain.getValue(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit remindLaterText(RowScope RowScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-971145266, i, -1, "com.example.ui.components.ComposableSingletons$SessionExpiryBannerKt.lambda$-971145266.<anonymous> (SessionExpiryBanner.kt:99)");
            }
            ComposeBridge.Text_Nvy7gAk(StringResourcesKt.stringResource((StringResource) StringResources3.sessionExpiryRemindLater.getValue(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
