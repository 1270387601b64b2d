/*
 * Captures the thirty-three values a chat screen composable needs, so one object can be passed
 * where a two-argument function is expected. When invoked, it casts its arguments to a Composer
 * and an Integer. It then forwards every captured value in constructor order, followed by those
 * two, to a static function in ChatScreenKt. The variant byte picks chatScreen or
 * chatScreenContent. All fields are final and are only read, so an instance does not change after
 * construction.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class ComposableScreenContent implements SuspendFunction2 {
    /**
     * Read only in invoke: 0 calls chatScreen, and any other value, including a negative byte,
     * calls chatScreenContent.
     */
    public final byte variant;
    public final ThemePalette palette;
    public final MutableState mutableState;
    public final MutableState mutableState2;
    public final MutableState mutableState3;
    public final MutableState mutableState4;
    public final ChatViewModel chatViewModel;
    public final MutableState mutableState5;
    public final UiStateMarker uiStateMarker;
    public final MutableState mutableState6;
    public final MutableState mutableState7;
    public final MutableState mutableState8;
    public final EventMarker eventMarker;
    public final MarkerInterface markerInterface;
    /**
     * flag and flag2 are fixed at construction, so a different value needs a new instance.
     */
    public final boolean flag;
    public final ClipboardHandle clipboardHandle;
    public final String text;
    public final String text2;
    public final HapticFeedback hapticFeedback;
    public final CoroutineScope coroutineScope;
    public final LazyListState lazyListState;
    public final boolean flag2;
    public final MutableState mutableState9;
    public final MutableState mutableState10;
    public final MutableState mutableState11;
    public final ComposeCallbacks composeCallbacks;
    public final MutableState mutableState12;
    public final MutableState mutableState13;
    public final MutableState mutableState14;
    public final MutableState mutableState15;
    public final MutableState mutableState16;
    public final SnackbarHostState snackbarHostState;
    public final PolicyBundle policyBundle;
    public final MutableState mutableState17;

    /**
     * Arguments are stored by position, and invoke passes them on in the same positions, so this
     * order must match both ChatScreenKt signatures. Values of the same type, such as the
     * seventeen MutableState arguments, can be swapped without any compile error.
     */
    public ComposableScreenContent(ThemePalette palette, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ChatViewModel chatViewModel, MutableState mutableState5, UiStateMarker uiStateMarker, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, EventMarker eventMarker, MarkerInterface markerInterface, boolean flag, ClipboardHandle clipboardHandle, String text, String text2, HapticFeedback hapticFeedback, CoroutineScope coroutineScope, LazyListState lazyListState, boolean flag2, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, ComposeCallbacks composeCallbacks, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, SnackbarHostState snackbarHostState, PolicyBundle policyBundle, MutableState mutableState17, byte b) {
        this.variant = b;
        this.palette = palette;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
        this.mutableState3 = mutableState3;
        this.mutableState4 = mutableState4;
        this.chatViewModel = chatViewModel;
        this.mutableState5 = mutableState5;
        this.uiStateMarker = uiStateMarker;
        this.mutableState6 = mutableState6;
        this.mutableState7 = mutableState7;
        this.mutableState8 = mutableState8;
        this.eventMarker = eventMarker;
        this.markerInterface = markerInterface;
        this.flag = flag;
        this.clipboardHandle = clipboardHandle;
        this.text = text;
        this.text2 = text2;
        this.hapticFeedback = hapticFeedback;
        this.coroutineScope = coroutineScope;
        this.lazyListState = lazyListState;
        this.flag2 = flag2;
        this.mutableState9 = mutableState9;
        this.mutableState10 = mutableState10;
        this.mutableState11 = mutableState11;
        this.composeCallbacks = composeCallbacks;
        this.mutableState12 = mutableState12;
        this.mutableState13 = mutableState13;
        this.mutableState14 = mutableState14;
        this.mutableState15 = mutableState15;
        this.mutableState16 = mutableState16;
        this.snackbarHostState = snackbarHostState;
        this.policyBundle = policyBundle;
        this.mutableState17 = mutableState17;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same thirty-five arguments and differ only in the function
        // called. A new captured value therefore has to be added to the constructor and to both
        // calls.
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the first argument is not a Composer or
                // the second is not an Integer. Unboxing a null second argument throws
                // NullPointerException.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The int goes through unchanged after the composer, and the callee's result is
                // returned as is.
                return ChatScreenKt.chatScreen(this.palette, this.mutableState, this.mutableState2, this.mutableState3, this.mutableState4, this.chatViewModel, this.mutableState5, this.uiStateMarker, this.mutableState6, this.mutableState7, this.mutableState8, this.eventMarker, this.markerInterface, this.flag, this.clipboardHandle, this.text, this.text2, this.hapticFeedback, this.coroutineScope, this.lazyListState, this.flag2, this.mutableState9, this.mutableState10, this.mutableState11, this.composeCallbacks, this.mutableState12, this.mutableState13, this.mutableState14, this.mutableState15, this.mutableState16, this.snackbarHostState, this.policyBundle, this.mutableState17, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same argument list as the variant 0 branch, ending with this call's composer and
                // int.
                return ChatScreenKt.chatScreenContent(this.palette, this.mutableState, this.mutableState2, this.mutableState3, this.mutableState4, this.chatViewModel, this.mutableState5, this.uiStateMarker, this.mutableState6, this.mutableState7, this.mutableState8, this.eventMarker, this.markerInterface, this.flag, this.clipboardHandle, this.text, this.text2, this.hapticFeedback, this.coroutineScope, this.lazyListState, this.flag2, this.mutableState9, this.mutableState10, this.mutableState11, this.composeCallbacks, this.mutableState12, this.mutableState13, this.mutableState14, this.mutableState15, this.mutableState16, this.snackbarHostState, this.policyBundle, this.mutableState17, composer2, intValue2);
        }
    }
}
