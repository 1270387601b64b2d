/*
 * Registers every navigation destination of the app on a NavGraphBuilder, handing each route
 * string to SafeNavigation along with a composable lambda that renders that screen and captures
 * only the constructor fields it needs. The constructor just stores the collaborators; nothing is
 * registered until invoke runs, and each run registers the whole set again. The same
 * pendingOrgIdState, pendingOrgNameState and reauthState instances go to both the org_verify and
 * login_with_id screens, so those two share that state. Some destinations are conditional:
 * oem_restriction, location_permission and debug_info need matching content from
 * AndroidNavigationPlatform, and the six call routes need a non-null callManager.
 */
package app.core;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Arrays;
import java.util.Collections;
import androidx.navigation.NavHostController;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;

/**
 * As a Function1 over NavGraphBuilder, the whole graph definition lives in invoke: the caller
 * supplies the builder and gets Unit back.
 */
public final class AppNavGraph implements Function1<NavGraphBuilder, Unit> {
    public final NavHostController navController;
    /**
     * Typed as ConversationRepository but cast to AndroidNavigationPlatform three times in invoke.
     * Any other runtime type makes invoke throw ClassCastException at the first optional-screen
     * check, after the first seven routes are already registered.
     */
    public final ConversationRepository dependencies;
    /**
     * May be null, in which case call, video_call, active_call, incoming_call, group_call and
     * active_group_call are never registered. When set, it is also passed to the biometric_unlock,
     * chat, group_chat and contact screens.
     */
    public final CallScreens callManager;
    /**
     * Together with pendingOrgNameState and reauthState, this is handed to both org_verify and
     * login_with_id, the two screens that share these states.
     */
    public final MutableState pendingOrgIdState;
    public final MutableState pendingOrgNameState;
    public final MutableState reauthState;
    public final ScreenState settingsStore;
    /**
     * Only the login_with_id screen receives this state.
     */
    public final MutableState selectedTabState;
    /**
     * Shared by the home, chat and contact screens.
     */
    public final Function2 homeCallbacks;
    /**
     * A CoroutineScope passed to the home and account_security screens.
     */
    public final CoroutineScope accountSecurityCallbacks;
    /**
     * Passed to the chat, group_settings, add_group_member and contact screens.
     */
    public final ContactStore chatRouter;

