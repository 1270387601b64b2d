package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;

/**
 * Undoes TypedLambda kind 1 when the effect leaves the composition: the observer is taken off the
 * owner's lifecycle and the player kept in the state, if any, is released. kind only tells the call
 * sites apart.
 */
public final class LifecycleEffectResult implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final MutableState state;
    public final byte kind;

    public LifecycleEffectResult(LifecycleOwner owner, LifecycleObserver observer, MutableState state, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
        Player player = (Player) this.state.getValue();
        if (player != null) {
            player.release();
        }
    }
}
