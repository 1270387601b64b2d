/*
 * Wraps a stored Function3 as a one-argument function over FlowLayoutOverflowState, and routes
 * each call to one of twelve library lambdas picked by the index byte. The lambdas live on the
 * companion objects of ContextualFlowColumnOverflow, ContextualFlowRowOverflow, FlowColumnOverflow
 * and FlowRowOverflow. They are reached by class and method name through
 * LibraryLambdas.invokeStatic, and each receives the stored function and the state.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

public final class FlowOverflowDispatcher implements Function1 {
    public final byte index;
    public final Function3 source;

    /**
     * The Function3 passed as callStarter is kept in source and handed unchanged to whichever
     * lambda the index selects.
     */
    public FlowOverflowDispatcher(Function3 callStarter, byte index) {
        this.index = index;
        this.source = callStarter;
    }

    @Override
    public final Object invoke(Object value) {
        byte index = this.index;
        Function3 callStarter = this.source;
        // The cast runs before the index is checked, so a value that is not a
        // FlowLayoutOverflowState throws ClassCastException for every index; null passes the cast
        // and is forwarded.
        FlowLayoutOverflowState horizontalState = (FlowLayoutOverflowState) value;
        // Indexes form four blocks of three, one block per companion class: 0 to 2 contextual
        // column, 3 to 5 contextual row, 6 to 8 column, 9 to 11 row. Each block holds one
        // expandIndicator lambda and the two expandOrCollapseIndicator lambdas, suffixed lambda$2
        // and lambda$3, in an order that differs from block to block.
        switch (index) {
            case 0:
                return LibraryLambdas.invokeStatic(ContextualFlowColumnOverflow.Companion.class, "expandIndicator$lambda$0", callStarter, horizontalState);
            case 1:
                return LibraryLambdas.invokeStatic(ContextualFlowColumnOverflow.Companion.class, "expandOrCollapseIndicator__jt2gSs$lambda$4$lambda$2", callStarter, horizontalState);
            case 2:
                return LibraryLambdas.invokeStatic(ContextualFlowColumnOverflow.Companion.class, "expandOrCollapseIndicator__jt2gSs$lambda$4$lambda$3", callStarter, horizontalState);
            case 3:
                return LibraryLambdas.invokeStatic(ContextualFlowRowOverflow.Companion.class, "expandOrCollapseIndicator__jt2gSs$lambda$4$lambda$2", callStarter, horizontalState);
            case 4:
                return LibraryLambdas.invokeStatic(ContextualFlowRowOverflow.Companion.class, "expandOrCollapseIndicator__jt2gSs$lambda$4$lambda$3", callStarter, horizontalState);
            case 5:
                return LibraryLambdas.invokeStatic(ContextualFlowRowOverflow.Companion.class, "expandIndicator$lambda$0", callStarter, horizontalState);
            case 6:
                return LibraryLambdas.invokeStatic(FlowColumnOverflow.Companion.class, "expandOrCollapseIndicator__jt2gSs$lambda$4$lambda$2", callStarter, horizontalState);
            case 7:
                return LibraryLambdas.invokeStatic(FlowColumnOverflow.Companion.class, "expandOrCollapseIndicator__jt2gSs$lambda$4$lambda$3", callStarter, horizontalState);
            case 8:
                return LibraryLambdas.invokeStatic(FlowColumnOverflow.Companion.class, "expandIndicator$lambda$0", callStarter, horizontalState);
            case 9:
                return LibraryLambdas.invokeStatic(FlowRowOverflow.Companion.class, "expandOrCollapseIndicator__jt2gSs$lambda$4$lambda$3", callStarter, horizontalState);
            case 10:
                return LibraryLambdas.invokeStatic(FlowRowOverflow.Companion.class, "expandIndicator$lambda$0", callStarter, horizontalState);
            // Covers index 11 and also any other value, including negative bytes, so an unexpected
            // index still reaches the FlowRowOverflow lambda$2 rather than failing.
            default:
                return LibraryLambdas.invokeStatic(FlowRowOverflow.Companion.class, "expandOrCollapseIndicator__jt2gSs$lambda$4$lambda$2", callStarter, horizontalState);
        }
    }
}
