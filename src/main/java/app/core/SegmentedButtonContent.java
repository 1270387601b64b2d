/*
 * A two-argument function object that captures a modifier, a float, a three-argument content
 * function and two flag ints. invoke replays them, together with the Composer and int it receives,
 * into one of two SegmentedButtonKt lambdas.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SegmentedButtonContent implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final float value;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The byte comes last and only selects the target in invoke.
     */
    public SegmentedButtonContent(Modifier modifier, float f, Function3 keyHolder, int i, int i2, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.value = f;
        this.content = keyHolder;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 restarts the single-choice row, and every other kind the multi-choice one. Both get the captured arguments unchanged.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer, since it is cast and unboxed; it
                // is forwarded last, after the composer.
                int intValue = (Integer) obj2;
                return LibraryLambdas.invokeStatic(SegmentedButtonKt.class, "SingleChoiceSegmentedButtonRow_uFdPcIQ$lambda$10", this.modifier, this.value, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return LibraryLambdas.invokeStatic(SegmentedButtonKt.class, "MultiChoiceSegmentedButtonRow_uFdPcIQ$lambda$13", this.modifier, this.value, this.content, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }
}
