/*
 * Captures the arguments of a tooltip box call and replays them when Compose invokes it with a
 * Composer and a changed-flags value. The variant byte picks the target: variant 0 goes through
 * ComposeBridge.BasicTooltipBox_lambda, and any other value calls the Android BasicTooltipBox
 * through LibraryLambdas.invokeStatic. Every field is set once in the constructor and is only read
 * afterwards.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BasicTooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

public final class TooltipPopup implements Function2 {
    public final Function2 content;
    public final boolean focusable;
    public final PopupPositionProvider positionProvider;
    public final boolean persistent;
    // Selects which tooltip composable is invoked.
    public final byte variant;
    public final Function2 tooltip;
    public final BasicTooltipState state;
    /**
     * x and y are passed through unchanged by variant 0; the other branch passes x with its low
     * bit set.
     */
    public final int x;
    public final int y;
    public final Modifier modifier;

    /**
     * variant comes last in the parameter list but is assigned first; the order of the assignments
     * has no effect.
     */
    public TooltipPopup(PopupPositionProvider positionProvider, Function2 content, BasicTooltipState state, Modifier modifier, boolean persistent, boolean focusable, Function2 tooltip, int x, int y, byte variant) {
        this.variant = variant;
        this.positionProvider = positionProvider;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.persistent = persistent;
        this.focusable = focusable;
        this.tooltip = tooltip;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only variant 0 reaches BasicTooltipBox; every other value reaches
        // the Android form. Both take the same arguments in the same order.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changedArg is unboxed from Integer, so it must be a non-null Integer on this
                // path.
                int changed = (Integer) changedArg;
                return ComposeBridge.BasicTooltipBox_lambda(this.positionProvider, this.content, this.state, this.modifier, this.persistent, this.focusable, this.tooltip, this.x, this.y, composer, changed);
            }
            default: {
                // changedArg is not read on this path; x goes out as x | 1 (4 becomes 5, 5 stays
                // 5) and y unchanged.
                Composer composer = (Composer) composerArg;
                // The Android form is hidden from compilers, so it is reached by name.
                LibraryLambdas.invokeStatic(BasicTooltip_androidKt.class, "BasicTooltipBox", this.positionProvider, this.content, this.state, this.modifier, this.persistent, this.focusable, this.tooltip, composer, this.x | 1, this.y);
                // Whatever invokeStatic returns is discarded and Unit is returned instead.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
