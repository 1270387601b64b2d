/*
 * Holds two cached composable lambdas for the conversation list screen: an 80 dp spacer item for a
 * lazy list, and the app bar title read from a string resource. The public static methods forward
 * to private bodies, which follow Compose's skip and trace protocol. Each lambda's key passed to
 * composableLambdaInstance is the same key used in its body's trace calls.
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
import androidx.compose.ui.unit.Dp;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class ConversationListSingletons {
    /**
     * Created once at class load, so recompositions reuse the same lambda instances instead of
     * allocating new ones.
     */
    public static final ComposableLambda topSpacerLambda = ComposableLambdaKt.composableLambdaInstance(1125425868, false,
            new LazyItemContentLambda((byte) 1));
    public static final ComposableLambda appBarTitleLambda = ComposableLambdaKt.composableLambdaInstance(-433051305, false,
            new ComposerContentLambda((byte) 14));

    public static Unit invokeAppBarTitle(Composer composer, int i) {
        return appBarTitleContent(composer, i);
    }

    public static Unit invokeTopSpacer(LazyItemScope scope, Composer composer, int i) {
        return topSpacerContent(scope, composer, i);
    }

    private static final Unit topSpacerContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        // The body runs when the masked changed bits are not 16, or when the composer requires it.
        // For example, $changed = 16 gives 16 & 0x11 = 16, which allows a skip, so the group end
        // is jumped to and the spacer is not emitted again.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1125425868, $changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ConversationListScreenKt.lambda$1125425868.<anonymous> (ConversationListScreen.kt:515)");
            }
            // Emits an empty spacer 80 dp high, used as the top item of the list.
            SpacerKt.Spacer(ComposeBridge.height_3ABfNKs(Modifier.Companion, 80.0F), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit appBarTitleContent(Composer $composer, int $changed) {
        // Only the composer parameter exists here, so the mask is 3 and the stable value is 2,
        // unlike the 0x11 and 16 pair used by the item-scope body.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-433051305, $changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ConversationListScreenKt.lambda$-433051305.<anonymous> (ConversationListScreen.kt:569)");
            }
            // The trailing 0 and 2 are the changed flags and the default mask. Mask 2 marks the
            // second argument as defaulted, which is why null is passed for it.
            AppBars.AppBarTitle(StringResourcesKt.stringResource((StringResource) AppStrings.conversationListTitle.getValue(), $composer, 0), null, $composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
