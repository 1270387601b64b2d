/*
 * Holds a text field's selection state, an enabled flag, a content lambda and a change mask, and
 * on invoke passes them with the given Composer and integer flags to one of two context-menu
 * functions chosen by kind.
 */
package app.core;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

public final class ContextMenuLambda implements ot1 {

    // Selects which context-menu composable this lambda invokes.
    public final byte kind;
    public final TextFieldSelectionState selectionState;
    public final boolean enabled;
    public final ot1 content;
    public final int changed;

    public ContextMenuLambda(TextFieldSelectionState selectionState, boolean enabled, ot1 content, int changed, byte kind) {
        this.kind = kind;
        this.selectionState = selectionState;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Only kind 0 takes the first branch; every other byte value, negative ones included,
        // falls to the default branch.
        switch (this.kind) {
        case 0:
            // changedFlags must be a non-null Integer, since it is cast and unboxed.
            return CommonContextMenuAreaKt.d(this.selectionState, this.enabled, this.content, this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
        default:
            return ContextMenu_androidKt.a(this.selectionState, this.enabled, this.content, this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
