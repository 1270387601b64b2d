/*
 * Adapts a navigation item's graphics-layer block to a Function1: given a GraphicsLayerScope, it
 * forwards the stored selected flag and content function to a Material3 item-layout lambda, kind 0
 * picking the navigation bar one and any other kind the navigation rail one.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class NavigationLayerBlock implements Function1 {
    public final byte kind;
    public final boolean selected;
    public final Function0 content;

    public NavigationLayerBlock(boolean selected, Function0 actionCallback, byte kind) {
        this.kind = kind;
        this.selected = selected;
        this.content = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 falls to the rail layout, so a new kind value needs its own case
        // here.
        switch (this.kind) {
            case 0:
                return LibraryLambdas.invokeStatic(NavigationBarKt.class, "NavigationBarItemLayout$lambda$22$lambda$20$lambda$19", this.selected, this.content, (GraphicsLayerScope) obj);
            default:
                return LibraryLambdas.invokeStatic(NavigationRailKt.class, "NavigationRailItemLayout$lambda$17$lambda$15$lambda$14", this.selected, this.content, (GraphicsLayerScope) obj);
        }
    }
}
