/*
 * Adapts three composable calls to the Function2 shape that Compose invokes with a Composer and an
 * int. Each constructor copies its arguments into shared Object fields, and invoke switches on
 * variant. A private helper then casts the fields back to the types its target expects and
 * delegates to ComposeBridge or ConversationListContent. Every field is final, so an instance
 * carries the same values into each call.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One composable lambda serves three call shapes. Variants 0 and 1 render chips through AssistChip
 * and ElevatedAssistChip; any other value renders a conversation row. The fields are reused with different
 * types per variant.
 */
public final class ChipComposable implements Function2 {
    // Selects which composable invoke() renders.
    public final byte variant;

    /**
     * Passed as the boolean after the modifier to both chip bridges, and as the second argument to
     * showConversationRow.
     */
    public final boolean flag;

    /**
     * A Function2 trailing slot for the chips; for the row it holds the Function1 callback.
     */
    public final Function trailingIcon;

    /**
     * The only field typed Function0 in every variant; the chips pass it first, and the row passes
     * it third, after the summary and flag.
     */
    public final Function0 onClick;

    /**
     * Holds the chip content lambda for variants 0 and 1, and the ConversationSummary for the row.
     */
    public final Object content;

    /**
     * The chip leading lambda, or the row's second Function0 handler.
     */
    public final Function leadingIcon;

    /**
     * This field and the five below it hold chip styling objects for variants 0 and 1, but plain
     * Function0 handlers for the row, so their types depend entirely on variant.
     */
    public final Object shape;

    public final Object modifier;

    public final Object colors;

    public final Object border;

    public final Object interactionSource;

    public final Object elevation;

    /**
     * The conversation-row constructor always builds variant 2. Its Function0 arguments land
     * in fields named after chip parts (modifier, shape, colors and so on). invokeConversationRow
     * must read them back in exactly this order.
     */
    public ChipComposable(ConversationSummary conversationSummary, boolean flag, Function0 actionCallback, Function0 actionCallback2, Function1 callback, Function0 actionCallback3, Function0 actionCallback4, Function0 actionCallback5, Function0 actionCallback6, Function0 actionCallback7, Function0 actionCallback8, int changed, int changed1, int defaults) {
        // Fixed at 2 so that invoke reaches the default branch, since this constructor takes no
        // variant argument.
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
        // The row path hands these three ints to showConversationRow after the composer, while the
        // chip paths pass them before it.
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Variant 0 casts each field to its chip type and forwards everything to AssistChip_lambda. A
     * field holding the wrong type fails here with a ClassCastException.
     */
    private final Object invokeFirstChip(Composer composer, int intValue) {
        Function2 contentLambda = (Function2) this.content;
        Modifier modifier = (Modifier) this.modifier;
        Function2 leadingLambda = (Function2) this.leadingIcon;
        Function2 trailingLambda = (Function2) this.trailingIcon;
        Shape shape = (Shape) this.shape;
        ChipColors chipColors = (ChipColors) this.colors;
        ChipElevation chipElevation = (ChipElevation) this.elevation;
        BorderStroke borderStroke = (BorderStroke) this.border;
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.interactionSource;
        Function0 actionCallback = this.onClick;
        return ComposeBridge.AssistChip_lambda(actionCallback, contentLambda, modifier, this.flag, leadingLambda, trailingLambda, shape, chipColors, chipElevation, borderStroke, mutableInteractionSource, this.changed, this.changed1, this.defaults, composer, intValue);
    }

    /**
     * Variant 1 makes the same casts as the first chip but delegates to ElevatedAssistChip_lambda.
     */
    private final Object invokeSecondChip(Composer composer, int intValue) {
        Function2 contentLambda = (Function2) this.content;
        Modifier modifier = (Modifier) this.modifier;
        Function2 leadingLambda = (Function2) this.leadingIcon;
        Function2 trailingLambda = (Function2) this.trailingIcon;
        Shape shape = (Shape) this.shape;
        ChipColors chipColors = (ChipColors) this.colors;
        ChipElevation chipElevation = (ChipElevation) this.elevation;
        BorderStroke borderStroke = (BorderStroke) this.border;
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.interactionSource;
        Function0 actionCallback = this.onClick;
        return ComposeBridge.ElevatedAssistChip_lambda(actionCallback, contentLambda, modifier, this.flag, leadingLambda, trailingLambda, shape, chipColors, chipElevation, borderStroke, mutableInteractionSource, this.changed, this.changed1, this.defaults, composer, intValue);
    }

    /**
     * The field-to-argument order here mirrors the constructor at 421. Swapping any two
     * Function0 fields wires a handler to the wrong row action.
     */
    private final Object invokeConversationRow(Composer composer) {
        ConversationSummary conversationSummary = (ConversationSummary) this.content;
        Function0 actionCallback = (Function0) this.leadingIcon;
        Function1 callback = (Function1) this.trailingIcon;
        Function0 actionCallback2 = (Function0) this.modifier;
        Function0 actionCallback3 = (Function0) this.shape;
        Function0 actionCallback4 = (Function0) this.colors;
        Function0 actionCallback5 = (Function0) this.elevation;
        Function0 actionCallback6 = (Function0) this.border;
        Function0 actionCallback7 = (Function0) this.interactionSource;
        ConversationListContent.showConversationRow(conversationSummary, this.flag, this.onClick, actionCallback, callback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6, actionCallback7, composer, this.changed, this.changed1, this.defaults);
        // Unlike the chip helpers, which return whatever their bridge returns, this path always
        // returns Unit after the call.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // For example, a chip built with variant 1 reaches case 1 and renders through
        // ElevatedAssistChip_lambda. Variant 2, or any byte other than 0 and 1, falls to the
        // default row branch.
        switch (this.variant) {
            case 0:
                return invokeFirstChip((Composer) composerObj, (Integer) changedObj);
            case 1:
                return invokeSecondChip((Composer) composerObj, (Integer) changedObj);
            default:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The row ignores the int passed to invoke and uses only the changed, changed1 and
                // defaults captured at construction.
                return invokeConversationRow(composer);
        }
    }

    /**
     * Chip constructor for variants 0 and 1, with variant supplied by the caller. Any other value
     * sends chip-typed fields down the row branch, where the ConversationSummary cast fails for
     * non-null content.
     */
    public ChipComposable(Function0 actionCallback, Function2 contentLambda, Modifier modifier, boolean flag, Function2 leadingLambda, Function2 trailingLambda, Shape shape, ChipColors chipColors, ChipElevation chipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int changed, int changed1, int defaults, byte variant) {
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
     * These int flags are captured at construction and passed through untouched, so every invoke
     * reuses the same values.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;
}
