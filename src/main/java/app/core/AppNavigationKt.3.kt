/*
 * Builds the content for each navigation destination from the NavHostController, animation scope
 * and back stack entry that the navigation graph supplies. Route arguments are read from the
 * entry's arguments bundle, and call ids go through sanitizeText before use. User actions become
 * calls on the controller (navigateBack, safeNavigate, popBackStack) or on AppNavigationCallbacks.
 * Most back actions are wrapped in dropUnlessResumed, so they run only while the current lifecycle
 * owner is at least resumed, which drops repeated taps during a transition.
 */
@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package app.core

import app.core.generated.resources.Res
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import com.welrotra.domain.model.CallType
import io.ktor.http.decodeURLPart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import androidx.navigation.NavHostController

// Route contents for the navigation graph: composable screens for calls, profile, account and
// session security, settings, notifications, device setup, about and resource monitoring.

@Composable
fun callStartRoute(
    startRouteContent: @Composable (() -> Unit) -> Unit,
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // The content gets the guarded back action and decides when to call it; calls made while the
    // destination is not resumed are ignored.
    startRouteContent(dropUnlessResumed { contextHelper.navigateBack() })
}

@Composable
fun deviceSetupRoute(
    callbacks: AppNavigationCallbacks,
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Route arguments arrive URL-encoded; a missing argument becomes an empty string.
    val org = backStackEntry.arguments?.getString("orgId")?.decodeURLPart().orEmpty()
    val orgName = backStackEntry.arguments?.getString("orgName")?.decodeURLPart().orEmpty()
    val displayName = backStackEntry.arguments?.getString("displayName")?.decodeURLPart().orEmpty()
    val preAssignedId = backStackEntry.arguments?.getString("preAssignedId")?.decodeURLPart().orEmpty()
    // Each decoded argument is passed through unchanged as a prefill; on completion the callbacks
    // object receives the controller and does the navigation itself.
    DeviceSetupScreen(
        preFilledOrgId = org,
        preFilledOrgName = orgName,
        preFilledDisplayName = displayName,
        preAssignedId = preAssignedId,
        onSetupComplete = { callbacks.onSetupComplete(contextHelper) },
    )
}

@Composable
fun aboutRoute(
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    AboutScreen(
        onViewPrivacyPolicy = { contextHelper.safeNavigate(Routes.policyRoute("privacy")) },
        onViewTerms = { contextHelper.safeNavigate(Routes.policyRoute("terms")) },
        onBack = dropUnlessResumed { contextHelper.navigateBack() },
        onViewNotificationLogs = dropUnlessResumed(block = remember(contextHelper) { NavActionTask(contextHelper, 17) }),
    )
}

@Composable
fun notificationLogsRoute(
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    NotificationLogsScreen(onBack = dropUnlessResumed { contextHelper.navigateBack() })
}

@Composable
fun resourceMonitorRoute(
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    ResourceMonitorScreen(onBack = dropUnlessResumed { contextHelper.navigateBack() })
}

@Composable
fun profileRoute(contextHelper: NavHostController, scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    // produceState starts with an empty string and replaces it when getAppVersion returns; an
    // exception from that call also leaves it empty, so a failed version lookup never breaks the
    // route.
    val version by produceState(initialValue = "") {
        value =
            try {
                getAppVersion()
            } catch (e: Exception) {
                ""
            }
    }
    // ApiClient.appName is used when it is set; otherwise the localized about_app_name resource is
    // shown.
    val appName = ApiClient.appName ?: stringResource(Res.string.about_app_name)
    // A null or blank device id falls back to the user id, then to an empty string; for example a
    // device id of "  " with user id "u1" gives "u1".
    val deviceId = ApiClient.getDeviceId()?.takeIf { it.isNotBlank() } ?: (ApiClient.getUserId() ?: "")
    // The screen shows no version: version is left unused.
    ProfileScreen(
        identityId = appName,
        publicKey = deviceId,
        onBack = dropUnlessResumed { contextHelper.navigateBack() },
    )
}

@Composable
fun accountSecurityRoute(contextHelper: NavHostController, callbacks: AppNavigationCallbacks, coroutineScope: CoroutineScope, scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    AccountSecurityScreen(
        onBack = dropUnlessResumed { contextHelper.navigateBack() },
        onResetTotp = {
            coroutineScope.launch {
                // Both steps run in order in one coroutine on the given scope; if resetTotp
                // throws, the coroutine stops before navigateBack, so the screen stays open.
                callbacks.resetTotp()
                contextHelper.navigateBack()
            }
        },
    )
}

@Composable
fun securitySettingsRoute(
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    SecuritySettingsScreen(
        onBack = dropUnlessResumed { contextHelper.navigateBack() },
        onAction = { contextHelper.safeNavigate("session_management") },
    )
}

@Composable
fun sessionManagementRoute(
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    SessionManagementScreen(onBack = dropUnlessResumed { contextHelper.navigateBack() })
}

@Composable
fun notificationSettingsRoute(
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    NotificationSettingsScreen(onBack = dropUnlessResumed { contextHelper.navigateBack() })
}

@Composable
fun incomingCall(
    callScreens: CallScreens,
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // The argument may be null and is handed to sanitizeText as is; the result is reused to build
    // the active call route when the call is accepted.
    val callId = sanitizeText(backStackEntry.arguments?.getString("callId"))
    callScreens.IncomingCallScreen(
        onAccept = { contextHelper.safeNavigate(Routes.callRoute(callId, false)) },
        onDecline = { runCatching { contextHelper.declineCall(it) } },
        onDismiss = { contextHelper.popBackStack() },
    )
}

@Composable
fun activeCall(
    callScreens: CallScreens,
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Opening the policies and a denied screen-share permission both lead to the same settings
    // route.
    callScreens.ActiveCallScreen(
        onOpenOrganizationPolicies = { contextHelper.safeNavigate(Routes.SETTINGS) },
        onScreenSharePermissionDenied = { contextHelper.safeNavigate(Routes.SETTINGS) },
    )
}

@Composable
fun outgoingVideoCall(
    callScreens: CallScreens,
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // The call id is built from the sanitized argument through prefixedWith with "call_"; the
    // video and voice routes differ only in the CallType passed.
    val callId = sanitizeText(backStackEntry.arguments?.getString("callId")).prefixedWith("call_")
    callScreens.OutgoingCallScreen(
        callId = callId,
        callType = CallType.VIDEO,
        onScreenSharePermissionDenied = { contextHelper.safeNavigate(Routes.SETTINGS) },
        onOpenOrganizationPolicies = { contextHelper.safeNavigate(Routes.SETTINGS) },
    )
}

@Composable
fun outgoingVoiceCall(
    callScreens: CallScreens,
    contextHelper: NavHostController,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Argument handling matches the video route, so a change to either should be made in both.
    val callId = sanitizeText(backStackEntry.arguments?.getString("callId")).prefixedWith("call_")
    callScreens.OutgoingCallScreen(
        callId = callId,
        callType = CallType.VOICE,
        onScreenSharePermissionDenied = { contextHelper.safeNavigate(Routes.SETTINGS) },
        onOpenOrganizationPolicies = { contextHelper.safeNavigate(Routes.SETTINGS) },
    )
}
