package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stateless action that delegates on every call and returns whatever the delegate returns.
 */
public final class a implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a();
    }
}
