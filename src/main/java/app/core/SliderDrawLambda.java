/*
 * Draws one slider track stop indicator. The captured colors and enabled flag, together with the
 * DrawScope and Offset given at draw time, are passed to the SliderDefaults lambda that variant
 * picks.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Each variant runs one of SliderDefaults' track stop-indicator lambdas (the five draw alike).
 * Values 0 to 3 choose the first four, and any other value chooses the last.
 */
public final class SliderDrawLambda implements Function2 {
    public final byte variant;
    public final SliderColors colors;
    public final boolean enabled;

    public SliderDrawLambda(SliderColors sliderColors, boolean z, byte b) {
        this.variant = b;
        this.colors = sliderColors;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts come before the switch, so a wrong argument type fails whatever the variant.
        DrawScope drawScope = (DrawScope) obj;
        Offset offset = (Offset) obj2;
        // E.g. a variant of 4, 7 or -1 all reach the default branch.
        switch (this.variant) {
            case 0:
                // Cases 0 and 3 call two different lambdas of the same Track overload, and so do
                // cases 1 and 4.
                return LibraryLambdas.invokeStatic(SliderDefaults.class, "Track_4EFweAY$lambda$15$lambda$14", this.colors, this.enabled, drawScope, offset);
            case 1:
                return LibraryLambdas.invokeStatic(SliderDefaults.class, "Track_mnvyFg4$lambda$19$lambda$18", this.colors, this.enabled, drawScope, offset);
            case 2:
                return LibraryLambdas.invokeStatic(SliderDefaults.class, "CenteredTrack_7LSsfP0$lambda$23$lambda$22", this.colors, this.enabled, drawScope, offset);
            case 3:
                return LibraryLambdas.invokeStatic(SliderDefaults.class, "Track_4EFweAY$lambda$35$lambda$34", this.colors, this.enabled, drawScope, offset);
            default:
                return LibraryLambdas.invokeStatic(SliderDefaults.class, "Track_mnvyFg4$lambda$39$lambda$38", this.colors, this.enabled, drawScope, offset);
        }
    }
}
