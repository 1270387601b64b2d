/*
 * A constructor captures a Material3 rich tooltip's content, colors, sizes and Compose change
 * flags. invoke casts its arguments to a Composer and an int and passes them, after the stored
 * values, to LibraryLambdas.invokeStatic. Nothing is computed here; the stored values are
 * forwarded unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Holds every argument so the same call can be repeated with only the Composer and the int
 * supplied. Kind 0 calls TooltipKt's RichTooltip lambda, and any other value Tooltip_androidKt's.
 */
public final class RichTooltipLambda implements Function2 {
    public final TooltipScope scope;
    public final RichTooltipColors colors;
    public final Modifier modifier;
    public final Shape shape;
    public final Function2 text;
    public final Function2 title;
    public final Function2 actionContent;
    public final long containerColor;
    public final float shadowElevation;
    public final float caretWidth;
    public final float caretHeight;
    /**
     * changed, changed1 and defaultFlags are passed to the target untouched, after actionContent
     * and before the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final byte kind;

    /**
     * Parameters come in a different order from the field declarations. invoke forwards them in
     * this constructor order, so both must stay aligned with the target method's parameter list.
     */
    public RichTooltipLambda(TooltipScope scope, Modifier modifier, Function2 title, Function2 text, long containerColor, float shadowElevation, Shape shape, RichTooltipColors colors, float caretWidth, float caretHeight, Function2 actionContent, int changed, int changed1, int defaultFlags, byte kind) {
        this.scope = scope;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.containerColor = containerColor;
        this.shadowElevation = shadowElevation;
        this.shape = shape;
        this.colors = colors;
        this.caretWidth = caretWidth;
        this.caretHeight = caretHeight;
        this.actionContent = actionContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 an Integer. A null obj2 fails with
                // NullPointerException when unboxed, and a wrong type fails with
                // ClassCastException.
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LibraryLambdas.invokeStatic(TooltipKt.class, "RichTooltip_ZuUcA3Q$lambda$12", this.scope, this.modifier, this.title, this.text, this.containerColor, this.shadowElevation, this.shape, this.colors, this.caretWidth, this.caretHeight, this.actionContent, this.changed, this.changed1, this.defaultFlags, composer, intValue);
            // Every nonzero kind lands here, not only 1.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return LibraryLambdas.invokeStatic(Tooltip_androidKt.class, "RichTooltipAndroid_ZuUcA3Q$lambda$3", this.scope, this.modifier, this.title, this.text, this.containerColor, this.shadowElevation, this.shape, this.colors, this.caretWidth, this.caretHeight, this.actionContent, this.changed, this.changed1, this.defaultFlags, composer2, intValue2);
        }
    }
}
