/*
 * Packs two no-argument callbacks into one Function0, with the byte kind set by the chosen
 * constructor picking the branch in invoke. Kind 0 forwards a window bounds calculator, an int and
 * two Compose state holders to a static lambda body in ExposedDropdownMenuKt; kind 1 builds a
 * parse error message. The four generic fields are shared slots whose meaning depends on kind.
 */
package app.core;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.datetime.internal.format.parser.NumberConsumer;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;

public final class DropdownLambda implements Function0 {
    /**
     * Any value other than 0 runs the error-message branch.
     */
    public final byte kind;
    public final int rowWidth;
    public final Object rowHeight;
    public final Object spacingPx;
    public final Object value;

    public DropdownLambda(WindowBoundsCalculator windowBoundsCalculator, int i, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = (byte) 0;
        this.value = windowBoundsCalculator;
        this.rowWidth = i;
        this.rowHeight = mutableState;
        this.spacingPx = mutableIntState;
    }

    @Override
    public final Object invoke() {
        Object result;
        byte b = this.kind;
        Object obj = this.spacingPx;
        int i = this.rowWidth;
        Object obj2 = this.rowHeight;
        Object obj3 = this.value;
        switch (b) {
            case 0:
                result = LibraryLambdas.invokeStatic(ExposedDropdownMenuKt.class, "ExposedDropdownMenuBox$lambda$18$lambda$17", (WindowBoundsCalculator) obj3, i, (MutableState) obj2, (MutableIntState) obj);
                return result;
            default:
                String str = (String) obj3;
                NumberSpanParserOperation dropdownItems = (NumberSpanParserOperation) obj2;
                Labeled labeled = (Labeled) obj;
                // The int slot indexes the operation's consumers and must be in range; for str
                // "12x" the result is "Can not interpret the string '12x' as ", that consumer's
                // expectation, ": " and the label.
                return StringBuilderUtils.of("Can not interpret the string '", str, "' as ")
                        .append(((NumberConsumer) dropdownItems.getConsumers().get(i)).getWhatThisExpects())
                        .append(": ").append(labeled.label()).toString();
        }
    }

    public DropdownLambda(String str, NumberSpanParserOperation dropdownItems, int i, Labeled labeled) {
        this.kind = (byte) 1;
        this.value = str;
        this.rowHeight = dropdownItems;
        this.rowWidth = i;
        this.spacingPx = labeled;
    }
}
