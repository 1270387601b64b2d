/*
 * Maps a byte id to one step on a NavController: popping the back stack, navigating up, or
 * navigating to a named route. Some routes get an options builder, a NavTransitionSpecs or
 * AppConfigurator built with its own byte id. Ids 0 to 27 have their own cases, and any other
 * value, including a negative byte, pops the back stack. Only id 24 reads shared state, the static
 * AppConfigHolder.config, to pick its target.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import androidx.navigation.NavController;

/**
 * One callback type covers many navigation actions. The id is fixed at construction and picks the
 * branch, and every branch that completes returns Unit.INSTANCE.
 */
public final class NavActionTask implements Function0<Unit> {
    public final byte id;
    public final NavHostController contextHelper;

    public NavActionTask(NavHostController contextHelper, byte b) {
        this.id = b;
        this.contextHelper = contextHelper;
    }

    @Override
    public final Unit invoke() {
        byte id = this.id;
        // The field is typed NavHostController, but only NavController methods are used, so it is
        // widened here.
        NavController navController = this.contextHelper;
        switch (id) {
            case 0:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                // This overload takes NavOptions and Navigator.Extras; passing null for both
                // navigates with no options or extras.
                navController.navigate("starred_messages", null, null);
                return Unit.INSTANCE;
            case 2:
                navController.navigate("add_contact", null, null);
                return Unit.INSTANCE;
            case 3:
                navController.navigate("qr_contact", null, null);
                return Unit.INSTANCE;
            case 4:
                // Ids 0, 4, 5, 9, 10, 13 to 16, 19 to 21, 23, 25 and 27 all pop the back stack,
                // the same as the default.
                navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                navController.navigate("session_management", null, null);
                return Unit.INSTANCE;
            case 7:
                navController.navigate("device_transfer_send", null, null);
                return Unit.INSTANCE;
            case 8:
                navController.navigate("device_transfer_receive", null, null);
                return Unit.INSTANCE;
            case 9:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 10:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                // Only ids 11 and 26 use navigateUp(); every other non-route id pops the back
                // stack.
                navController.navigateUp();
                return Unit.INSTANCE;
            case 12:
                // The Function1 overload gives the route an options builder; NavTransitionSpecs id
                // 23 supplies it here, while create_group below uses id 9 of the same class.
                navController.navigate("active_group_call", (Function1) new NavTransitionSpecs((byte) 23));
                return Unit.INSTANCE;
            case 13:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 15:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                navController.navigate("notification_logs", null, null);
                return Unit.INSTANCE;
            case 18:
                navController.navigate("resource_monitor", null, null);
                return Unit.INSTANCE;
            case 19:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 20:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 21:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                navController.navigate("create_group", (Function1) new NavTransitionSpecs((byte) 9));
                return Unit.INSTANCE;
            case 23:
                navController.popBackStack();
                return Unit.INSTANCE;
            // Config is read when the action runs, not when it is built, so a later install is
            // picked up. If ErrorReporter2.fail returned, this branch would yield null instead of Unit.INSTANCE.
            case 24: {
                // Copied into a local once, so the null check and the call below see the same
                // value.
                AppBuildConfig config = AppConfigHolder.config;
                Unit result;
                if (config != null) {
                    // start at the main route once onboarding is done
                    navController.navigate(config.hasFixedOrgId() ? Routes.INSTANCE.defaultStart() : "onboarding",
                            (Function1) new AppConfigurator((byte) 24));
                    result = Unit.INSTANCE;
                } else {
                    ErrorReporter2.fail(
                            "AppConfig.install(...) must be called from the platform entry point before any network use");
                    result = null;
                }
                return result;
            }
            case 25:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 26:
                navController.navigateUp();
                return Unit.INSTANCE;
            case 27:
                navController.popBackStack();
                return Unit.INSTANCE;
            // An id of 28 or more, or a negative one, arrives here.
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
