/*
 * Implements several one-argument Compose lambdas that all read one float State. Variants 0, 4, 5
 * and 6 apply the state's current value to a GraphicsLayerScope as translation, scale or alpha and
 * return Unit. The other variants hand the state and the argument to LibraryLambdas.invokeStatic,
 * together with a library class and lambda name. The state is read on every invocation, so each
 * call reflects the value at that moment.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.Scrollable2DStateKt;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;

public final class DispatchingLambda implements Function1 {
    public final byte variant;
    public final State<Float> progress;

    public DispatchingLambda(State state, byte variant) {
        this.variant = variant;
        this.progress = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.variant;
        State state = this.progress;
        Object unit = Unit.INSTANCE;
        // One shared class serves several lambdas; the variant picks the body.
        switch (kind) {
            case 0:
                // The offset per unit of progress is minus three times the layer density, so at
                // progress 1 and density 2 the layer moves up 6 pixels.
                float f = -(((GraphicsLayerScope) obj).getDensity() * 3.0F);
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setTranslationY(((Number) state.getValue()).floatValue() * f);
                // Scale grows linearly from 0.85 at progress 0 to 1.1 at progress 1, and the same
                // value is used on both axes.
                float floatValue = 0.85f + (((Number) state.getValue()).floatValue() * 0.25f);
                graphicsLayer.setScaleX(floatValue);
                graphicsLayer.setScaleY(floatValue);
                return unit;
            case 1:
                // Each delegating branch first casts the argument to the type the named lambda
                // takes, so a wrong argument type throws before the call.
                return LibraryLambdas.invokeStatic(DefaultSingleRowTopAppBarOverride.class, "SingleRowTopAppBar$lambda$7$lambda$6", state, (DrawScope) obj);
            case 2:
                return LibraryLambdas.invokeStatic(Draggable2DKt.class, "rememberDraggable2DState$lambda$1$lambda$0", state, (Offset) obj);
            case 3:
                return LibraryLambdas.invokeStatic(DraggableKt.class, "rememberDraggableState$lambda$1$lambda$0", state, (Float) obj);
            case 4:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                graphicsLayer2.setAlpha(((Number) state.getValue()).floatValue());
                // At progress 0 the layer is fully transparent and sits 30 pixels above its place;
                // at progress 1 it is opaque with no offset.
                graphicsLayer2.setTranslationY((1.0f - ((Number) state.getValue()).floatValue()) * (-30.0f));
                return unit;
            case 5:
                ((GraphicsLayerScope) obj).setAlpha(((Number) state.getValue()).floatValue());
                return unit;
            case 6:
                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) obj;
                graphicsLayer3.setScaleX(((Number) state.getValue()).floatValue());
                graphicsLayer3.setScaleY(((Number) state.getValue()).floatValue());
                return unit;
            case 7:
                return LibraryLambdas.invokeStatic(Scrollable2DStateKt.class, "rememberScrollable2DState$lambda$1$lambda$0", state, (Offset) obj);
            // Any variant not listed above, including every value over 7, lands here with a Float
            // argument.
            default:
                return LibraryLambdas.invokeStatic(ScrollableStateKt.class, "rememberScrollableState$lambda$1$lambda$0", state, (Float) obj);
        }
    }
}
