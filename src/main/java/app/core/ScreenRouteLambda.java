/*
 * Lets one Function4 class act as the content of nineteen navigation destinations that need only
 * the NavHostController. The navigation host calls invoke with the animation scope, the back-stack
 * entry and the composer as Objects; invoke casts them and forwards them, with the captured
 * controller, to the AppNavigationKt function chosen by kind. A route is fixed when the instance
 * is built: one created with kind 12 always draws backupRouteContent.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Routes built from the controller alone; kind picks the route: 0 add_contact, 1 qr_contact,
 * 2 new_chat, 3 search, 4 create_group, 5 profile, 6 security_settings, 7 session_management,
 * 8 notification_settings, 9 about, 10 notification_logs, 11 resource_monitor, 12 backup,
 * 13 device_transfer_send, 14 device_transfer_receive, 15 starred_messages, 16 media_gallery,
 * 17 message_info, 18 join_request.
 */
public final class ScreenRouteLambda implements Function4 {
    /**
     * Each route function receives this same controller unchanged.
     */
    public final NavHostController navController;
    public final byte kind;

    public ScreenRouteLambda(NavHostController navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // These casts throw ClassCastException before any route composes if the host passes
        // arguments of other types.
        AnimatedContentScope s = (AnimatedContentScope) scope;
        NavBackStackEntry e = (NavBackStackEntry) entry;
        Composer c = (Composer) composer;
        // Cases 0 to 17 each call one function; kind 18 and any value outside 0 to 17, a negative
        // byte included, fall to the default branch and show joinRequestContent.
        switch (this.kind) {
            case 0:
                // The changed argument is never read; every branch passes 0 as the composable's
                // changed flags.
                AppNavigationKt.addContactRoute(navController, s, e, c, 0);
                break;
            case 1:
                AppNavigationKt.qrContactRoute(navController, s, e, c, 0);
                break;
            case 2:
                AppNavigationKt.newChatRoute(navController, s, e, c, 0);
                break;
            case 3:
                AppNavigationKt.searchRoute(navController, s, e, c, 0);
                break;
            case 4:
                AppNavigationKt.createGroupRoute(navController, s, e, c, 0);
                break;
            case 5:
                AppNavigationKt.profileRoute(navController, s, e, c, 0);
                break;
            case 6:
                AppNavigationKt.securitySettingsRoute(navController, s, e, c, 0);
                break;
            case 7:
                AppNavigationKt.sessionManagementRoute(navController, s, e, c, 0);
                break;
            case 8:
                AppNavigationKt.notificationSettingsRoute(navController, s, e, c, 0);
                break;
            case 9:
                AppNavigationKt.aboutRoute(navController, s, e, c, 0);
                break;
            case 10:
                AppNavigationKt.notificationLogsRoute(navController, s, e, c, 0);
                break;
            case 11:
                AppNavigationKt.resourceMonitorRoute(navController, s, e, c, 0);
                break;
            case 12:
                AppNavigationKt.backupRouteContent(navController, s, e, c, 0);
                break;
            case 13:
                AppNavigationKt.deviceTransferSendContent(navController, s, e, c, 0);
                break;
            case 14:
                AppNavigationKt.deviceTransferReceiveContent(navController, s, e, c, 0);
                break;
            case 15:
                AppNavigationKt.starredMessagesContent(navController, s, e, c, 0);
                break;
            case 16:
                AppNavigationKt.mediaGalleryContent(navController, s, e, c, 0);
                break;
            case 17:
                AppNavigationKt.messageInfoContent(navController, s, e, c, 0);
                break;
            default:
                AppNavigationKt.joinRequestContent(navController, s, e, c, 0);
                break;
        }
        // Unit.INSTANCE is returned because the route calls produce no value while Function4 must
        // return an Object.
        return Unit.INSTANCE;
    }
}
