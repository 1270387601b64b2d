package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

/**
 * Undoes TypedLambda kind 19 when the effect leaves the composition: the callback that was told
 * whether a call is active is told false; a null callback is skipped. kind only tells the call sites
 * apart.
 */
public final class CallbackEffectResult implements DisposableEffectResult {
    public final Function1 callback;
    public final byte kind;

    public CallbackEffectResult(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        if (this.callback != null) {
            this.callback.invoke(Boolean.FALSE);
        }
    }
}
