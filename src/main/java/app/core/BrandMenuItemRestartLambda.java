/*
 * Holds every argument of one BrandMenuItem_kbVaWH0 call and replays that call when Compose
 * restarts the item's scope. The composer comes in as the first argument, and the second argument
 * is ignored.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Restart lambda of BrandMenuKt.BrandMenuItem_kbVaWH0: recomposes the item with the arguments and
 * flags it was first called with.
 */
public final class BrandMenuItemRestartLambda implements Function2 {
    public final String label;
    public final ImageVector imageVector;
    public final Function0 actionCallback;
    public final Modifier modifier;
    public final Color color;
    public final boolean enabled;
    public final boolean destructive;
    /**
     * changed and defaults are the original call's bitmasks: changed records which arguments
     * changed, and defaults records which arguments took their default values.
     */
    public final int changed;
    public final int defaults;

    public BrandMenuItemRestartLambda(String label, ImageVector imageVector, Function0 actionCallback, Modifier modifier, Color color,
            boolean enabled, boolean destructive, int changed, int defaults) {
        this.label = label;
        this.imageVector = imageVector;
        this.actionCallback = actionCallback;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.destructive = destructive;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting the low bit of changed forces the replayed call to recompose, and
        // updateChangedFlags then adapts the stored flags for a restart.
        BrandMenuKt.BrandMenuItem_kbVaWH0(this.label, this.imageVector, this.actionCallback, this.modifier, this.color, this.enabled,
                this.destructive, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Function2 needs an Object result, so Unit stands in for having no result.
        return Unit.INSTANCE;
    }
}
