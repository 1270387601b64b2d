package app.core;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;

/**
 * Follows the host's lifecycle for the player kept in a state (TypedLambda kind 1), as the video
 * player of AndroidMediaPreviewFactory does: ON_PAUSE pauses it and ON_RESUME plays it again; an
 * empty state is skipped. kind only tells the call sites apart.
 */
public final class StateLifecycleObserver implements LifecycleEventObserver {
    public final MutableState state;
    public final byte kind;

    public StateLifecycleObserver(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Player player = (Player) this.state.getValue();
        if (player == null) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            player.pause();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            player.play();
        }
    }
}
