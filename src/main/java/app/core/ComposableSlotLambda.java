/*
 * Packs the arguments of a Compose slot call into one object that can be invoked later as a
 * two-argument function taking the Composer and an int. A variant byte chosen at construction
 * decides which library method gets the stored arguments. Variants 0, 1 and 2 go to
 * NavigationDrawerKt with a Shape, and every other value goes to AppBarKt with PaddingValues. The
 * constructor used must match the variant, or the cast in invoke fails.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ComposableSlotLambda implements Function2 {
    /**
     * Variants 0 to 2 expect a Shape in shape; any other value expects a PaddingValues there.
     */
    public final byte variant;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Typed as Object because it holds a Shape for the drawer variants and a PaddingValues for the
     * app bar variant.
     */
    public final Object shape;
    public final WindowInsets windowInsets;
    public final Function3 content;
    /**
     * changed and defaults are passed through unchanged to the target, ahead of the Composer and
     * the invocation's own int.
     */
    public final int changed;
    public final int defaults;

    public ComposableSlotLambda(Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation,
            WindowInsets windowInsets, Function3 content, int changed, int defaults, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    // App bar variant, which takes padding values in place of a shape.
    public ComposableSlotLambda(Modifier modifier, long containerColor, long contentColor, float elevation,
            PaddingValues padding, WindowInsets windowInsets, Function3 content, int changed, int defaults) {
        // Fixed to 3, which is not one of the drawer cases, so invoke takes the default app bar
        // branch.
        this.variant = 3;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.shape = padding;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer; a null obj2 throws when unboxed.
        switch (this.variant) {
            case 0: {
                Shape drawerShape = (Shape) this.shape;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return NavigationDrawerKt.t(modifier, drawerShape, containerColor, contentColor, elevation, windowInsets,
                        content, changed, defaults, composer, intValue);
            }
            case 1: {
                Shape drawerShape = (Shape) this.shape;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return NavigationDrawerKt.l(modifier, drawerShape, containerColor, contentColor, elevation, windowInsets,
                        content, changed, defaults, composer, intValue);
            }
            case 2: {
                Shape drawerShape = (Shape) this.shape;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return NavigationDrawerKt.k(modifier, drawerShape, containerColor, contentColor, elevation, windowInsets,
                        content, changed, defaults, composer, intValue);
            }
            default: {
                // Reached for variant 3 and for any other value outside 0 to 2.
                PaddingValues padding = (PaddingValues) this.shape;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AppBarKt.H(modifier, containerColor, contentColor, elevation, padding, windowInsets, content,
                        changed, defaults, composer, intValue);
            }
        }
    }
}
