/*
 * Supplies the chat screen's icons as ten static composable lambdas, together with the drawing
 * bodies behind them. Each field is created once when the class initializes, with a fixed integer
 * key and a factory object identified by a byte tag. Each public ...Content method forwards to
 * exactly one private body. Every body has the same shape: it asks the composer whether it must
 * run, brackets its work in trace events only while tracing is on, and draws a single icon through
 * ComposeBridge with a localized description; otherwise it skips to the end of its group. No
 * mutable state is shared.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.material.icons.outlined.KeyboardArrowDownKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.Dp;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResource;

public abstract class ChatScreenSingletonsKt {
    /**
     * Created with key -735598457, the same key the gallery-attachment body passes to
     * traceEventStart, and with a ComposeFactory of tag 29 as the block it invokes.
     */
    public static final ComposableLambda mediaIconLambda = ComposableLambdaKt.composableLambdaInstance(-735598457, false, new ComposeFactory((byte) 29));
    /**
     * The nine remaining lambdas share ChatIconFactory and differ only by tags 0 to 8. This key,
     * 2083389390, is the trace key of the body that draws the action icon with the back label.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(2083389390, false, new ChatIconFactory((byte) 0));
    /**
     * Key matches the body that draws the reply icon with the reply description and the sel_reply
     * test tag.
     */
    public static final ComposableLambda replyIconLambda = ComposableLambdaKt.composableLambdaInstance(-1702255332, false, new ChatIconFactory((byte) 1));
    /**
     * Key matches the body that draws the auto-mirrored forward arrow with the forward-selected
     * description.
     */
    public static final ComposableLambda forwardIconLambda = ComposableLambdaKt.composableLambdaInstance(775494740, false, new ChatIconFactory((byte) 2));
    /**
     * Key matches the body that draws the close icon used to end a selection.
     */
    public static final ComposableLambda closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-986770617, false, new ChatIconFactory((byte) 3));
    /**
     * Key matches the body that draws the action icon at size 18 with the delete-selected
     * description.
     */
    public static final ComposableLambda deleteIconLambda = ComposableLambdaKt.composableLambdaInstance(-6917819, false, new ChatIconFactory((byte) 4));
    /**
     * Key matches the body that draws the action icon at size 18 with the chat info description.
     */
    public static final ComposableLambda infoIconLambda = ComposableLambdaKt.composableLambdaInstance(1402020142, false, new ChatIconFactory((byte) 5));
    /**
     * Key matches the body that draws the action icon labeled with the edit string.
     */
    public static final ComposableLambda editIconLambda = ComposableLambdaKt.composableLambdaInstance(1504692707, false, new ChatIconFactory((byte) 6));
    /**
     * Key matches the body that draws the send icon with the send label.
     */
    public static final ComposableLambda sendIconLambda = ComposableLambdaKt.composableLambdaInstance(1150869112, false, new ChatIconFactory((byte) 7));
    /**
     * Key matches the body that draws the outlined down arrow at size 22 with no description.
     */
    public static final ComposableLambda arrowDownIconLambda = ComposableLambdaKt.composableLambdaInstance(1203540461, false, new ChatIconFactory((byte) 8));

    /**
     * Runs the close-selection body, which draws the close icon with the close-selection
     * description and the default modifier.
     */
    public static Unit mediaIconContent(Composer composer, int changed) {
        return lambda__986770617$lambda$0(composer, changed);
    }

    /**
     * Runs the body keyed 1402020142, which draws the action icon at size 18 labeled with the chat
     * info string.
     */
    public static Unit backIconContent(Composer composer, int changed) {
        return lambda_1402020142$lambda$0(composer, changed);
    }

    /**
     * Runs the body that draws the action icon labeled with the edit string.
     */
    public static Unit replyIconContent(Composer composer, int changed) {
        return lambda_1504692707$lambda$0(composer, changed);
    }

    /**
     * Runs the body that draws the action icon at size 18 with the delete-selected description.
     */
    public static Unit deleteIconContent(Composer composer, int changed) {
        return lambda__6917819$lambda$0(composer, changed);
    }

    /**
     * Runs the body that draws the reply icon tagged sel_reply for tests.
     */
    public static Unit forwardIconContent(Composer composer, int changed) {
        return lambda__1702255332$lambda$0(composer, changed);
    }

    /**
     * Runs the body that draws the auto-mirrored filled forward arrow, which flips in
     * right-to-left layouts.
     */
    public static Unit arrowForwardIconContent(Composer composer, int changed) {
        return lambda_775494740$lambda$0(composer, changed);
    }

    /**
     * Runs the body that draws the media icon at Dimens.smallIconSize, described as a gallery
     * attachment.
     */
    public static Unit infoIconContent(Composer composer, int changed) {
        return lambda__735598457$lambda$0(composer, changed);
    }

    /**
     * Runs the body that draws the outlined down arrow at size 22.
     */
    public static Unit arrowDownIconContent(Composer composer, int changed) {
        return lambda_1203540461$lambda$0(composer, changed);
    }

    /**
     * Runs the body that draws the action icon labeled with the back string.
     */
    public static Unit sendIconContent(Composer composer, int changed) {
        return lambda_2083389390$lambda$0(composer, changed);
    }

    /**
     * Runs the body that draws the send icon labeled with the send string.
     */
    public static Unit editIconContent(Composer composer, int changed) {
        return lambda_1150869112$lambda$0(composer, changed);
    }

    private static final Unit lambda_1150869112$lambda$0(Composer composer, int changed) {
        // The low two bits of changed carry the caller's change state, and the value 2 means
        // nothing changed, so shouldExecute may let the composer skip. For example, changed = 2
        // makes (2 & 3) != 2 false, and if skipping is allowed the else branch skips the whole
        // group. changed = 3 makes the first argument true, which requests execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace events are emitted only while a trace is in progress; the start event carries
            // this body's key and the changed flags.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1150869112, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$1150869112.<anonymous> (ChatScreen.kt:1932)");
            }
            IconSet lazyValue = AppIcons.iconSet;
            // The last two arguments, 0 and 12, go with a null modifier; the bodies that pass a
            // modifier use 384 and 8 instead.
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.getSendIcon(), StringResourcesKt.stringResource((StringResource) SettingsRegistry.getActionSend(), composer, 0), (Modifier) null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when the composer allows skipping: the group's previous output is kept and
            // nothing is drawn again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1203540461$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1203540461, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$1203540461.<anonymous> (ChatScreen.kt:2618)");
            }
            // No content description is passed here, and the changed value 432 rather than 384
            // goes with that null description.
            ComposeBridge.Icon_ww6aTOc_2(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Outlined.INSTANCE), (String) null, ComposeBridge.size_3ABfNKs(Modifier.Companion, 22.0f), 0, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1402020142$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1402020142, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$1402020142.<anonymous> (ChatScreen.kt:1480)");
            }
            IconSet lazyValue = AppIcons.iconSet;
            // The string resource is taken from LazyRegistry3.chatActionInfo through getValue()
            // and resolved by stringResource within the current composition.
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.getActionIcon(), StringResourcesKt.stringResource((StringResource) LazyRegistry3.chatActionInfo.getValue(), composer, 0), ComposeBridge.size_3ABfNKs(Modifier.Companion, 18.0f), 0, composer, 384, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1504692707$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1504692707, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$1504692707.<anonymous> (ChatScreen.kt:1572)");
            }
            IconSet lazyValue = AppIcons.iconSet;
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.getActionIcon(), StringResourcesKt.stringResource((StringResource) SettingsRegistry.actionEdit.getValue(), composer, 0), (Modifier) null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_2083389390$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2083389390, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$2083389390.<anonymous> (ChatScreen.kt:1125)");
            }
            IconSet lazyValue = AppIcons.iconSet;
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.getActionIcon(), StringResourcesKt.stringResource((StringResource) SettingsRegistry.getActionBack(), composer, 0), (Modifier) null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_775494740$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(775494740, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$775494740.<anonymous> (ChatScreen.kt:1157)");
            }
            ComposeBridge.Icon_ww6aTOc_2(ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE), StringResourcesKt.stringResource((StringResource) LazyRegistry3.cdForwardSelected(), composer, 0), (Modifier) null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1702255332$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1702255332, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$-1702255332.<anonymous> (ChatScreen.kt:1135)");
            }
            IconSet lazyValue = AppIcons.iconSet;
            // The sel_reply test tag lets UI tests find this icon; this is the only body that sets
            // a test tag.
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.replyIcon, StringResourcesKt.stringResource((StringResource) LazyRegistry3.cdReply.getValue(), composer, 0), TestTagKt.testTag(Modifier.Companion, "sel_reply"), 0, composer, 384, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__6917819$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-6917819, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$-6917819.<anonymous> (ChatScreen.kt:1447)");
            }
            IconSet lazyValue = AppIcons.iconSet;
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.getActionIcon(), StringResourcesKt.stringResource((StringResource) LazyRegistry3.cdDeleteSelected(), composer, 0), ComposeBridge.size_3ABfNKs(Modifier.Companion, 18.0f), 0, composer, 384, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__735598457$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-735598457, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$-735598457.<anonymous> (ChatScreen.kt:738)");
            }
            IconSet lazyValue = AppIcons.iconSet;
            // mediaIcon is unwrapped with getValue() and cast to ImageVector, and its size comes
            // from Dimens.smallIconSize rather than a literal.
            ComposeBridge.Icon_ww6aTOc_2((ImageVector) AppIcons.mediaIcon.getValue(), StringResourcesKt.stringResource((StringResource) LazyRegistry3.chatAttachGallery.getValue(), composer, 0), ComposeBridge.size_3ABfNKs(Modifier.Companion, Dimens.smallIconSize), 0, composer, 384, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__986770617$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-986770617, changed, -1, "com.welrotra.ui.screens.chat.ComposableSingletons$ChatScreenKt.lambda$-986770617.<anonymous> (ChatScreen.kt:1176)");
            }
            IconSet lazyValue = AppIcons.iconSet;
            ComposeBridge.Icon_ww6aTOc_2(AppIcons.closeIcon, StringResourcesKt.stringResource((StringResource) LazyRegistry3.cdCloseSelection(), composer, 0), (Modifier) null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
