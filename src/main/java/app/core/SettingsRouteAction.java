/*
 * Maps a byte id to one step on a NavController: popping the back stack, navigating up, or
 * navigating to a settings or chat route such as profile, backup or new_chat. Three ids attach an
 * options builder: active_group_call is reached both by id 3, with AppConfigurator 13, and by id
 * 8, with NavTransitionSpecs 12, and home by id 6, with NavTransitionSpecs 11. The remaining
 * routes navigate with no options or extras. Ids 0, 1, 4, 5, 9 to 15 and 17 pop the back stack.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import androidx.navigation.NavController;

public final class SettingsRouteAction implements Function0<Unit> {
    public final byte id;
    public final NavHostController contextHelper;

    public SettingsRouteAction(NavHostController contextHelper, byte b) {
        this.id = b;
        this.contextHelper = contextHelper;
    }

    @Override
    public final Unit invoke() {
        byte b = this.id;
        // Held in a local so that every branch returns the same Unit instance.
        Unit unit = Unit.INSTANCE;
        NavController navController = this.contextHelper;
        switch (b) {
            case 0:
                navController.popBackStack();
                return unit;
            case 1:
                navController.popBackStack();
                return unit;
            case 2:
                navController.navigateUp();
                return unit;
            case 3:
                // Same route as id 8 but a different builder class, so the two entry points can
                // apply different options.
                navController.navigate("active_group_call", (Function1) new AppConfigurator((byte) 13));
                return unit;
            case 4:
                navController.popBackStack();
                return unit;
            case 5:
                navController.popBackStack();
                return unit;
            case 6:
                // home is reached only through this id, with NavTransitionSpecs 11 as its builder.
                navController.navigate("home", (Function1) new NavTransitionSpecs((byte) 11));
                return unit;
            case 7:
                navController.navigateUp();
                return unit;
            case 8:
                navController.navigate("active_group_call", (Function1) new NavTransitionSpecs((byte) 12));
                return unit;
            case 9:
                navController.popBackStack();
                return unit;
            case 10:
                navController.popBackStack();
                return unit;
            case 11:
                navController.popBackStack();
                return unit;
            case 12:
                navController.popBackStack();
                return unit;
            case 13:
                navController.popBackStack();
                return unit;
            case 14:
                navController.popBackStack();
                return unit;
            case 15:
                navController.popBackStack();
                return unit;
            case 16:
                // Cases 2, 7, 16 and 25 all leave through navigateUp() rather than popBackStack().
                navController.navigateUp();
                return unit;
            case 17:
                navController.popBackStack();
                return unit;
            case 18:
                // Ids 18 to 24 each open one settings-related route, passing null for both
                // NavOptions and Navigator.Extras.
                navController.navigate("profile", null, null);
                return unit;
            case 19:
                navController.navigate("account_security", null, null);
                return unit;
            case 20:
                navController.navigate("security_settings", null, null);
                return unit;
            case 21:
                navController.navigate("notification_settings", null, null);
                return unit;
            case 22:
                navController.navigate("about", null, null);
                return unit;
            case 23:
                navController.navigate("backup", null, null);
                return unit;
            case 24:
                // resource_monitor is also reached by NavActionTask id 18, with the same null
                // options.
                navController.navigate("resource_monitor", null, null);
                return unit;
            case 25:
                navController.navigateUp();
                return unit;
            case 26:
                navController.navigate("new_chat", null, null);
                return unit;
            case 27:
                // Unlike NavActionTask id 22, this path to create_group passes no builder, so no
                // NavTransitionSpecs options are applied.
                navController.navigate("create_group", null, null);
                return unit;
            // Case 28 and unknown ids both call navigateUp(). This differs from NavActionTask, whose
            // default is d().
            case 28:
                navController.navigateUp();
                return unit;
            default:
                navController.navigateUp();
                return unit;
        }
    }
}
