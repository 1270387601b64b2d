/*
 * Composable lambda that renders one of two focus layouts from captured state and content: mode 0
 * calls FocusSection, and any other mode value calls FocusRow.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ComposableActionLambda implements Function2 {
    public final byte mode;
    public final FocusState2 state;
    public final Function0 content;
    public final int changed;

    public ComposableActionLambda(FocusState2 state, Function0 content, int changed, byte mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        switch (this.mode) {
            case 0:
                // The captured changed value is passed on, while the changedFlags argument given
                // to invoke is ignored in both branches.
                FocusSectionKt.FocusSection(this.state, this.content, c, this.changed);
                return Unit.INSTANCE;
            default:
                FocusRowKt.FocusRow(this.state, this.content, c, this.changed);
                return Unit.INSTANCE;
        }
    }
}
