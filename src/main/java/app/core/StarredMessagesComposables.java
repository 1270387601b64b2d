/*
 * Holds two Compose lambdas for a starred-messages screen, an app bar title and a spacer used as a
 * lazy list item, each created once in the static initializer. The public entry points forward to
 * private bodies that follow the usual Compose pattern. Each body skips when the changed flags
 * allow, opens a trace section only while tracing is in progress, and emits one composable.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class StarredMessagesComposables {
    public static final ComposableLambda appBarTitleContent;
    public static final ComposableLambda spacerContent;

    static {
        // These integer keys match the keys that the bodies pass to traceEventStart.
        appBarTitleContent = ComposableLambdaKt.composableLambdaInstance(-1396100547, false, new Adler32Builder((byte) 26));
        spacerContent = ComposableLambdaKt.composableLambdaInstance(-1059579085, false, new LazyItemLambda((byte) 10));
    }

    public static Unit spacerItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        return spacerItemBody(lazyItemScope, composer, i);
    }

    public static Unit appBarTitle(Composer composer, int i) {
        return appBarTitleBody(composer, i);
    }

    private static final Unit appBarTitleBody(Composer composer, int intValue) {
        // When shouldExecute is false, skipToGroupEnd skips the group and keeps its earlier
        // output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1396100547, intValue, -1, "com.exampleapp.ui.screens.chat.ComposableSingletons$StarredMessagesScreenKt.lambda$-1396100547.<anonymous> (StarredMessagesScreen.kt:135)");
            }
            AppBars.AppBarTitle(StringResourcesKt.stringResource((StringResource) StringResources3.starredTitle.getValue(), composer, 0), null, composer, 0, 2);
            // traceEventEnd pairs with the start above, and both sit behind the same tracing
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit spacerItemBody(LazyItemScope lazyItemScope, Composer composer, int i) {
        // The lazy item scope parameter shifts the changed bits, so this test masks with 0x11
        // against 16 instead of 3 against 2.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1059579085, i, -1, "com.exampleapp.ui.screens.chat.ComposableSingletons$StarredMessagesScreenKt.lambda$-1059579085.<anonymous> (StarredMessagesScreen.kt:188)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float base = Dimens.baseSpacing;
            // The height is Dimens.listBottomSpacing applied to the plain Modifier.
            SpacerKt.Spacer(ComposeBridge.height_3ABfNKs(companion, Dimens.listBottomSpacing), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
