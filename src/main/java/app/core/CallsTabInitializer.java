package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The view model initializer of the Calls tab (kind 10): makes the CallRowMapper.
 */
public final class CallsTabInitializer implements Function1<Object, Object> {
    public final byte kind;

    public CallsTabInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object extras) {
        // The creation extras are not needed by CallRowMapper.
        return new CallRowMapper();
    }
}