    @Override
    public final Unit invoke(NavGraphBuilder input) {
        NavGraphBuilder routeBuilder = input;
        // Each ComposableLambda is created with a fixed integer key and tracking enabled by the
        // true argument. RouteLambda picks its screen from the byte tag, and tags 0 to 3 go with
        // onboarding, media_editor, device_setup and local_pin_setup.
        SafeNavigation.registerRoute(routeBuilder, navController, "onboarding", null, null, null, ComposableLambdaKt.composableLambdaInstance(2001994537, true, new RouteLambda(dependencies, navController, (byte) 0)), 124);
        // org_verify receives the three shared pending states. FlowLambda is the same class used
        // later for the chat route, told apart only by which constructor arguments it gets.
        SafeNavigation.registerRoute(routeBuilder, navController, "org_verify", null, null, null, ComposableLambdaKt.composableLambdaInstance(-189172654, true, new FlowLambda(dependencies, navController, pendingOrgIdState, pendingOrgNameState, reauthState)), 124);
        // Only the query parameters displayName and preAssignedId get navArgument declarations,
        // configured by NavTransitionSpecs tags 6 and 7. The orgId and orgName path segments come
        // from the route pattern alone.
        SafeNavigation.registerRoute(routeBuilder, navController, "device_setup/{orgId}/{orgName}?displayName={displayName}&preAssignedId={preAssignedId}", Arrays.asList(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("displayName", (Function1) new NavTransitionSpecs((byte) 6)), NamedNavArgumentKt.navArgument("preAssignedId", (Function1) new NavTransitionSpecs((byte) 7))}), null, null, ComposableLambdaKt.composableLambdaInstance(-748747535, true, new RouteLambda(dependencies, navController, (byte) 2)), 120);
        SafeNavigation.registerRoute(routeBuilder, navController, "local_pin_setup", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1308322416, true, new RouteLambda(dependencies, navController, (byte) 3)), 124);
        // biometric_unlock and group_chat both use GroupRouteLambda, distinguished by argument
        // order: dependencies comes first here and navController first there.
        SafeNavigation.registerRoute(routeBuilder, navController, "biometric_unlock", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1867897297, true, new GroupRouteLambda(dependencies, navController, callManager)), 124);
        // ScreenRouteLambda picks its screen from the byte tag. Tags 0 to 18 are spread over this
        // method, and this route uses 18.
        SafeNavigation.registerRoute(routeBuilder, navController, "join_request/{orgId}/{orgName}", null, null, null, ComposableLambdaKt.composableLambdaInstance(1867495118, true, new ScreenRouteLambda(navController, (byte) 18)), 124);
        // The inline lambda casts the four Function4 arguments to the AnimatedContentScope,
        // back-stack entry, Composer and change flags, then passes them to
        // NavGraphScreens.loginWithIdRoute together with the shared states. reauth is the only
        // query argument declared here, configured by NavTransitionSpecs tag 8.
        SafeNavigation.registerRoute(routeBuilder, navController, "login_with_id/{orgId}/{orgName}?reauth={reauth}", Collections.singletonList(NamedNavArgumentKt.navArgument("reauth", (Function1) new NavTransitionSpecs((byte) 8))), null, null, ComposableLambdaKt.composableLambdaInstance(1307920237, true, (Function4) (scope, entry, composer, changed) -> NavGraphScreens.loginWithIdRoute(navController, settingsStore, dependencies, pendingOrgIdState, pendingOrgNameState, reauthState, selectedTabState, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed)), 120);
        // This is the first cast of dependencies. A null oemRestrictionContent leaves
        // oem_restriction out of the graph, so any navigate call for it finds no destination.
        ComposableLambda optionalScreen = ((AndroidNavigationPlatform) dependencies).oemRestrictionContent;
        if (optionalScreen != null) {
            SafeNavigation.registerRoute(routeBuilder, navController, "oem_restriction", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1908520786, true, new SettingsRouteLambda(optionalScreen, navController, dependencies, (byte) 0)), 124);
        }

        // The local variable is reused for each optional screen, and location_permission is
        // registered only when locationPermissionContent is non-null.
        optionalScreen = ((AndroidNavigationPlatform) dependencies).locationPermissionContent;
        if (optionalScreen != null) {
            SafeNavigation.registerRoute(routeBuilder, navController, "location_permission", null, null, null, ComposableLambdaKt.composableLambdaInstance(-98014057, true, new PermissionRouteLambda(optionalScreen, navController, (byte) 0)), 124);
        }

        // home uses the ContactRouteLambda constructor with a trailing byte tag, while
        // contact/{userId} uses the four-argument constructor without one.
        SafeNavigation.registerRoute(routeBuilder, navController, "home", null, null, null, ComposableLambdaKt.composableLambdaInstance(748345356, true, new ContactRouteLambda(dependencies, homeCallbacks, navController, accountSecurityCallbacks, (byte) 0)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "add_contact", null, null, null, ComposableLambdaKt.composableLambdaInstance(188770475, true, new ScreenRouteLambda(navController, (byte) 0)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "qr_contact", null, null, null, ComposableLambdaKt.composableLambdaInstance(-370804406, true, new ScreenRouteLambda(navController, (byte) 1)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "new_chat", null, null, null, ComposableLambdaKt.composableLambdaInstance(1051643168, true, new ScreenRouteLambda(navController, (byte) 2)), 124);
        // Unlike the other routes, chat goes through registerGuardedRoute, which takes four
        // transition specs (NavTransitionSpecs tags 0 to 3) and the lambda with no trailing
        // integer. highlightMessageId is configured by AppConfigurator tag 29.
        SafeNavigation.registerGuardedRoute(routeBuilder, navController, "chat/{conversationId}?highlightMessageId={highlightMessageId}", Collections.singletonList(NamedNavArgumentKt.navArgument("highlightMessageId", (Function1) new AppConfigurator((byte) 29))), new NavTransitionSpecs((byte) 0), new NavTransitionSpecs((byte) 1), new NavTransitionSpecs((byte) 2), new NavTransitionSpecs((byte) 3), ComposableLambdaKt.composableLambdaInstance(492068287, true, new FlowLambda(chatRouter, dependencies, navController, callManager, homeCallbacks)));
        SafeNavigation.registerRoute(routeBuilder, navController, "search", null, null, null, ComposableLambdaKt.composableLambdaInstance(-67506594, true, new ScreenRouteLambda(navController, (byte) 3)), 124);
        // media_editor is the only registerRoute call that passes transition specs, tags 4 and 5,
        // in the two slots after the argument list.
        SafeNavigation.registerRoute(routeBuilder, navController, "media_editor", null, new NavTransitionSpecs((byte) 4), new NavTransitionSpecs((byte) 5), ComposableLambdaKt.composableLambdaInstance(-627081475, true, new RouteLambda(dependencies, navController, (byte) 1)), 100);
        SafeNavigation.registerRoute(routeBuilder, navController, "create_group", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1186656356, true, new ScreenRouteLambda(navController, (byte) 4)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "group_chat/{groupId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1746231237, true, new GroupRouteLambda(navController, callManager, dependencies)), 124);
        // group_settings and add_group_member share GroupSettingsLambda and differ only by tag 0
        // or 1.
        SafeNavigation.registerRoute(routeBuilder, navController, "group_settings/{groupId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(1989161178, true, new GroupSettingsLambda(navController, chatRouter, (byte) 0)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "add_group_member/{groupId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(1429586297, true, new GroupSettingsLambda(navController, chatRouter, (byte) 1)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "contact/{userId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(870011416, true, new ContactRouteLambda(chatRouter, callManager, navController, homeCallbacks)), 124);
        // The one-to-one call screens sit under a single null check, and CallRouteLambda tags 0 to
        // 3 go with call, video_call, active_call and incoming_call.
        if (callManager != null) {
            SafeNavigation.registerRoute(routeBuilder, navController, "call/{callId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(-657588938, true, new CallRouteLambda(callManager, navController, (byte) 0)), 124);
            SafeNavigation.registerRoute(routeBuilder, navController, "video_call/{callId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(1871575263, true, new CallRouteLambda(callManager, navController, (byte) 1)), 124);
            SafeNavigation.registerRoute(routeBuilder, navController, "active_call/{callId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(1438421758, true, new CallRouteLambda(callManager, navController, (byte) 2)), 124);
            SafeNavigation.registerRoute(routeBuilder, navController, "incoming_call/{callId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(1005268253, true, new CallRouteLambda(callManager, navController, (byte) 3)), 124);
        }

        SafeNavigation.registerRoute(routeBuilder, navController, "profile", null, null, null, ComposableLambdaKt.composableLambdaInstance(310436535, true, new ScreenRouteLambda(navController, (byte) 5)), 124);
        // account_security uses the three-argument SettingsRouteLambda constructor.
        // oem_restriction uses the one taking optionalScreen and a byte tag.
        SafeNavigation.registerRoute(routeBuilder, navController, "account_security", null, null, null, ComposableLambdaKt.composableLambdaInstance(884691041, true, new SettingsRouteLambda(navController, dependencies, accountSecurityCallbacks)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "security_settings", null, null, null, ComposableLambdaKt.composableLambdaInstance(325116160, true, new ScreenRouteLambda(navController, (byte) 6)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "session_management", null, null, null, ComposableLambdaKt.composableLambdaInstance(-234458721, true, new ScreenRouteLambda(navController, (byte) 7)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "notification_settings", null, null, null, ComposableLambdaKt.composableLambdaInstance(-794033602, true, new ScreenRouteLambda(navController, (byte) 8)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "about", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1353608483, true, new ScreenRouteLambda(navController, (byte) 9)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "notification_logs", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1913183364, true, new ScreenRouteLambda(navController, (byte) 10)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "resource_monitor", null, null, null, ComposableLambdaKt.composableLambdaInstance(1822209051, true, new ScreenRouteLambda(navController, (byte) 11)), 124);
        // debug_info is gated on permissionLambda and rendered through PermissionRouteLambda tag
        // 1, the same class that location_permission uses with tag 0.
        optionalScreen = ((AndroidNavigationPlatform) dependencies).permissionLambda;
        if (optionalScreen != null) {
            SafeNavigation.registerRoute(routeBuilder, navController, "debug_info", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1217163819, true, new PermissionRouteLambda(optionalScreen, navController, (byte) 1)), 124);
        }

        SafeNavigation.registerRoute(routeBuilder, navController, "backup", null, null, null, ComposableLambdaKt.composableLambdaInstance(1262634170, true, new ScreenRouteLambda(navController, (byte) 12)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "device_transfer_send", null, null, null, ComposableLambdaKt.composableLambdaInstance(703059289, true, new ScreenRouteLambda(navController, (byte) 13)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "device_transfer_receive", null, null, null, ComposableLambdaKt.composableLambdaInstance(143484408, true, new ScreenRouteLambda(navController, (byte) 14)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "starred_messages", null, null, null, ComposableLambdaKt.composableLambdaInstance(717738914, true, new ScreenRouteLambda(navController, (byte) 15)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "media_gallery/{conversationId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(158164033, true, new ScreenRouteLambda(navController, (byte) 16)), 124);
        SafeNavigation.registerRoute(routeBuilder, navController, "message_info/{conversationId}/{messageId}", null, null, null, ComposableLambdaKt.composableLambdaInstance(-401410848, true, new ScreenRouteLambda(navController, (byte) 17)), 124);
        // The group call routes repeat the callManager null check and use CallRouteLambda tags 4
        // and 5.
        if (callManager != null) {
            SafeNavigation.registerRoute(routeBuilder, navController, "group_call/{groupId}/{callType}", null, null, null, ComposableLambdaKt.composableLambdaInstance(-1776738700, true, new CallRouteLambda(callManager, navController, (byte) 4)), 124);
            SafeNavigation.registerRoute(routeBuilder, navController, "active_group_call", null, null, null, ComposableLambdaKt.composableLambdaInstance(752425501, true, new CallRouteLambda(callManager, navController, (byte) 5)), 124);
        }

        return Unit.INSTANCE;
    }

    /**
     * Stores every argument without checks. Only callManager is tested for null later, so any
     * other null field reaches the screen lambdas unchanged.
     */
    public AppNavGraph(NavHostController navController, ConversationRepository dependencies, CallScreens callManager, MutableState pendingOrgIdState, MutableState pendingOrgNameState, MutableState reauthState, ScreenState settingsStore, MutableState selectedTabState, Function2 homeCallbacks, CoroutineScope accountSecurityCallbacks, ContactStore chatRouter) {
        this.navController = navController;
        this.dependencies = dependencies;
        this.callManager = callManager;
        this.pendingOrgIdState = pendingOrgIdState;
        this.pendingOrgNameState = pendingOrgNameState;
        this.reauthState = reauthState;
        this.settingsStore = settingsStore;
        this.selectedTabState = selectedTabState;
        this.homeCallbacks = homeCallbacks;
        this.accountSecurityCallbacks = accountSecurityCallbacks;
        this.chatRouter = chatRouter;
    }
}
