/*
 * A draw callback for slider parts that takes a DrawScope and an Offset. It forwards the stored
 * colors and enabled flag, with both arguments, to one of five SliderDefaults helpers chosen by
 * variant.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;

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
        DrawScope drawScope = (DrawScope) obj;
        Offset offset = (Offset) obj2;
        // Both arguments are cast before dispatch, so wrong argument types fail regardless of the
        // variant.
        switch (this.variant) {
            case 0:
                return SliderDefaults.t(this.colors, this.enabled, drawScope, offset);
            case 1:
                return SliderDefaults.x(this.colors, this.enabled, drawScope, offset);
            case 2:
                return SliderDefaults.v(this.colors, this.enabled, drawScope, offset);
            case 3:
                return SliderDefaults.g(this.colors, this.enabled, drawScope, offset);
            // Variant 4 and any byte outside 0 to 3 end up here.
            default:
                return SliderDefaults.s(this.colors, this.enabled, drawScope, offset);
        }
    }
}
