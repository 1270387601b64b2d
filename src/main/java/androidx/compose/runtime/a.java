package androidx.compose.runtime;

import app.core.ActionCallback;

/**
 * Stateless action that delegates on every call and returns whatever the delegate returns.
 */
public final class a implements ActionCallback {
    @Override // app.core.ActionCallback
    public final Object invoke() {
        return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a();
    }
}
