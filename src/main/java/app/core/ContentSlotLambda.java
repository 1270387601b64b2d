/*
 * Composable slot that stores twelve arguments and, when invoked with a Composer and an Integer,
 * passes them all to one of two BrandDialogKt functions. The constructor used fixes the variant:
 * the one taking the ThemePalette first gives 0, the one taking the ImageVector first gives 1.
 * Both store the same fields, so only the parameter order and the chosen function differ.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ContentSlotLambda implements SuspendFunction2 {
    /**
     * 0 selects brandDialogContent; any other value selects brandDialogColumn.
     */
    public final byte variant;
    public final ThemePalette modifier;
    public final ImageVector imageVector;
    public final long tint;
    public final String label;
    public final String testTag;
    public final long backgroundColor;
    public final String secondaryLabel;
    public final ActionCallback onClick;
    public final long contentColor;
    public final long disabledColor;
    public final ActionCallback onLongClick;
    public final String tooltip;

    /**
     * Sets variant 0; the palette comes first here but is passed fourth when invoked.
     */
    public ContentSlotLambda(ThemePalette modifier, ImageVector imageVector, long tint, String label, String testTag,
            long backgroundColor, String secondaryLabel, ActionCallback onClick, long contentColor, long disabledColor,
            ActionCallback onLongClick, String tooltip) {
        this.variant = 0;
        this.modifier = modifier;
        this.imageVector = imageVector;
        this.tint = tint;
        this.label = label;
        this.testTag = testTag;
        this.backgroundColor = backgroundColor;
        this.secondaryLabel = secondaryLabel;
        this.onClick = onClick;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.onLongClick = onLongClick;
        this.tooltip = tooltip;
    }

    /**
     * Sets variant 1; arguments arrive in the same order they are passed on in invoke.
     */
    public ContentSlotLambda(ImageVector imageVector, long tint, String label, ThemePalette modifier, String testTag,
            long backgroundColor, String secondaryLabel, ActionCallback onClick, long contentColor, long disabledColor,
            ActionCallback onLongClick, String tooltip) {
        this.variant = 1;
        this.imageVector = imageVector;
        this.tint = tint;
        this.label = label;
        this.modifier = modifier;
        this.testTag = testTag;
        this.backgroundColor = backgroundColor;
        this.secondaryLabel = secondaryLabel;
        this.onClick = onClick;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.onLongClick = onLongClick;
        this.tooltip = tooltip;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException; the integer goes through unchanged as the last argument.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                return BrandDialogKt.brandDialogContent(this.imageVector, this.tint, this.label, this.modifier, this.testTag, this.backgroundColor, this.secondaryLabel, this.onClick, this.contentColor, this.disabledColor, this.onLongClick, this.tooltip, composer, intValue);
            // Both calls pass the same fields in the same order, so a new field has to be added to
            // both branches.
            default:
                return BrandDialogKt.brandDialogColumn(this.imageVector, this.tint, this.label, this.modifier, this.testTag, this.backgroundColor, this.secondaryLabel, this.onClick, this.contentColor, this.disabledColor, this.onLongClick, this.tooltip, composer, intValue);
        }
    }
}
