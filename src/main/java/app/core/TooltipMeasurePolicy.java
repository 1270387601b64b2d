/*
 * Function1 that passes the stored TooltipScope and its argument, cast to MeasureScope, to a
 * static member of TooltipKt named by a string, through LibraryLambdas.invokeStatic.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.layout.MeasureScope;

public final class TooltipMeasurePolicy implements Function1 {

    public final byte variant;

    public final TooltipScope scope;

    public TooltipMeasurePolicy(TooltipScope scope, byte variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg) {
        // 0 selects the PlainTooltip member; any other value selects the RichTooltip one.
        switch (this.variant) {
            case 0:
                return LibraryLambdas.invokeStatic(TooltipKt.class, "PlainTooltip_gv3ox5I$lambda$9$lambda$8", this.scope, (MeasureScope) arg);
            default:
                return LibraryLambdas.invokeStatic(TooltipKt.class, "RichTooltip_EkvW5A0$lambda$15$lambda$14", this.scope, (MeasureScope) arg);
        }
    }
}
