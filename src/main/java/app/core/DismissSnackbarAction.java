/*
 * Handles a snackbar dismissal by first clearing the pending flag. If the snackbar is visible, it
 * sets the dismissed state at once. Otherwise it launches a GroupCoroutine on the given scope with
 * the dismiss callback, host state and dismissed state.
 */
package app.core;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

public final class DismissSnackbarAction implements ActionCallback {
    public final boolean isVisible;
    public final Callback onDismiss;
    public final MutableState pendingState;
    public final LaunchScope scope;
    public final MutableState dismissedState;
    public final SnackbarHostState snackbarHostState;

    public DismissSnackbarAction(boolean isVisible, LaunchScope scope, MutableState pendingState,
                                 MutableState dismissedState, Callback onDismiss, SnackbarHostState snackbarHostState) {
        this.isVisible = isVisible;
        this.scope = scope;
        this.pendingState = pendingState;
        this.dismissedState = dismissedState;
        this.onDismiss = onDismiss;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        // Set before branching, so both paths leave pendingState false before invoke returns.
        this.pendingState.setValue(bool);
        if (this.isVisible) {
            GroupChatScreenContent.setBooleanState(this.dismissedState, true);
        } else {
            GroupCoroutine coroutine = new GroupCoroutine(this.onDismiss, this.snackbarHostState, this.dismissedState, null);
            // Only this path touches the callback and host state; the visible path never uses
            // them.
            CoroutineLauncher.launch(this.scope, null, null, coroutine, 3);
        }
        return UnitValue.INSTANCE;
    }
}
