/*
 * Turns a stored overflow state and content lambda into a two-argument function of a Composer and
 * an Integer, and forwards both to one companion method of the Compose flow layout overflow types.
 * The byte given at construction fixes which method runs on every call: 0 to 2 go to
 * ContextualFlowColumnOverflow, 3 to 5 to ContextualFlowRowOverflow, 6 to 8 to FlowColumnOverflow,
 * and 9, 10 and every other value to FlowRowOverflow. The state and content pass through
 * unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;

public final class ComposeOverflowLambda implements Function2 {
    public final byte id;
    public final Function3 content;
    public final FlowLayoutOverflowState state;

    /**
     * Argument order differs from field order: the selector byte comes last.
     */
    public ComposeOverflowLambda(FlowLayoutOverflowState flowLayoutOverflowState, Function3 content, byte b) {
        this.id = b;
        this.state = flowLayoutOverflowState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        Function3 content = this.content;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer; anything else throws before any branch
        // runs.
        int iIntValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                return ((ContextualFlowColumnOverflow.Companion) null).e(this.state, content, composer, iIntValue);
            case 1:
                return ((ContextualFlowColumnOverflow.Companion) null).c(this.state, content, composer, iIntValue);
            case 2:
                return ((ContextualFlowColumnOverflow.Companion) null).b(this.state, content, composer, iIntValue);
            case 3:
                return ((ContextualFlowRowOverflow.Companion) null).f(this.state, content, composer, iIntValue);
            case 4:
                return ((ContextualFlowRowOverflow.Companion) null).c(this.state, content, composer, iIntValue);
            case 5:
                return ((ContextualFlowRowOverflow.Companion) null).d(this.state, content, composer, iIntValue);
            case 6:
                return ((FlowColumnOverflow.Companion) null).b(this.state, content, composer, iIntValue);
            case 7:
                return ((FlowColumnOverflow.Companion) null).a(this.state, content, composer, iIntValue);
            case 8:
                return ((FlowColumnOverflow.Companion) null).c(this.state, content, composer, iIntValue);
            case 9:
                return ((FlowRowOverflow.Companion) null).e(this.state, content, composer, iIntValue);
            case 10:
                return ((FlowRowOverflow.Companion) null).c(this.state, content, composer, iIntValue);
            // Catches 11 and every other unlisted byte, including negatives, so no id is rejected.
            default:
                return ((FlowRowOverflow.Companion) null).b(this.state, content, composer, iIntValue);
        }
    }
}
