/*
 * A two-argument function object whose kind picks what invoke draws. Kinds 0 and 1 hand a
 * Material3 snackbar layout lambda to LibraryLambdas.invokeStatic by its method name. Any other
 * kind calls incomingActionButton directly. The untyped fields are shared across kinds and cast at
 * use: for snackbars they hold three content lambdas, a TextStyle, two color longs and changed
 * flags; for the button they hold an icon, two strings, the colors and a click callback. invoke
 * receives the Composer and an Integer flag value.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

public final class ComposableLambdaWrapper implements Function2 {
    // 0 and 1 select the snackbar layouts, 2 the incoming call action button
    public final byte kind;
    /**
     * Holds a snackbar content lambda, or the ImageVector for the action button; the kind decides
     * the cast.
     */
    public final Object $descriptionText;
    public final Object $tooltipState;
    public final Object $plainTooltipText;
    public final long $labelColor;
    public final long $contentTintColor;
    /**
     * For the action button this holds the Function0 click callback, not a TextStyle.
     */
    public final Object $style;
    public final int $changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LibraryLambdas.invokeStatic(SnackbarKt.class, "OneRowSnackbar_kKq0p4A$lambda$12", (Function2) this.$descriptionText, (Function2) this.$tooltipState, (Function2) this.$plainTooltipText, (TextStyle) this.$style, this.$labelColor, this.$contentTintColor, this.$changed, composer2, intValue);
            case 1:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LibraryLambdas.invokeStatic(SnackbarKt.class, "NewLineButtonSnackbar_kKq0p4A$lambda$6", (Function2) this.$descriptionText, (Function2) this.$tooltipState, (Function2) this.$plainTooltipText, (TextStyle) this.$style, this.$labelColor, this.$contentTintColor, this.$changed, composer3, intValue2);
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags, and the result is
                // the changed mask handed to the button.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                IncomingCallScreenKt.incomingActionButton((ImageVector) this.$descriptionText, (String) this.$tooltipState, (String) this.$plainTooltipText, this.$labelColor, this.$contentTintColor, (Function0) this.$style, composer4, i);
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for the two snackbar kinds, with the kind passed in as b.
     */
    public ComposableLambdaWrapper(Function2 suspendFunction2, Function2 suspendFunction22, Function2 suspendFunction23, TextStyle textStyle, long j, long j2, int i, byte b) {
        this.kind = b;
        this.$descriptionText = suspendFunction2;
        this.$tooltipState = suspendFunction22;
        this.$plainTooltipText = suspendFunction23;
        this.$style = textStyle;
        this.$labelColor = j;
        this.$contentTintColor = j2;
        this.$changed = i;
    }

    /**
     * Constructor for the action button, which fixes kind to 2.
     */
    public ComposableLambdaWrapper(ImageVector imageVector, String str, String str2, long j, long j2, Function0 actionCallback, int i) {
        this.kind = (byte) 2;
        this.$descriptionText = imageVector;
        this.$tooltipState = str;
        this.$plainTooltipText = str2;
        this.$labelColor = j;
        this.$contentTintColor = j2;
        this.$style = actionCallback;
        this.$changed = i;
    }
}
