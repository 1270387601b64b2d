package app.core;

/**
 * One callback type covers the settings navigation actions. The id fixed at construction picks the
 * branch, and every branch returns the shared unit.
 */
public final class SettingsRouteAction implements ActionCallback {
    public final byte id;
    public final ContextHelper contextHelper;

    public SettingsRouteAction(ContextHelper contextHelper, byte b) {
        this.id = b;
        this.contextHelper = contextHelper;
    }

    @Override
    public final Object invoke() {
        byte b = this.id;
        bb5 unit = bb5.a;
        gh3 navController = this.contextHelper;
        switch (b) {
            case 0:
                navController.d();
                return unit;
            case 1:
                navController.d();
                return unit;
            case 2:
                NavigationSupport.navigateOut(navController);
                return unit;
            case 3:
                // Cases 3 and 8 both open "active_group_call" but pass different block types and
                // ids. Keep them distinct when editing.
                navController.b("active_group_call", new RouteBuilderBlock((byte) 13));
                return unit;
            case 4:
                navController.d();
                return unit;
            case 5:
                navController.d();
                return unit;
            case 6:
                // Case 6 routes to "home" with its own options block. The other routed cases
                // either use the helper's c(...) or leave the screen.
                navController.b("home", new RouteOptionsBlock((byte) 11));
                return unit;
            case 7:
                NavigationSupport.navigateOut(navController);
                return unit;
            case 8:
                navController.b("active_group_call", new RouteOptionsBlock((byte) 12));
                return unit;
            case 9:
                navController.d();
                return unit;
            case 10:
                navController.d();
                return unit;
            case 11:
                navController.d();
                return unit;
            case 12:
                navController.d();
                return unit;
            case 13:
                navController.d();
                return unit;
            case 14:
                navController.d();
                return unit;
            case 15:
                navController.d();
                return unit;
            case 16:
                // Cases 2, 7, 16 and 25 all leave through NavigationSupport rather than d().
                NavigationSupport.navigateOut(navController);
                return unit;
            case 17:
                navController.d();
                return unit;
            case 18:
                gh3.c(navController, "profile");
                return unit;
            case 19:
                gh3.c(navController, "account_security");
                return unit;
            case 20:
                gh3.c(navController, "security_settings");
                return unit;
            case 21:
                gh3.c(navController, "notification_settings");
                return unit;
            case 22:
                gh3.c(navController, "about");
                return unit;
            case 23:
                gh3.c(navController, "backup");
                return unit;
            case 24:
                gh3.c(navController, "resource_monitor");
                return unit;
            case 25:
                NavigationSupport.navigateOut(navController);
                return unit;
            case 26:
                gh3.c(navController, "new_chat");
                return unit;
            case 27:
                gh3.c(navController, "create_group");
                return unit;
            // Case 28 and unknown ids both call gh3.e. This differs from NavActionTask, whose
            // default is d().
            case 28:
                gh3.e(navController);
                return unit;
            default:
                gh3.e(navController);
                return unit;
        }
    }
}
