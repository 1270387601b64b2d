/*
 * Turns three shared MutableState holders into a three-argument composable callback for the debug
 * info screen's dropdown. invoke forwards the three states, the scope, the Composer and the
 * unboxed changed-flags Integer to one of two DebugInfoScreenKt content functions. The variant
 * byte fixed at construction picks which one.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ExposedDropdownMenuLambda implements CallStarter {
    public final byte variant;
    public final MutableState expandedState;
    public final MutableState itemState;
    public final MutableState selectionState;

    public ExposedDropdownMenuLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte b) {
        this.variant = b;
        this.expandedState = mutableState;
        this.itemState = mutableState2;
        this.selectionState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        MutableState mutableState = this.expandedState;
        MutableState mutableState2 = this.itemState;
        MutableState mutableState3 = this.selectionState;
        // Variant 0 expects a ColumnScope as the first argument, and any other value expects an
        // ExposedDropdownMenuBoxScope. A scope of the wrong type throws ClassCastException.
        switch (b) {
            case 0:
                return DebugInfoScreenKt.dropdownMenuContent(mutableState, mutableState2, mutableState3, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return DebugInfoScreenKt.exposedDropdownContent(mutableState, mutableState2, mutableState3, (ExposedDropdownMenuBoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
