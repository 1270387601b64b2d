/*
 * A three-argument function that measures a slider track. invoke casts its arguments to
 * MeasureScope, Measurable and Constraints and forwards them, together with the captured thumb
 * width and SliderState, to the SliderDefaults track lambda named in the
 * LibraryLambdas.invokeStatic call; its result is returned unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class SliderMeasurePolicy implements Function3 {
    public final float $thumbWidth;
    public final SliderState $sliderState;

    public SliderMeasurePolicy(SliderState sliderState, float f) {
        this.$thumbWidth = f;
        this.$sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        final Measurable measurable = (Measurable) obj2;
        // The argument order must match the named lambda: thumb width, state, scope, measurable,
        // then constraints.
        return LibraryLambdas.invokeStatic(SliderDefaults.class, "TrackImpl_VvwgllI$lambda$29$lambda$28", this.$thumbWidth, this.$sliderState, measureScope, measurable, (Constraints) obj3);
    }
}
