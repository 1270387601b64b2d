/*
 * Packs many three-argument lambdas into one class: a kind byte picks the body and four captured
 * values feed it. Most bodies are composable content that takes a scope as the first argument, the
 * Composer second and an Integer third that is unboxed before the call. Kind 6 and the default
 * build a library lambda by class name and invoke it, while kinds 3 and 7 run plain callbacks.
 * Captured values are cast to the body's types only when invoke runs, so a mismatch fails then,
 * not at construction.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import android.net.Uri;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.navigation.NavHostController;

public final class ScopedLambda implements Function3 {
    /**
     * Selects the body in invoke; kinds outside 0 to 11 reach the default text cursor lambda.
     */
    public final byte kind;
    public final Object stateA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;

    /**
     * stateA is the third argument here and the fourth in the next constructor, with valueD the
     * other way round; passing them in the wrong order swaps two captured values without any
     * error.
     */
    public ScopedLambda(Object valueB, Object valueC, MutableState stateA, MutableState valueD, byte kind) {
        this.kind = kind;
        this.valueB = valueB;
        this.valueC = valueC;
        this.stateA = stateA;
        this.valueD = valueD;
    }

    public ScopedLambda(Object valueB, Object valueC, Object valueD, Object stateA, byte kind) {
        this.kind = kind;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.stateA = stateA;
    }

    /**
     * Fixes kind 2; the other single-purpose constructors fix 4, 8 and 1, and each stores its
     * arguments in the slots its case reads.
     */
    public ScopedLambda(ArrayList arrayList, MutableState mutableState, AppPalette palette, MutableState mutableState2) {
        this.kind = (byte) 2;
        this.valueB = arrayList;
        this.stateA = mutableState;
        this.valueC = palette;
        this.valueD = mutableState2;
    }

    public ScopedLambda(List list, Function1 callback, Function1 callback2, AppPalette palette) {
        this.kind = (byte) 4;
        this.valueD = list;
        this.valueB = callback;
        this.valueC = callback2;
        this.stateA = palette;
    }

    public ScopedLambda(TimedMessage timedMessage, PagerState pagerState, List list, Function0 actionCallback) {
        this.kind = (byte) 8;
        this.valueC = timedMessage;
        this.stateA = pagerState;
        this.valueD = list;
        this.valueB = actionCallback;
    }

    public ScopedLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope) {
        this.kind = (byte) 1;
        this.stateA = mutableState;
        this.valueB = coroutineScope;
        this.valueC = mutableState2;
        this.valueD = mutableState3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Object updateFlag;
        // Captured fields are copied to locals once; each case then casts only the ones it uses.
        byte selector = this.kind;
        Object heldA = this.stateA;
        Object heldC = this.valueC;
        Object heldD = this.valueD;
        Object heldB = this.valueB;
        switch (selector) {
            case 0:
                // Kind 0 is reachable only through a kind-taking constructor, since no dedicated
                // one fixes it.
                updateFlag = AboutScreenHost.renderSettingsRows((Function0) heldB, (Function0) heldC, (List) heldD, (MutableState) heldA, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
                break;
            case 1:
                updateFlag = AccountSecurityScreenKt.SessionList((MutableState) heldA, (CoroutineScope) heldB, (MutableState) heldC, (MutableState) heldD, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
                break;
            case 2:
                AddGroupMemberScreenKt.content((ArrayList) heldB, (MutableState) heldA, (AppPalette) heldC, (MutableState) heldD, (PaddingValues) arg1, (Composer) arg2, ((Integer) arg3).intValue()); updateFlag = Unit.INSTANCE;
                break;
            case 3:
                // Kind 3 uses only the third argument, a destination route string; the first two
                // are ignored.
                String destination = (String) arg3;
                kotlin.Lazy lazyValue = ServiceLocator.cryptoProviderLazy;
                // Stores the route globally and clears both boolean states before navigating to
                // the repository's default route, with the navigation options set up by the
                // kind-12 configurator.
                ServiceLocator.route = destination;
                ((MutableState) heldA).setValue(Boolean.FALSE);
                ((MutableState) heldD).setValue(Boolean.FALSE);
                ((NavHostController) heldC).navigate(AppNavigationKt.resolveDefaultRoute((ConversationRepository) heldB), (Function1) new AppConfigurator((byte) 12));
                updateFlag = Unit.INSTANCE;
                break;
            case 4:
                ConversationListContent_3Kt.conversationListBoxLambda((List) heldD, (Function1) heldB, (Function1) heldC, (AppPalette) heldA, (BoxScope) arg1, (Composer) arg2, ((Integer) arg3).intValue()); updateFlag = Unit.INSTANCE;
                break;
            case 5:
                ConversationListContent_5Kt.conversationListMenuLambda((CoroutineScope) heldB, (AppPalette) heldC, (MutableState) heldA, (MutableState) heldD, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue()); updateFlag = Unit.INSTANCE;
                break;
            case 6:
                // The library lambda is built fresh on each invoke from its class name and the
                // four captured values, then given the state holder, Composer and int.
                updateFlag = ((Function3) LibraryLambdas.construct("androidx.compose.foundation.lazy.layout.LazyLayoutKt$LazyLayout$2", (LazyLayoutPrefetchState) heldB, (Modifier) heldC, (LazyLayoutMeasurePolicy) heldD, (State) heldA)).invoke((SaveableStateHolder) arg1, (Composer) arg2, ((Integer) arg3).intValue());
                break;
            case 7:
                Context context = (Context) heldB;
                Function3 callStarter = (Function3) heldC;
                File file = (File) heldD;
                AttachmentInfo fallback = (AttachmentInfo) heldA;
                Uri uri = (Uri) arg1;
                String fileName = (String) arg2;
                Boolean isImage = (Boolean) arg3;
                // Unboxing throws NullPointerException if the third argument is null.
                boolean booleanValue = isImage.booleanValue();
                // When the URI yields an attachment, it goes to the callback and the temporary
                // file is deleted; otherwise the fallback is sent and the file is kept.
                AttachmentInfo resolved = ChatPlatformFactory.readUriAttachment(context, uri);
                if (resolved != null) {
                    callStarter.invoke(resolved, fileName, Boolean.valueOf(booleanValue));
                    file.delete();
                } else {
                    callStarter.invoke(fallback, fileName, Boolean.valueOf(booleanValue));
                }
                updateFlag = Unit.INSTANCE;
                break;
            case 8:
                // Argument order differs from storage order here: valueC is passed first and
                // stateA second.
                MediaViewerKt.topChromeOverlay((TimedMessage) heldC, (PagerState) heldA, (List) heldD, (Function0) heldB, (AnimatedVisibilityScope) arg1, (Composer) arg2, ((Integer) arg3).intValue()); updateFlag = Unit.INSTANCE;
                break;
            case 9:
                // Kinds 0, 1 and 9 return the called function's result; the other composable cases
                // return Unit.
                updateFlag = MessageBubbleKt.messageBubbleScope((AppPalette) heldB, (Map) heldC, (String) heldD, (String) heldA, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
                break;
            case 10:
                SearchScreenKt.screenContent((AppPalette) heldB, (Function1) heldC, (MutableState) heldA, (MutableState) heldD, (PaddingValues) arg1, (Composer) arg2, ((Integer) arg3).intValue()); updateFlag = Unit.INSTANCE;
                break;
            case 11:
                SettingsScreenKt.renderAccountRows((Function0) heldB, (Function0) heldC, (Function0) heldD, (MutableState) heldA, (ColumnScope) arg1, (Composer) arg2, ((Integer) arg3).intValue()); updateFlag = Unit.INSTANCE;
                break;
            default:
                // Same by-name construction as kind 6, here for the text field cursor, invoked
                // with the modifier, Composer and int.
                updateFlag = ((Function3) LibraryLambdas.construct("androidx.compose.foundation.text.TextFieldCursorKt$cursor$1", (Brush) heldB, (LegacyTextFieldState) heldC, (TextFieldValue) heldD, (OffsetMapping) heldA)).invoke((Modifier) arg1, (Composer) arg2, ((Integer) arg3).intValue());
                break;
        }
        return updateFlag;
    }
}
