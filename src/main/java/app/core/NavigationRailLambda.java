/*
 * One callback class serves four uses, chosen by the kind byte, and each applies the captured
 * float to the argument. Kinds 0 and 2 and any other value hand off to library functions, while
 * kind 1 sets alpha and horizontal offset on a graphics layer.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;

public final class NavigationRailLambda implements Callback {
    public final byte kind;
    public final float value;

    public NavigationRailLambda(float f, byte b) {
        this.kind = b;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        float f = this.value;
        switch (b) {
            case 0:
                return NavigationItemKt.a(f, (GraphicsLayerScope) obj);
            case 1:
                GraphicsLayerScope effect = (GraphicsLayerScope) obj;
                // Alpha falls linearly with the size of the value, clamped to 0..1: 0.25 or -0.25
                // gives alpha 0.75, and 1 or more gives 0.
                effect.setAlpha(1.0f - ClassNameHelper.coerceIn(Math.abs(f), 0.0f, 1.0f));
                // The offset keeps the value's sign at 60 pixels per whole step: 0.5 moves 30 to
                // the right and -0.5 moves 30 to the left.
                effect.setTranslationX(f * 60.0f);
                return Unit.INSTANCE;
            case 2:
                return PaddingKt.d(f, (InspectorInfo) obj);
            // Every kind other than 0, 1 or 2 falls through here.
            default:
                return WideNavigationRailKt.d(f, (DraggableAnchorsConfig) obj);
        }
    }
}
