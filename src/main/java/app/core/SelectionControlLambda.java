/*
 * Builds a Modifier-transforming composable lambda for a selection control from stored selected,
 * enabled, role and callback values. When invoked with a Modifier, a Composer and a boxed int, it
 * creates a library lambda by class name through LibraryLambdas.construct. Variant 0 uses the
 * selectable lambda and any other variant uses the toggleable one. The new lambda is invoked at
 * once with those three arguments, and its result is returned.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

public final class SelectionControlLambda implements Function3 {
    public final byte variant;
    /**
     * Passed unchanged as the first constructor argument of whichever library lambda is built.
     */
    public final boolean selected;
    public final boolean enabled;
    public final Role role;
    public final kotlin.Function onClick;

    public SelectionControlLambda(boolean selected, boolean enabled, Role role, kotlin.Function onClick, byte variant) {
        this.variant = variant;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                // Variant 0 needs onClick to be an Function0. Other variants need a
                // Function1, or the cast throws.
                Function0 callback = (Function0) this.onClick;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // A null obj3 throws when unboxed.
                int intValue = (Integer) obj3;
                // A new library lambda is built on every invocation, always from the values fixed
                // when this object was created.
                return ((Function3) LibraryLambdas.construct("androidx.compose.foundation.selection.SelectableKt$selectable$2", selected, enabled, role, callback)).invoke(modifier, composer, intValue);
            }
            // Every variant other than 0 takes the toggleable path.
            default: {
                Function1 callback = (Function1) this.onClick;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                return ((Function3) LibraryLambdas.construct("androidx.compose.foundation.selection.ToggleableKt$toggleable$2", selected, enabled, role, callback)).invoke(modifier, composer, intValue);
            }
        }
    }
}
