/*
 * Bundles one set of captured arguments and, when invoked with a Composer and an Integer, passes
 * them with those two to one of three static library lambdas picked by kind. The first constructor
 * always selects a docked search bar; the second takes kind from its byte argument and selects a
 * range-slider or a single-slider track. state, colors and defaults are Object slots that invoke
 * casts back to the type the chosen target expects. So the constructor and kind must agree with
 * what was stored, or the casts fail.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ComposeSliderDispatcher implements Function2 {
    /**
     * Routing key read by invoke: 0 selects the search bar lambda, 1 the RangeSliderState track,
     * and any other value the SliderState track.
     */
    public final byte kind;
    public final Object state;
    public final Object colors;
    public final int steps;
    public final Object defaults;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 content;
    public final Function3 valueChange;
    public final float startValue;
    public final float endValue;
    public final int flags;

    /**
     * Always sets kind 0. The callback is stored in defaults and the shape in state, which is why
     * case 0 casts those slots back to Function1 and Shape.
     */
    public ComposeSliderDispatcher(Function2 twoArgFunction, boolean z, Function1 callback, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, Function3 callStarter, int i, int i2) {
        this.kind = (byte) 0;
        this.content = twoArgFunction;
        this.enabled = z;
        this.defaults = callback;
        this.modifier = modifier;
        this.state = shape;
        this.colors = searchBarColors;
        this.startValue = f;
        this.endValue = f2;
        this.valueChange = callStarter;
        this.steps = i;
        this.flags = i2;
    }

    /**
     * obj must be a RangeSliderState when b is 1 and a SliderState for any other nonzero b,
     * because invoke casts state by kind. A b of 0 would route to the search bar case, whose casts
     * do not fit what this constructor stores.
     */
    public ComposeSliderDispatcher(SliderDefaults sliderDefaults, Object obj, Modifier modifier, boolean z, SliderColors sliderColors, Function2 twoArgFunction, Function3 callStarter, float f, float f2, int i, int i2, byte b) {
        this.kind = b;
        this.defaults = sliderDefaults;
        this.state = obj;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = sliderColors;
        this.content = twoArgFunction;
        this.valueChange = callStarter;
        this.startValue = f;
        this.endValue = f2;
        this.steps = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is taken as the Composer, and obj2 is unboxed as an Integer, so a null obj2 throws
        // NullPointerException.
        byte b = this.kind;
        Object obj3 = this.colors;
        Object obj4 = this.state;
        Object obj5 = this.defaults;
        switch (b) {
            case 0:
                // Arguments go in the target method's parameter order: the captured values first,
                // then the composer and the int.
                return LibraryLambdas.invokeStatic(SearchBarKt.class, "DockedSearchBar_EQC0FA8$lambda$25", this.content, this.enabled, (Function1) obj5, this.modifier, (Shape) obj4, (SearchBarColors) obj3, this.startValue, this.endValue, this.valueChange, this.steps, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LibraryLambdas.invokeStatic(SliderDefaults.class, "Track_4EFweAY$lambda$37", (SliderDefaults) obj5, (RangeSliderState) obj4, this.modifier, this.enabled, (SliderColors) obj3, this.content, this.valueChange, this.startValue, this.endValue, this.steps, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Covers every kind other than 0 and 1.
            default:
                return LibraryLambdas.invokeStatic(SliderDefaults.class, "Track_4EFweAY$lambda$17", (SliderDefaults) obj5, (SliderState) obj4, this.modifier, this.enabled, (SliderColors) obj3, this.content, this.valueChange, this.startValue, this.endValue, this.steps, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
