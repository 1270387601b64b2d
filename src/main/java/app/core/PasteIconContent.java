/*
 * Single Function2 class that serves as many different two-argument callbacks, chosen by a `kind`
 * byte fixed at construction. Each constructor stores up to three captured values in `first`,
 * `second` and `third`. `invoke` casts those values, plus the two call arguments, to the types its
 * branch expects and passes them on. Most branches render composable content with a Composer and
 * an Integer. Others navigate, launch a coroutine, or forward to library lambdas looked up by
 * name. Building an instance with the wrong value types for its kind fails with a
 * ClassCastException only when it is invoked.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import com.welrotra.domain.model.LinkPreview;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class PasteIconContent implements Function2 {

    /**
     * Selects the `invoke` branch. Values 0 to 24 have their own cases, and any other value falls
     * to the default branch.
     */
    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Fixes kind 2 (the group-member top bar), storing the state in `second`, the action in
     * `first` and the callback in `third`, which is the order that branch reads them in.
     */
    public PasteIconContent(MutableState state, Function0 onAction, Function1 callback) {
        this.kind = 2;
        this.second = state;
        this.first = onAction;
        this.third = callback;
    }

    /**
     * The state always goes into `second`, so callers pass the other two captured values as
     * `first` and `third`.
     */
    public PasteIconContent(Object first, Object third, MutableState state, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = state;
    }

    public PasteIconContent(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 17, where all three captured values are states for the cancel button.
     */
    public PasteIconContent(MutableState second, MutableState third, MutableState first) {
        this.kind = 17;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return AboutScreenHost.renderDialogButton((ClipboardHandle) this.first, (MutableState) this.second, (MutableState) this.third, (Composer) arg1, (Integer) arg2);
            case 1:
                return AboutScreenHost.renderCrashList((List) this.first, (AppPalette) this.third, (MutableState) this.second, (Composer) arg1, (Integer) arg2);
            case 2:
                AddGroupMemberScreenKt.topBar((MutableState) this.second, (Function0) this.first, (Function1) this.third, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 3:
                return ((Function2) LibraryLambdas.construct("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$ProvidePlatformTextContextMenuToolbar$2", (Modifier) this.first, (MutableState) this.second, (Function2) this.third)).invoke((Composer) arg1, (Integer) arg2);
            case 4:
                CallScreens host = (CallScreens) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                NavHostController groupsDestination = (NavHostController) this.third;
                String callType = (String) arg1;
                String isVideo = (String) arg2;
                // A current call exists only when the host is non-null and reports one. In that
                // case a coroutine handles the request instead of navigation.
                if ((host != null ? ((AndroidCallNavigation) host).currentCall() : null) != null) {
                    CoroutineLauncher.launch(scope, null, null, new CallActionCoroutine(host, callType, groupsDestination, null, (byte) 1, false), 3);
                } else {
                    // The route is picked case-insensitively. For example, a callType of "42" with
                    // "video" gives "video_call/call_42", and with any other value gives
                    // "call/call_42".
                    groupsDestination.navigate(isVideo.equalsIgnoreCase("VIDEO") ? "video_call/".concat("call_".concat(callType)) : "call/".concat("call_".concat(callType)), null, null);
                }
                return Unit.INSTANCE;
            case 5:
                NavHostController navController = (NavHostController) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                String type = (String) arg1;
                String actionLabel = (String) arg2;
                // Builds the device setup route from the captured title and subtitle and the
                // second argument, with transition specs of kind 25.
                navController.navigate(FeatureRouter.buildDeviceSetupUrl(title, subtitle, actionLabel, null), (Function1) new NavTransitionSpecs((byte) 25));
                return Unit.INSTANCE;
            case 6:
                return ChatScreenKt.inputBarSlot((AppPalette) this.first, (ChatViewModel) this.third, (MutableState) this.second, (Composer) arg1, (Integer) arg2);
            case 7:
                ContactScreens.transparentTopBar((AppPalette) this.first, (Boolean) ((State) this.third).getValue(), (Function0) this.second, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 8:
                Function1 callback = (Function1) this.first;
                MutableState lastIndex = (MutableState) this.second;
                MutableState letter = (MutableState) this.third;
                PointerInputChange change = (PointerInputChange) arg1;
                ((Float) arg2).floatValue();
                // the low 32 bits of the packed position hold the y coordinate
                ContactDirectoryKt.onIndexDrag(callback, lastIndex, letter, Float.intBitsToFloat((int) (ComposeBridge.getPosition_F1C5BW0(change) & 0xffffffffL)));
                return Unit.INSTANCE;
            case 9:
                ContactListScreenKt.renderSearchClearButton((String) this.first, (Function1) this.second, (AppPalette) this.third, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 10:
                return ((Function2) LibraryLambdas.construct("androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt$ContextMenuPopup$2", (Modifier) this.first, (ContextMenuColors) this.second, (Function1) this.third)).invoke((Composer) arg1, (Integer) arg2);
            case 11:
                ConversationListContent_3Kt.invokeFocusedContent((FocusRequester) this.first, (AppPalette) this.third, (MutableState) this.second, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 12:
                HomeScreenKt.FabContent((HomeTab) this.first, (Function0) this.second, (Function0) this.third, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 13:
                // Cases 13 and 14 compute staggered-grid slots from padding, cell spec and
                // arrangement for a given density and constraints, one for columns and one for
                // rows.
                return LibraryLambdas.invokeStatic(LazyStaggeredGridDslKt.class, "rememberColumnSlots$lambda$7$lambda$6", (PaddingValues) this.first, (StaggeredGridCells) this.second, (Arrangement.Horizontal) this.third, (Density) arg1, (Constraints) arg2);
            case 14:
                return LibraryLambdas.invokeStatic(LazyStaggeredGridDslKt.class, "rememberRowSlots$lambda$15$lambda$14", (PaddingValues) this.first, (StaggeredGridCells) this.second, (Arrangement.Vertical) this.third, (Density) arg1, (Constraints) arg2);
            case 15:
                LinkSafetyUi.previewCardContent((AppPalette) this.first, (LinkPreview) this.second, (LinkPreviewState) this.third, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 16:
                LocationPermissionScreenKt.locationPermissionContent((androidx.activity.result.ActivityResultLauncher) this.first, (androidx.activity.result.ActivityResultLauncher) this.third, (MutableState) this.second, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 17:
                LoginWithIdScreenKt.cancelButton((MutableState) this.second, (MutableState) this.third, (MutableState) this.first, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 18:
                return LoginWithIdScreenKt.tryAgainButton((Navigator) this.first, (Function0) this.third, (MutableState) this.second, (Composer) arg1, (Integer) arg2);
            case 19:
                MediaViewerKt.fullScreenViewerContent((List) this.first, (String) this.second, (Function0) this.third, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 20:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                SeekableTransitionState transitionState = (SeekableTransitionState) this.second;
                NavBackStackEntry savedEntry = (NavBackStackEntry) this.third;
                // The first float is passed as the seek progress.
                float progress = ((Float) arg1).floatValue();
                ((Float) arg2).floatValue();
                CoroutineLauncher.launch(coroutineScope, null, null, new SeekTransitionJob(progress, transitionState, savedEntry, null), 3);
                return Unit.INSTANCE;
            case 21:
                NewChatScreenKt.animatedClearButton((ColumnScope) this.first, (MutableState) this.second, (AppPalette) this.third, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 22:
                return QrContactScreenKt.showClipboardButton((ClipboardHandle) this.first, (MutableState) this.second, (AppPalette) this.third, (Composer) arg1, (Integer) arg2);
            case 23:
                SafetyNumberUi.fingerprintGridItem((Modifier) this.first, (AppPalette) this.second, (ArrayList) this.third, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            case 24:
                SearchScreenKt.highlightedTitle((SearchResult) this.first, (String) this.second, (AppPalette) this.third, (Composer) arg1, (Integer) arg2); return Unit.INSTANCE;
            default:
                // Any kind not matched above, including every value above 24, is treated as the
                // cursor-handle drag lambda.
                return LibraryLambdas.invokeStatic(TextFieldSelectionState.class, "detectCursorHandleDragGestures$lambda$11", (Ref.LongRef) this.first, (TextFieldSelectionState) this.second, (Ref.LongRef) this.third, (PointerInputChange) arg1, (Offset) arg2);
        }
    }
}
