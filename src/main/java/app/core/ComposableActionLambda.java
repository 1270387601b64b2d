/*
 * Function object that, called with a Composer, renders FocusSection or FocusRow from the stored
 * state, content and changed value, chosen by mode.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposableActionLambda implements SuspendFunction2 {
    public final byte mode;
    public final FocusState2 state;
    public final ActionCallback content;
    public final int changed;

    public ComposableActionLambda(FocusState2 state, ActionCallback content, int changed, byte mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        // Only mode 0 picks FocusSection; every other byte value falls to FocusRow. Both branches
        // return UnitResult.INSTANCE.
        switch (this.mode) {
            case 0:
                // The changed value stored at construction is passed on, not the changedFlags
                // argument of this call.
                FocusSectionKt.FocusSection(this.state, this.content, c, this.changed);
                return UnitResult.INSTANCE;
            default:
                FocusRowKt.FocusRow(this.state, this.content, c, this.changed);
                return UnitResult.INSTANCE;
        }
    }
}
