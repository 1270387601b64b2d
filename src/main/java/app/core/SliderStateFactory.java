/*
 * Forwards a one-argument restore call to one of two library Saver helpers. The stored Function0
 * and value range are passed ahead of the argument, which is cast to List.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderState;

import java.util.List;

public final class SliderStateFactory implements Function1 {
    public final byte kind;
    public final Function0 $steps;
    public final kotlin.ranges.ClosedFloatingPointRange $valueRange;

    public SliderStateFactory(Function0 actionCallback, kotlin.ranges.ClosedFloatingPointRange valueRange, byte b) {
        this.kind = b;
        this.$steps = actionCallback;
        this.$valueRange = valueRange;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 picks the RangeSliderState saver, and any other kind picks the single-value
        // SliderState saver.
        switch (this.kind) {
            case 0:
                return LibraryLambdas.invokeStatic(RangeSliderState.Companion.class, "Saver$lambda$1", this.$steps, this.$valueRange, (List) obj);
            default:
                return LibraryLambdas.invokeStatic(SliderState.Companion.class, "Saver$lambda$1", this.$steps, this.$valueRange, (List) obj);
        }
    }
}
