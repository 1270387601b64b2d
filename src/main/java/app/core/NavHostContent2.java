/*
 * Re-runs a NavHost composition as a restartable function of a Composer and an int. It stores the
 * controller, graph, modifier and alignment, the five Function1 blocks passed to NavHost, and the
 * changed and defaults bitmasks. Each call turns on the lowest changed bit, normalizes the flags
 * through updateChangedFlags and passes defaults through unchanged. obj2 is never read, and the
 * result is always Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

public final class NavHostContent2 implements Function2 {
    public final byte variant;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    /**
     * The five blocks are forwarded in this order as NavHost's trailing Function1 parameters, so
     * reordering them here changes which callback fills each slot.
     */
    public final Function1 firstBlock;
    public final Function1 secondBlock;
    public final Function1 thirdBlock;
    public final Function1 fourthBlock;
    public final Function1 fifthBlock;
    /**
     * Bitmask from the original call site; bit 0 is forced on before each re-invocation.
     */
    public final int changed;
    /**
     * Passed to NavHost untouched as its defaults bitmask, marking which parameters take their
     * default values.
     */
    public final int defaults;

    public NavHostContent2(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment,
            Function1 firstBlock, Function1 secondBlock, Function1 thirdBlock, Function1 fourthBlock, Function1 fifthBlock,
            int changed, int defaults, byte variant) {
        this.variant = variant;
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.thirdBlock = thirdBlock;
        this.fourthBlock = fourthBlock;
        this.fifthBlock = fifthBlock;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        int changed = this.changed;
        // Every variant recomposes the same NavHost call.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // For example, changed 6 becomes 7 before updateChangedFlags normalizes it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NavHostKt.NavHost(navController, graph, modifier, contentAlignment, firstBlock, secondBlock, thirdBlock,
                        fourthBlock, fifthBlock, composer, updateChangedFlags, defaults);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NavHostKt.NavHost(navController, graph, modifier, contentAlignment, firstBlock, secondBlock, thirdBlock,
                        fourthBlock, fifthBlock, composer, updateChangedFlags, defaults);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NavHostKt.NavHost(navController, graph, modifier, contentAlignment, firstBlock, secondBlock, thirdBlock,
                        fourthBlock, fifthBlock, composer, updateChangedFlags, defaults);
                return unit;
            }
        }
    }
}
