/*
 * Captures the arguments of one of five Material3 composable calls so that they can be replayed as
 * a two-argument function taking a Composer and an Integer. Each constructor fixes or accepts a
 * kind and spreads its arguments over shared fields. invoke switches on kind and passes those
 * fields, with the two call arguments appended, to LibraryLambdas.invokeStatic, naming a static
 * lambda method on the library class by string. The field placement set by each constructor must
 * match the casts in the branch for its kind.
 */
package app.core;

import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

public final class ComposableThunk implements Function2 {
    /**
     * Selects both the library lambda invoked and how the shared fields are cast. In kind 4 the
     * field names do not fit: modifier holds an InteractionSource and source holds a Shape.
     */
    public final byte kind;
    public final Object content;
    public final boolean enabled;
    public final boolean visible;
    public final Object modifier;
    public final Object properties;
    public final Object source;
    /**
     * first and second are passed unchanged as the two int arguments just before the Composer.
     */
    public final int first;
    public final int second;

    /**
     * Takes kind from b. Kinds 2 and 3 have no dedicated constructor, and this layout matches
     * their casts: content is a Function1 or Function0, properties holds the colors, and source
     * holds the interaction source.
     */
    public ComposableThunk(boolean z, Function lambdaFunction, Modifier modifier, boolean z2, Object obj,
            MutableInteractionSource mutableInteractionSource, int i, int i2, byte b) {
        this.kind = b;
        this.enabled = z;
        this.content = lambdaFunction;
        this.modifier = modifier;
        this.visible = z2;
        this.properties = obj;
        this.source = mutableInteractionSource;
        this.first = i;
        this.second = i2;
    }

    /**
     * Kind 1: the MutableState goes to properties and the Function2 to source, matching the
     * argument order in case 1.
     */
    public ComposableThunk(boolean z, TooltipState tooltipState, MutableState mutableState, boolean z2, Modifier modifier, Function2 suspendFunction2, int i, int i2) {
        this.kind = (byte) 1;
        this.enabled = z;
        this.content = tooltipState;
        this.properties = mutableState;
        this.visible = z2;
        this.modifier = modifier;
        this.source = suspendFunction2;
        this.first = i;
        this.second = i2;
    }

    /**
     * Kind 4: the fields are filled by position, so modifier carries the InteractionSource and
     * source carries the Shape.
     */
    public ComposableThunk(TextFieldDefaults textFieldDefaults, boolean z, boolean z2, InteractionSource interactionSource,
            TextFieldColors textFieldColors, Shape shape, int i, int i2) {
        this.kind = (byte) 4;
        this.content = textFieldDefaults;
        this.enabled = z;
        this.visible = z2;
        this.modifier = interactionSource;
        this.properties = textFieldColors;
        this.source = shape;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return LibraryLambdas.invokeStatic(BasicEdgeToEdgeDialog_androidKt.class, "BasicEdgeToEdgeDialog$lambda$12", (Function0) this.content, (Modifier) this.modifier, (DialogProperties) this.properties, this.enabled, this.visible, (Function3) this.source, this.first, this.second, (Composer) obj, (Integer) obj2);
            case 1:
                return LibraryLambdas.invokeStatic(BasicTooltipKt.class, "WrappedAnchor$lambda$7", this.enabled, (TooltipState) this.content, (MutableState) this.properties, this.visible, (Modifier) this.modifier, (Function2) this.source, this.first, this.second, (Composer) obj, (Integer) obj2);
            case 2:
                return LibraryLambdas.invokeStatic(CheckboxKt.class, "Checkbox$lambda$3", this.enabled, (Function1) this.content, (Modifier) this.modifier, this.visible, (CheckboxColors) this.properties, (MutableInteractionSource) this.source, this.first, this.second, (Composer) obj, (Integer) obj2);
            case 3:
                return LibraryLambdas.invokeStatic(RadioButtonKt.class, "RadioButton$lambda$2", this.enabled, (Function0) this.content, (Modifier) this.modifier, this.visible, (RadioButtonColors) this.properties, (MutableInteractionSource) this.source, this.first, this.second, (Composer) obj, (Integer) obj2);
            default:
                return LibraryLambdas.invokeStatic(TextFieldDefaults.class, "ContainerBox$lambda$7", (TextFieldDefaults) this.content, this.enabled, this.visible, (InteractionSource) this.modifier, (TextFieldColors) this.properties, (Shape) this.source, this.first, this.second, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Kind 0: z and z2 go to enabled and visible in that order, and the Function3 goes to
     * source.
     */
    public ComposableThunk(Function0 actionCallback, Modifier modifier, DialogProperties dialogProperties, boolean z, boolean z2, Function3 callStarter, int i, int i2) {
        this.kind = (byte) 0;
        this.content = actionCallback;
        this.modifier = modifier;
        this.properties = dialogProperties;
        this.enabled = z;
        this.visible = z2;
        this.source = callStarter;
        this.first = i;
        this.second = i2;
    }
}
