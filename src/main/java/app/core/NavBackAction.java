package app.core;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * System-back action of a guarded route (kind 1, the only one built): pops the controller's back
 * stack by one entry.
 */
public final class NavBackAction implements Function0 {
    public final NavController navController;
    public final byte kind;

    public NavBackAction(NavController navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
