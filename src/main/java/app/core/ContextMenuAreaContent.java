/*
 * Adapts a two-argument function taking a Composer and an int into a reflective call, through
 * LibraryLambdas.invokeStatic, to one of two static functions in ContextMenuArea_androidKt. The
 * constructor captures the state, action, modifier, callback and two flag ints, and invoke
 * forwards them in that order, followed by its own two arguments.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Recomposes one of the two context menu composables with the captured arguments. */
public final class ContextMenuAreaContent implements Function2 {
    /**
     * Variant 0 runs ContextMenu's lambda 6, every other byte value its lambda 8 (both recompose ContextMenu).
     */
    public final byte variant;
    public final ContextMenuState state;
    public final Function0 action;
    public final Modifier modifier;
    public final Function1 callback;
    /**
     * Passed unchanged as the fifth argument of either target, ahead of the composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The trailing byte selects the target; arguments are stored as given, with no null checks.
     */
    public ContextMenuAreaContent(ContextMenuState state, Function0 action, Modifier modifier, Function1 callback, int changedFlags, int defaultFlags, byte b) {
        this.variant = b;
        this.state = state;
        this.action = action;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument is cast to Composer and the second unboxed, so a non-Integer
                // second argument throws ClassCastException and a null one throws
                // NullPointerException.
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt", "ContextMenu$lambda$6", this.state, this.action, this.modifier, this.callback, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt", "ContextMenu$lambda$8", this.state, this.action, this.modifier, this.callback, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
