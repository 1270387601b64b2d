package app.core;

/**
 * One callback type covers many navigation actions. The id is fixed at construction and picks the
 * branch, and every branch that completes returns bb5.a.
 */
public final class NavActionTask implements ActionCallback {
    public final byte id;
    public final ContextHelper contextHelper;

    public NavActionTask(ContextHelper contextHelper, byte b) {
        this.id = b;
        this.contextHelper = contextHelper;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        // The helper itself is the navigation target for every branch. No branch keeps state
        // between calls.
        gh3 navController = this.contextHelper;
        switch (id) {
            case 0:
                navController.d();
                return bb5.a;
            case 1:
                gh3.c(navController, "starred_messages");
                return bb5.a;
            case 2:
                gh3.c(navController, "add_contact");
                return bb5.a;
            case 3:
                gh3.c(navController, "qr_contact");
                return bb5.a;
            case 4:
                navController.d();
                return bb5.a;
            case 5:
                navController.d();
                return bb5.a;
            case 6:
                gh3.c(navController, "session_management");
                return bb5.a;
            case 7:
                gh3.c(navController, "device_transfer_send");
                return bb5.a;
            case 8:
                gh3.c(navController, "device_transfer_receive");
                return bb5.a;
            case 9:
                navController.d();
                return bb5.a;
            case 10:
                navController.d();
                return bb5.a;
            case 11:
                NavigationSupport.navigateOut(navController);
                return bb5.a;
            case 12:
                // Both routed calls name their target and pass a fresh block whose byte is fixed
                // per case. Changing the byte changes the block's branch, not the route.
                navController.b("active_group_call", new RouteOptionsBlock((byte) 23));
                return bb5.a;
            case 13:
                navController.d();
                return bb5.a;
            case 14:
                navController.d();
                return bb5.a;
            case 15:
                navController.d();
                return bb5.a;
            case 16:
                navController.d();
                return bb5.a;
            case 17:
                gh3.c(navController, "notification_logs");
                return bb5.a;
            case 18:
                gh3.c(navController, "resource_monitor");
                return bb5.a;
            case 19:
                navController.d();
                return bb5.a;
            case 20:
                navController.d();
                return bb5.a;
            case 21:
                navController.d();
                return bb5.a;
            case 22:
                navController.b("create_group", new RouteOptionsBlock((byte) 9));
                return bb5.a;
            case 23:
                navController.d();
                return bb5.a;
            // Config is read when the action runs, not when it is built, so a later install is
            // picked up. If Errors.raise returns, this branch yields null instead of bb5.a.
            case 24: {
                AppConfig config = AppConfigHolder.config;
                bb5 result;
                if (config != null) {
                    // start at the main route once onboarding is done
                    navController.b(config.isOnboardingComplete() ? MainRoutes.startRoute() : "onboarding",
                            new RouteBuilderBlock((byte) 24));
                    result = bb5.a;
                } else {
                    Errors.raise(
                            "AppConfig.install(...) must be called from the platform entry point before any network use");
                    result = null;
                }
                return result;
            }
            case 25:
                navController.d();
                return bb5.a;
            case 26:
                NavigationSupport.navigateOut(navController);
                return bb5.a;
            case 27:
                navController.d();
                return bb5.a;
            // Ids with no case get the same d() call as most numbered cases, so an out-of-range id
            // never throws here.
            default:
                navController.d();
                return bb5.a;
        }
    }
}
