/*
 * Replays a plain tooltip's content lambda from stored arguments. The twelve captured styling,
 * content and change-flag values are passed unchanged, followed by the Composer and change int
 * given to invoke, to one of two library tooltip lambdas chosen by kind.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class TooltipContent implements Function2 {
    public final byte kind;
    public final TooltipScope $scope;
    public final Modifier $modifier;
    /**
     * The three colors are kept as long values, and the elevation, border width and corner radius
     * as floats, matching the primitive constructor parameters.
     */
    public final long $containerColor;
    public final float $shadowElevation;
    public final Shape $shape;
    public final long $contentColor;
    public final long $borderColor;
    public final float $borderWidth;
    public final float $cornerRadius;
    public final Function2 $content;
    /**
     * $changed and $changed1 are fixed when the object is built, while the int passed to invoke is
     * read fresh on each call. Both kinds forward all three values.
     */
    public final int $changed;
    public final int $changed1;

    public TooltipContent(TooltipScope $this$PlainTooltipBox, Modifier modifier, long containerColor, float shadowElevation, Shape shape, long contentColor, long borderColor, float borderWidth, float cornerRadius, Function2 content, int $changed, int $changed1, byte b) {
        this.kind = b;
        this.$scope = $this$PlainTooltipBox;
        this.$modifier = modifier;
        this.$containerColor = containerColor;
        this.$shadowElevation = shadowElevation;
        this.$shape = shape;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$borderWidth = borderWidth;
        this.$cornerRadius = cornerRadius;
        this.$content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 targets the common TooltipKt lambda, and any other kind targets the
        // Android-specific Tooltip_androidKt lambda. Both receive the same fourteen arguments in
        // the same order.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // A null second argument fails here with NullPointerException, and a
                    // non-Integer one with ClassCastException, before any library call is made.
                    int changed = (Integer) obj2;
                    return LibraryLambdas.invokeStatic(TooltipKt.class, "PlainTooltip_m9Er_Xc$lambda$6", this.$scope, this.$modifier, this.$containerColor, this.$shadowElevation, this.$shape, this.$contentColor, this.$borderColor, this.$borderWidth, this.$cornerRadius, this.$content, this.$changed, this.$changed1, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    return LibraryLambdas.invokeStatic(Tooltip_androidKt.class, "PlainTooltipAndroid_m9Er_Xc$lambda$1", this.$scope, this.$modifier, this.$containerColor, this.$shadowElevation, this.$shape, this.$contentColor, this.$borderColor, this.$borderWidth, this.$cornerRadius, this.$content, this.$changed, this.$changed1, composer, changed);
                }
        }
    }
}
