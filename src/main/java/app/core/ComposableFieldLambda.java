/*
 * Packs the login screen's flags, text values, helper objects and state holders into one object
 * that a Compose layout can later call with three arguments. The constructor captures every value
 * once, and invoke forwards all of them unchanged, followed by the call's own arguments, to one of
 * two LoginWithIdScreenKt functions. The mode byte fixed at construction picks which function
 * runs: one takes padding values, the other a constraints scope. The state holders are kept by
 * reference, so they are shared with the code that built this object.
 */
package app.core;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Holds no logic of its own beyond picking one of two forwarding targets, so the field order must
 * stay in step with the parameter lists of both target functions.
 */
public final class ComposableFieldLambda implements CallStarter {
    /**
     * The fields from here through the caption text are passed, in declaration order, as the
     * leading arguments of whichever target function invoke calls.
     */
    public final boolean enabled;
    public final boolean readOnly;
    public final AppPalette textState;
    public final String label;
    public final int maxLines;
    public final String placeholder;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;
    public final String prefix;
    public final String suffix;
    public final String supportingText;
    public final CoroutineScope scope;
    public final String trailing;
    public final PaddingValuesHolder visualTransformation;
    public final String hint;
    public final VisualTransform interaction;
    public final String error;
    public final Navigator inputState;
    public final ActionCallback dragAction;
    public final String tag;
    public final String description;
    public final String iconLabel;
    public final String helper;
    public final String counter;
    public final String noteText;
    public final String placeholderText;
    public final String title;
    public final String caption;
    /**
     * The int and general state holders from here to animState are stored as the same references
     * the constructor received, so any write through them is seen by every other holder of those
     * objects.
     */
    public final MutableIntState focusedState;
    public final MutableState pressedState;
    public final MutableState cursorState;
    public final MutableState selectionState;
    public final MutableState composition;
    public final MutableState textLayout;
    public final MutableState heightState;
    public final MutableState widthState;
    public final MutableIntState cursorIndex;
    public final MutableState scrollState;
    public final MutableState offsetState;
    public final MutableState lineState;
    public final MutableState markerState;
    public final MutableState lastClickState;
    public final MutableState undoState;
    public final MutableState clipState;
    public final MutableState focusRequest;
    public final MutableState imeState;
    public final MutableState decorationState;
    public final MutableState selectionRange;
    public final MutableState hoveredState;
    public final MutableState dialogState;
    public final MutableState animState;
    /**
     * Read only in invoke: 0 selects loginContent, and every other value, negative bytes included,
     * selects loginContentWithConstraints.
     */
    public final byte mode;

    /**
     * Each parameter is stored in the field at the matching position, and mode comes last in the
     * list although it is assigned first. Since every field is final and set exactly once, the
     * order of the assignments has no effect.
     */
    public ComposableFieldLambda(boolean z, boolean z2, AppPalette appPalette, String str, int i, String str2, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, String str3, String str4, String str5, CoroutineScope coroutineScope, String str6, PaddingValuesHolder paddingValuesHolder, String str7, VisualTransform visualTransform, String str8, Navigator navigator, ActionCallback actionCallback, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState mutableIntState2, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, byte b) {
        this.mode = b;
        this.enabled = z;
        this.readOnly = z2;
        this.textState = appPalette;
        this.label = str;
        this.maxLines = i;
        this.placeholder = str2;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
        this.prefix = str3;
        this.suffix = str4;
        this.supportingText = str5;
        this.scope = coroutineScope;
        this.trailing = str6;
        this.visualTransformation = paddingValuesHolder;
        this.hint = str7;
        this.interaction = visualTransform;
        this.error = str8;
        this.inputState = navigator;
        this.dragAction = actionCallback;
        this.tag = str9;
        this.description = str10;
        this.iconLabel = str11;
        this.helper = str12;
        this.counter = str13;
        this.noteText = str14;
        this.placeholderText = str15;
        this.title = str16;
        this.caption = str17;
        this.focusedState = mutableIntState;
        this.pressedState = mutableState;
        this.cursorState = mutableState2;
        this.selectionState = mutableState3;
        this.composition = mutableState4;
        this.textLayout = mutableState5;
        this.heightState = mutableState6;
        this.widthState = mutableState7;
        this.cursorIndex = mutableIntState2;
        this.scrollState = mutableState8;
        this.offsetState = mutableState9;
        this.lineState = mutableState10;
        this.markerState = mutableState11;
        this.lastClickState = mutableState12;
        this.undoState = mutableState13;
        this.clipState = mutableState14;
        this.focusRequest = mutableState15;
        this.imeState = mutableState16;
        this.decorationState = mutableState17;
        this.selectionRange = mutableState18;
        this.hoveredState = mutableState19;
        this.dialogState = mutableState20;
        this.animState = mutableState21;
    }

    /**
     * Follows the usual Compose shape for a composable lambda: a receiver, the Composer, and an
     * int of change flags. obj must be a PaddingValues when mode is 0 and a
     * BoxWithConstraintsScope otherwise. A wrong type throws ClassCastException, and a null obj3
     * throws NullPointerException when it is unboxed. For example, mode 0 with a PaddingValues, a
     * Composer and the Integer 0 calls loginContent with all captured fields followed by those
     * three values.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // Padding variant: returns whatever loginContent produces for the captured values
                // and this call's padding.
                return LoginWithIdScreenKt.loginContent(this.enabled, this.readOnly, this.textState, this.label, this.maxLines, this.placeholder, this.keyboardController, this.focusManager, this.prefix, this.suffix, this.supportingText, this.scope, this.trailing, this.visualTransformation, this.hint, this.interaction, this.error, this.inputState, this.dragAction, this.tag, this.description, this.iconLabel, this.helper, this.counter, this.noteText, this.placeholderText, this.title, this.caption, this.focusedState, this.pressedState, this.cursorState, this.selectionState, this.composition, this.textLayout, this.heightState, this.widthState, this.cursorIndex, this.scrollState, this.offsetState, this.lineState, this.markerState, this.lastClickState, this.undoState, this.clipState, this.focusRequest, this.imeState, this.decorationState, this.selectionRange, this.hoveredState, this.dialogState, this.animState, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Constraints variant: the same captured values in the same order, with only the
                // leading receiver argument changed to the BoxWithConstraintsScope.
                return LoginWithIdScreenKt.loginContentWithConstraints(this.enabled, this.readOnly, this.textState, this.label, this.maxLines, this.placeholder, this.keyboardController, this.focusManager, this.prefix, this.suffix, this.supportingText, this.scope, this.trailing, this.visualTransformation, this.hint, this.interaction, this.error, this.inputState, this.dragAction, this.tag, this.description, this.iconLabel, this.helper, this.counter, this.noteText, this.placeholderText, this.title, this.caption, this.focusedState, this.pressedState, this.cursorState, this.selectionState, this.composition, this.textLayout, this.heightState, this.widthState, this.cursorIndex, this.scrollState, this.offsetState, this.lineState, this.markerState, this.lastClickState, this.undoState, this.clipState, this.focusRequest, this.imeState, this.decorationState, this.selectionRange, this.hoveredState, this.dialogState, this.animState, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
