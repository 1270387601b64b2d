/*
 * Wraps one of two NavController operations as a deferred Action: kind 0 runs
 * NavControllerBase.initialize on the controller, and any other kind calls reset; both return
 * Unit.
 */
package app.core;

public final class DeferredAction3 implements Action {
    public final byte kind;
    public final NavController controller;

    public DeferredAction3(NavController navController, byte b) {
        this.kind = b;
        this.controller = navController;
    }

    @Override
    public final Object invoke() {
        NavControllerBase controller = this.controller;
        switch (this.kind) {
            case 0:
                NavControllerBase.initialize(controller);
                return Unit.INSTANCE;
            default:
                controller.reset();
                return Unit.INSTANCE;
        }
    }
}
