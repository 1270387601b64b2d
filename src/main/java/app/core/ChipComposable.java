package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.core.bb5;
import app.core.ot1;

/**
 * One composable lambda serves three call shapes. Variants 0 and 1 render chips through ChipKt.h
 * and ChipKt.i; any other value renders a conversation row. The fields are reused with different
 * types per variant.
 */
public final class ChipComposable implements ot1 {
    // Selects which composable invoke() renders.
    public final byte variant;

    public final boolean flag;

    public final AnyCallback trailingIcon;

    public final ActionCallback onClick;

    public final Object content;

    public final AnyCallback leadingIcon;

    public final Object shape;

    public final Object modifier;

    public final Object colors;

    public final Object border;

    public final Object interactionSource;

    public final Object elevation;

    /**
     * The conversation-row constructor always builds variant 2. Its ActionCallback arguments land
     * in fields named after chip parts (modifier, shape, colors and so on). invokeConversationRow
     * must read them back in exactly this order.
     */
    public ChipComposable(ConversationSummary conversationSummary, boolean flag, ActionCallback actionCallback, ActionCallback actionCallback2, Callback callback, ActionCallback actionCallback3, ActionCallback actionCallback4, ActionCallback actionCallback5, ActionCallback actionCallback6, ActionCallback actionCallback7, ActionCallback actionCallback8, int changed, int changed1, int defaults) {
        this.variant = 2;
        this.content = conversationSummary;
        this.flag = flag;
        this.onClick = actionCallback;
        this.leadingIcon = actionCallback2;
        this.trailingIcon = callback;
        this.modifier = actionCallback3;
        this.shape = actionCallback4;
        this.colors = actionCallback5;
        this.elevation = actionCallback6;
        this.border = actionCallback7;
        this.interactionSource = actionCallback8;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The captured flags and the composer's changed value are passed through unmodified.
     */
    private final Object invokeFirstChip(Composer composer, int intValue) {
        ot1 contentLambda = (ot1) this.content;
        Modifier modifier = (Modifier) this.modifier;
        ot1 leadingLambda = (ot1) this.leadingIcon;
        ot1 trailingLambda = (ot1) this.trailingIcon;
        Shape shape = (Shape) this.shape;
        ChipColors chipColors = (ChipColors) this.colors;
        ChipElevation chipElevation = (ChipElevation) this.elevation;
        BorderStroke borderStroke = (BorderStroke) this.border;
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.interactionSource;
        ActionCallback actionCallback = this.onClick;
        // onClick goes first and content second, the reverse of the field declaration order.
        return ChipKt.h(actionCallback, contentLambda, modifier, this.flag, leadingLambda, trailingLambda, shape, chipColors, chipElevation, borderStroke, mutableInteractionSource, this.changed, this.changed1, this.defaults, composer, intValue);
    }

    private final Object invokeSecondChip(Composer composer, int intValue) {
        ot1 contentLambda = (ot1) this.content;
        Modifier modifier = (Modifier) this.modifier;
        ot1 leadingLambda = (ot1) this.leadingIcon;
        ot1 trailingLambda = (ot1) this.trailingIcon;
        Shape shape = (Shape) this.shape;
        ChipColors chipColors = (ChipColors) this.colors;
        ChipElevation chipElevation = (ChipElevation) this.elevation;
        BorderStroke borderStroke = (BorderStroke) this.border;
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.interactionSource;
        ActionCallback actionCallback = this.onClick;
        return ChipKt.i(actionCallback, contentLambda, modifier, this.flag, leadingLambda, trailingLambda, shape, chipColors, chipElevation, borderStroke, mutableInteractionSource, this.changed, this.changed1, this.defaults, composer, intValue);
    }

    /**
     * The field-to-argument order here mirrors the constructor at 421. Swapping any two
     * ActionCallback fields wires a handler to the wrong row action.
     */
    private final Object invokeConversationRow(Composer composer) {
        ConversationSummary conversationSummary = (ConversationSummary) this.content;
        ActionCallback actionCallback = (ActionCallback) this.leadingIcon;
        Callback callback = (Callback) this.trailingIcon;
        ActionCallback actionCallback2 = (ActionCallback) this.modifier;
        ActionCallback actionCallback3 = (ActionCallback) this.shape;
        ActionCallback actionCallback4 = (ActionCallback) this.colors;
        ActionCallback actionCallback5 = (ActionCallback) this.elevation;
        ActionCallback actionCallback6 = (ActionCallback) this.border;
        ActionCallback actionCallback7 = (ActionCallback) this.interactionSource;
        ConversationListContent.showConversationRow(conversationSummary, this.flag, this.onClick, actionCallback, callback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6, actionCallback7, composer, this.changed, this.changed1, this.defaults);
        return bb5.a;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Variant 2 and any unknown value fall through to the conversation row.
        switch (this.variant) {
            case 0:
                return invokeFirstChip((Composer) composerObj, (Integer) changedObj);
            case 1:
                return invokeSecondChip((Composer) composerObj, (Integer) changedObj);
            default:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The row receives only the captured changed and defaults flags, not the value
                // passed in.
                return invokeConversationRow(composer);
        }
    }

    /**
     * The chip constructor. The variant must be 0 or 1. Any other value sends chip arguments into
     * invokeConversationRow, whose casts then throw ClassCastException.
     */
    public ChipComposable(ActionCallback actionCallback, ot1 contentLambda, Modifier modifier, boolean flag, ot1 leadingLambda, ot1 trailingLambda, Shape shape, ChipColors chipColors, ChipElevation chipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int changed, int changed1, int defaults, byte variant) {
        this.variant = variant;
        this.onClick = actionCallback;
        this.content = contentLambda;
        this.modifier = modifier;
        this.flag = flag;
        this.leadingIcon = leadingLambda;
        this.trailingIcon = trailingLambda;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Compose changed and default bitmasks captured at the original call. They are handed back
     * unchanged on every re-invocation.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;
}
