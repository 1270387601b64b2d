package app.core;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;

public final class KeyboardActionDispatcher implements KeyboardActionHandler {
    public final byte kind;
    public final Callback actions;
    public final TextFieldState state;

    public KeyboardActionDispatcher(Callback actions, TextFieldState state, byte kind) {
        this.kind = kind;
        this.actions = actions;
        this.state = state;
    }

    @Override
    public final void onKeyboardAction(ActionCallback defaultAction) {
        // Only kind 0 calls n. Every other value, including unexpected ones, calls f.
        switch (this.kind) {
            case 0:
                SearchBarDefaults.n(this.actions, this.state, defaultAction);
                return;
            default:
                SearchBarDefaults.f(this.actions, this.state, defaultAction);
        }
    }
}
