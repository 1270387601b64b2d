/*
 * Packages a fixed set of captured values so that a composable body can be invoked later through
 * the two-argument ot1 interface. The constructor stores twenty-two values plus a mode byte, and
 * all fields are final. invoke casts its arguments to a Composer and an Integer and forwards them,
 * together with every stored value, to one of two GroupChatScreenContent methods. The mode byte
 * alone decides which method runs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

public final class ComposeContentLambda implements ot1 {
    /**
     * Chooses the target in invoke: 0 selects inputBarContent, and every other byte value,
     * including negative ones, selects inputFieldContent.
     */
    public final byte mode;
    public final ThemePalette editorState;
    public final MutableState cursorState;
    public final MutableState focusState;
    public final MutableState hoverState;
    public final MutableState pressState;
    public final MutableState selectionState;
    public final MarkerInterface textStyle;
    public final TextFieldValue textValue;
    public final List suggestions;
    public final List options;
    public final HapticFeedback haptics;
    public final GroupChatRepository keyboardOptions;
    public final String label;
    public final MutableState errorState;
    public final EventMarker visualTransformation;
    public final boolean enabled;
    public final PolicyBundle interactionSource;
    public final f01 shape;
    public final MutableState expandedState;
    public final ClipboardHandle colorScheme;
    public final MutableState trailingState;
    public final MutableState activeState;

    /**
     * The mode byte arrives last but is stored first, and the remaining arguments are stored in
     * the order given. Several parameters share the MutableState type, so swapping two of them at
     * a call site still compiles but routes state to the wrong slot.
     */
    public ComposeContentLambda(ThemePalette themePalette, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5,
                                 MarkerInterface markerInterface, TextFieldValue textFieldValue, List list, List list2, HapticFeedback hapticFeedback, GroupChatRepository groupChatRepository, String str,
                                 MutableState mutableState6, EventMarker visualTransformation, boolean z, PolicyBundle interactionSource, f01 shape, MutableState mutableState7,
                                 ClipboardHandle clipboardHandle, MutableState mutableState8, MutableState mutableState9, byte b) {
        this.mode = b;
        this.editorState = themePalette;
        this.cursorState = mutableState;
        this.focusState = mutableState2;
        this.hoverState = mutableState3;
        this.pressState = mutableState4;
        this.selectionState = mutableState5;
        this.textStyle = markerInterface;
        this.textValue = textFieldValue;
        this.suggestions = list;
        this.options = list2;
        this.haptics = hapticFeedback;
        this.keyboardOptions = groupChatRepository;
        this.label = str;
        this.errorState = mutableState6;
        this.visualTransformation = visualTransformation;
        this.enabled = z;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.expandedState = mutableState7;
        this.colorScheme = clipboardHandle;
        this.trailingState = mutableState8;
        this.activeState = mutableState9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Both branches pass identical arguments in identical order and differ only in the
                // target method, so a new field has to be added to both calls.
                return GroupChatScreenContent.inputBarContent(this.editorState, this.cursorState, this.focusState, this.hoverState, this.pressState, this.selectionState, this.textStyle, this.textValue, this.suggestions, this.options, this.haptics, this.keyboardOptions, this.label, this.errorState, this.visualTransformation, this.enabled, this.interactionSource, this.shape, this.expandedState, this.colorScheme, this.trailingState, this.activeState, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return GroupChatScreenContent.inputFieldContent(this.editorState, this.cursorState, this.focusState, this.hoverState, this.pressState, this.selectionState, this.textStyle, this.textValue, this.suggestions, this.options, this.haptics, this.keyboardOptions, this.label, this.errorState, this.visualTransformation, this.enabled, this.interactionSource, this.shape, this.expandedState, this.colorScheme, this.trailingState, this.activeState, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
