/*
 * Captures the arguments of one of four composable calls and replays them when Compose invokes it
 * with a Composer and an Integer. Each constructor tags the instance with $id (0 context menu
 * area, 1 incoming call screen, 2 pull-to-refresh box, 3 slider). It stores its values in the
 * shared slots arg1, field1–field5, arg2, $$changed and $$default. Which slot holds which argument
 * differs between constructors, so invoke's casts for each $id must follow that constructor's
 * mapping.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

// Composable lambda that calls one of several composables, chosen by id, with its captured arguments.
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Set only by the constructors, always to one of the constants 0–3; it selects the branch in
     * invoke.
     */
    public final byte $id;
    public final Object arg1;
    public final Object field2;
    public final Object field4;
    public final Object field1;
    /**
     * The one boolean argument each variant captures; its position in the target call depends on
     * $id.
     */
    public final boolean arg2;
    public final Object field3;
    public final Object field5;
    /**
     * $$changed and $$default are forwarded as the last two captured ints of every target call;
     * only id 1 alters $$changed first.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Slider variant (id 3): the two Function3 values go to field4 then field5, and invoke passes
     * them back in that order.
     */
    public ComposeLambdaWrapper(SliderState sliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 callStarter, Function3 callStarter2, int i, int i2) {
        this.$id = (byte) 3;
        this.arg1 = sliderState;
        this.field1 = modifier;
        this.arg2 = z;
        this.field2 = sliderColors;
        this.field3 = mutableInteractionSource;
        this.field4 = callStarter;
        this.field5 = callStarter2;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Incoming-call variant (id 1): the second and third strings land crosswise in field4 and
     * field1, and invoke reads them back in that same crossed order.
     */
    public ComposeLambdaWrapper(String str, String str2, String str3, boolean z, Object obj, Function0 actionCallback, Function0 actionCallback2, int i, int i2) {
        this.$id = (byte) 1;
        this.arg1 = str;
        this.field4 = str2;
        this.field1 = str3;
        this.arg2 = z;
        this.field5 = obj;
        this.field2 = actionCallback;
        this.field3 = actionCallback2;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Pull-to-refresh variant (id 2): the boolean comes first here, and the state object is kept
     * in arg1.
     */
    public ComposeLambdaWrapper(boolean z, Function0 actionCallback, Modifier modifier, PullToRefreshState pullToRefreshState, Alignment alignment, Function3 callStarter, Function3 callStarter2, int i, int i2) {
        this.$id = (byte) 2;
        this.arg2 = z;
        this.field2 = actionCallback;
        this.field1 = modifier;
        this.arg1 = pullToRefreshState;
        this.field3 = alignment;
        this.field4 = callStarter;
        this.field5 = callStarter2;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Context-menu variant (id 0): the trailing Function2 is kept in field5 and passed last among
     * the captured values.
     */
    public ComposeLambdaWrapper(ContextMenuState contextMenuState, Function0 actionCallback, Function1 callback, Modifier modifier, boolean z, Function0 actionCallback2, Function2 suspendFunction2, int i, int i2) {
        this.$id = (byte) 0;
        this.arg1 = contextMenuState;
        this.field2 = actionCallback;
        this.field4 = callback;
        this.field1 = modifier;
        this.arg2 = z;
        this.field3 = actionCallback2;
        this.field5 = suspendFunction2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$id;
        Object obj3 = this.field5;
        Object obj4 = this.field4;
        Object obj5 = this.field3;
        Object obj6 = this.field2;
        Object obj7 = this.field1;
        Object obj8 = this.arg1;
        // The Integer from Compose is unboxed and passed after the Composer, behind all captured
        // values, to the library lambda named by class and method strings.
        if (b == 0) {
            int intValue = ((Integer) obj2).intValue();
            return LibraryLambdas.invokeStatic("androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt", "ContextMenuArea$lambda$5", (ContextMenuState) obj8, (Function0) obj6, (Function1) obj4, (Modifier) obj7, this.arg2, (Function0) obj5, (Function2) obj3, this.$$changed, this.$$default, (Composer) obj, intValue);
        }
        if (b == 1) {
            // obj2 is only checked to be a non-null Integer and its value is ignored. Bit 0 of
            // $$changed is set before updateChangedFlags, so $$changed 6 enters that call as 7.
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            int i = this.$$default;
            IncomingCallScreenKt.IncomingCallScreen((String) obj8, (String) obj4, (String) obj7, this.arg2, obj3, (Function0) obj6, (Function0) obj5, composer, updateChangedFlags, i);
            // This branch calls the screen directly, so it supplies Unit itself as the Function2
            // result.
            return Unit.INSTANCE;
        }
        if (b == 2) {
            int intValue2 = ((Integer) obj2).intValue();
            return LibraryLambdas.invokeStatic("androidx.compose.material3.pulltorefresh.PullToRefreshKt", "PullToRefreshBox$lambda$1", this.arg2, (Function0) obj6, (Modifier) obj7, (PullToRefreshState) obj8, (Alignment) obj5, (Function3) obj4, (Function3) obj3, this.$$changed, this.$$default, (Composer) obj, intValue2);
        }
        // Any $id other than 0, 1 or 2 reaches this slider branch.
        int intValue3 = ((Integer) obj2).intValue();
        return LibraryLambdas.invokeStatic("androidx.compose.material3.SliderKt", "Slider$lambda$7", (SliderState) obj8, (Modifier) obj7, this.arg2, (SliderColors) obj6, (MutableInteractionSource) obj5, (Function3) obj4, (Function3) obj3, this.$$changed, this.$$default, (Composer) obj, intValue3);
    }
}
