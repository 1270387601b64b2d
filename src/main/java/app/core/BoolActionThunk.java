/*
 * A zero-argument function that calls LocalPinSetupScreenKt.saveBiometricPreference with its
 * stored scope and action and returns Unit. It passes true when kind is 0 and false for any other
 * byte, negative values included.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoolActionThunk implements Function0 {
    public final NavigationMarker scope;
    public final Function0 action;
    public final byte kind;
    public BoolActionThunk(NavigationMarker scope, Function0 action, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LocalPinSetupScreenKt.saveBiometricPreference(scope, action, true);
                return Unit.INSTANCE;
            default:
                LocalPinSetupScreenKt.saveBiometricPreference(scope, action, false);
                return Unit.INSTANCE;
        }
    }
}
