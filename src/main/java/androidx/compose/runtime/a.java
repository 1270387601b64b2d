package androidx.compose.runtime;

import app.core.LibraryLambdas;

import kotlin.jvm.functions.Function0;

/**
 * Stateless action that delegates on every call and returns whatever the delegate returns.
 */
public final class a implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LibraryLambdas.invokeStatic("androidx.compose.runtime.ActualAndroid_androidKt__MonotonicFrameClock_androidKt", "DefaultMonotonicFrameClock_delegate$lambda$0$ActualAndroid_androidKt__MonotonicFrameClock_androidKt");
    }
}
