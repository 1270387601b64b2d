package app.core;

public final class BoolActionThunk implements ActionCallback {
    public final NavigationMarker scope;
    public final ActionCallback action;
    public final byte kind;
    public BoolActionThunk(NavigationMarker scope, ActionCallback action, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0 saves the biometric preference as enabled; any other kind saves it as disabled.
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
