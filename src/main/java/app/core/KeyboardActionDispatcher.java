/*
 * Routes a search field's keyboard action to one of two input-field handlers, chosen by kind, and
 * passes each handler the action callback, the text state and the default action.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;

public final class KeyboardActionDispatcher implements KeyboardActionHandler {
    public final byte kind;
    public final Function1 actions;
    public final TextFieldState state;

    public KeyboardActionDispatcher(Function1 actions, TextFieldState state, byte kind) {
        this.kind = kind;
        this.actions = actions;
        this.state = state;
    }

    @Override
    public final void onKeyboardAction(Function0 defaultAction) {
        // Kind 0 picks the first handler; every other byte value, negatives included, falls
        // through to the second.
        switch (this.kind) {
            case 0:
                LibraryLambdas.invokeStatic(SearchBarDefaults.class, "InputField$lambda$13$lambda$12", this.actions, this.state, defaultAction);
                return;
            default:
                LibraryLambdas.invokeStatic(SearchBarDefaults.class, "InputField$lambda$29$lambda$28", this.actions, this.state, defaultAction);
        }
    }
}
