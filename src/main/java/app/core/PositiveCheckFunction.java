/*
 * Wraps an integer check as a suspend-style two-argument function that reports whether the number
 * is greater than zero; invoke copies the argument into a fresh instance through create, then runs
 * invokeSuspend on that copy.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckFunction extends ArityLambda implements Function2 {
    public int value;

    public PositiveCheckFunction(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean positive;
        ResultChecks.throwOnFailure($result);
        // Strictly greater than zero, so a value of 0 yields false.
        positive = value > 0;
        return Boolean.valueOf(positive);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        PositiveCheckFunction copy = new PositiveCheckFunction(2, $completion);
        // Any Number is accepted and truncated to int, so 0.9 becomes 0.
        copy.value = ((Number) value).intValue();
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        int intValue = ((Number) value).intValue();
        // Each call works on its own new instance.
        return ((PositiveCheckFunction) create(Integer.valueOf(intValue), (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
