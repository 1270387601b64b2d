/*
 * Adapts twelve overflow-indicator lambdas from the Compose flow layouts into one Function2 class,
 * chosen by the id byte given at construction. invoke unpacks the Composer and the integer changed
 * flags, maps id to the name of a library getter class, and passes them to indicator. indicator
 * builds that class from the shared state and content and calls it with the same two arguments.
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
    /**
     * Selects the indicator. 0–2 are contextual column, 3–5 contextual row, 6–8 column and 9–11
     * row; each group runs expand see-more, then expand-or-collapse see-more, then
     * expand-or-collapse collapse.
     */
    public final byte id;
    public final Function3 content;
    public final FlowLayoutOverflowState state;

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
        // The second argument must be a boxed Integer; null or another type throws here, before
        // any indicator runs.
        int iIntValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                return indicator("ContextualFlowColumnOverflow$Companion$expandIndicator$seeMoreGetter$1$1", composer, iIntValue);
            case 1:
                return indicator("ContextualFlowColumnOverflow$Companion$expandOrCollapseIndicator$1$seeMoreGetter$1$1", composer, iIntValue);
            case 2:
                return indicator("ContextualFlowColumnOverflow$Companion$expandOrCollapseIndicator$1$collapseGetter$1$1", composer, iIntValue);
            case 3:
                return indicator("ContextualFlowRowOverflow$Companion$expandIndicator$seeMoreGetter$1$1", composer, iIntValue);
            case 4:
                return indicator("ContextualFlowRowOverflow$Companion$expandOrCollapseIndicator$1$seeMoreGetter$1$1", composer, iIntValue);
            case 5:
                return indicator("ContextualFlowRowOverflow$Companion$expandOrCollapseIndicator$1$collapseGetter$1$1", composer, iIntValue);
            case 6:
                return indicator("FlowColumnOverflow$Companion$expandIndicator$seeMoreGetter$1$1", composer, iIntValue);
            case 7:
                return indicator("FlowColumnOverflow$Companion$expandOrCollapseIndicator$1$seeMoreGetter$1$1", composer, iIntValue);
            case 8:
                return indicator("FlowColumnOverflow$Companion$expandOrCollapseIndicator$1$collapseGetter$1$1", composer, iIntValue);
            case 9:
                return indicator("FlowRowOverflow$Companion$expandIndicator$seeMoreGetter$1$1", composer, iIntValue);
            case 10:
                return indicator("FlowRowOverflow$Companion$expandOrCollapseIndicator$1$seeMoreGetter$1$1", composer, iIntValue);
            // Catches id 11 and any other value outside 0–10, such as a negative byte, so every id
            // yields the row collapse indicator.
            default:
                return indicator("FlowRowOverflow$Companion$expandOrCollapseIndicator$1$collapseGetter$1$1", composer, iIntValue);
        }
    }

    // Runs the library's own indicator body: the companion's getter lambda class, which the library
    // keeps package-private, built on the state and content.
    private Object indicator(String getter, Composer composer, int changed) {
        // Prefixes the package to form a binary class name, e.g. id 9 gives
        // androidx.compose.foundation.layout.FlowRowOverflow$Companion$expandIndicator$seeMoreGetter$1$1.
        return ((Function2) LibraryLambdas.construct("androidx.compose.foundation.layout." + getter, this.state, this.content)).invoke(composer, changed);
    }
}
