/*
 * A no-argument callback whose behaviour is picked by variant: variants 0 and 1 pass the callback
 * and checked state to a named CheckboxKt function through LibraryLambdas, and any other variant
 * reports the toggled state itself.
 */
package app.core;

import androidx.compose.material3.CheckboxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxLambda implements Function0 {
    public final byte variant;
    public final Function1 callback;
    public final boolean checked;

    public CheckboxLambda(Function1 callback, boolean checked, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 onCheckedChange = this.callback;
                boolean isChecked = this.checked;
                return LibraryLambdas.invokeStatic(CheckboxKt.class, "Checkbox$lambda$2$lambda$1", onCheckedChange, isChecked);
            case 1:
                Function1 onToggle = this.callback;
                boolean toggled = this.checked;
                return LibraryLambdas.invokeStatic(CheckboxKt.class, "Checkbox$lambda$5$lambda$4", onToggle, toggled);
            default:
                // Sends the opposite of the stored state, so one built with checked true reports
                // false, then returns Unit because Function0 must yield a value.
                this.callback.invoke(Boolean.valueOf(!this.checked));
                return Unit.INSTANCE;
        }
    }
}
