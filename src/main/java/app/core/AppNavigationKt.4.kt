/*
 * Maps navigation destinations to composable screens. The show* entry points hand their
 * NavHostController, AnimatedContentScope and NavBackStackEntry to content functions. Those
 * functions read string arguments from the entry, clean them with sanitizeText or URL-decode them,
 * and pass them to a screen along with navigation callbacks. Most back actions go through
 * safePopBackStack, often wrapped in dropUnlessResumed. Several flows end by navigating home while
 * popping the route that led there, and login and unlock also update the passed MutableState flags
 * and the settings in CountryCallingCodes.authSecurity.
 */
@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package app.core

import app.core.generated.resources.Res
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import com.welrotra.domain.model.CallType
import io.ktor.http.decodeURLPart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import androidx.navigation.NavHostController

// This file holds part of the app's navigation table: the composable content
// for the backup, device transfer, starred messages, media, message info, PIN
// setup, group call, biometric unlock, join request and login destinations, plus
// the public entry points that the navigation graph calls for them.
// Members declared elsewhere in the class and used here: chatRoute (home entry), groupInfoRoute
// (main entry), securitySettingsRoute (settings entry), deviceTransferReceiveContent and
// sanitizeText(value: String?): String.
@Composable
fun showMainRoute(
    conversations: ConversationRepository,
    context: NavHostController,
    callScreens: CallScreens,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // The arguments go to groupInfoRoute in a different order from this function's parameters, so
    // a change to either signature must keep them matched by type.
    groupInfoRoute(context, callScreens, conversations, scope, entry)
}

@Composable
fun showHomeRoute(
    contacts: ContactStore,
    conversations: ConversationRepository,
    context: NavHostController,
    callScreens: CallScreens,
    content: (Any?, Any?) -> Any?,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // The content lambda is passed through unchanged and is never called here.
    chatRoute(contacts, conversations, context, callScreens, content, scope, entry)
}

@Composable
fun showBackupRoute(context: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    backupRouteContent(context = context, scope = scope, entry = entry)
}

@Composable
fun showBiometricUnlock(
    conversations: ConversationRepository,
    context: NavHostController,
    callScreens: CallScreens,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    biometricUnlockContent(conversations = conversations, context = context, callScreens = callScreens, scope = scope, entry = entry)
}

@Composable
fun showSettingsRoute(context: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    securitySettingsRoute(context, scope, entry)
}

@Composable
fun showDeviceTransferRoute(context: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    deviceTransferReceiveContent(context, scope, entry)
}

@Composable
fun showDeviceTransferSend(context: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    deviceTransferSendContent(context = context, scope = scope, entry = entry)
}

@Composable
fun showActiveGroupCall(
    callScreens: CallScreens,
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    activeGroupCallContent(callScreens = callScreens, context = context, scope = scope, entry = entry)
}

@Composable
fun backupRouteContent(
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // onCloudBackup (the send-to-new-device row) opens the sending side of the transfer. dropUnlessResumed
    // ignores taps while the entry is not resumed, so a double tap navigates once.
    BackupScreen(
        onBack = { context.safePopBackStack() },
        onPlainBackup = { context.navigate(SettingsRoutes.DEVICE_TRANSFER) },
        onCloudBackup = dropUnlessResumed(block = remember(context) { NavActionTask(context, 7) }),
    )
}

@Composable
fun deviceTransferSendContent(
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // Back does nothing while the entry is not resumed, for example during its exit transition, so
    // a second tap cannot pop a further screen.
    DeviceTransferSendScreen(onBack = dropUnlessResumed { context.safePopBackStack() })
}

@Composable
fun deviceTransferReceiveContent(
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    DeviceTransferReceiveScreen(onBack = dropUnlessResumed { context.safePopBackStack() })
}

@Composable
fun starredMessagesContent(
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // Because onOpen is remembered with context as its key, the screen gets the same callback
    // object on every recomposition until the controller changes.
    StarredMessagesScreen(
        // A group's message (a grp~ id) opens its group chat; another opens its chat at the message.
        onOpen = remember(context) { NavigateActions(context, 1) },
        onBack = dropUnlessResumed { context.safePopBackStack() },
    )
}

@Composable
fun mediaGalleryContent(
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // The argument may be missing, but sanitizeText takes a String? and returns a String, so the
    // gallery always receives a non-null id.
    val conversationId = sanitizeText(entry.arguments?.getString("conversationId"))
    MediaGalleryScreen(
        conversationId = conversationId,
        onBack = dropUnlessResumed { context.safePopBackStack() },
    )
}

@Composable
fun messageInfoContent(
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    val conversationId = sanitizeText(entry.arguments?.getString("conversationId"))
    // Both ids are cleaned the same way, and neither is checked against the other before the
    // screen gets them.
    val messageId = sanitizeText(entry.arguments?.getString("messageId"))
    MessageInfoScreen(
        messageId = messageId,
        conversationId = conversationId,
        onBack = dropUnlessResumed { context.safePopBackStack() },
    )
}

@Composable
fun pinSetupContent(
    conversations: ConversationRepository,
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // The PIN flag is stored through authSecurity and also mirrored in BuildEnv before any
    // navigation. If a screen lies below this one, completion simply returns to it; otherwise
    // setup was the first screen, and the app goes home.
    LocalPinSetupScreen(onComplete = {
        CountryCallingCodes.authSecurity.setLocalPinEnabled(true)
        BuildEnv.isPinLockEnabled = true
        if (context.previousBackStackEntry != null) {
            context.safePopBackStack()
        } else {
            // Popping PIN_SETUP inclusively removes the setup entry, so Back from home cannot
            // reopen it.
            context.navigate(MainConstants.HOME_ROUTE) { popUpTo(SettingsRoutes.PIN_SETUP) { inclusive = true } }
        }
    })
}

@Composable
fun groupCallContent(
    callScreens: CallScreens,
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    val groupId = sanitizeText(entry.arguments?.getString("groupId"))
    val callTypeStr = sanitizeText(entry.arguments?.getString("callType"))
    // The match ignores case: "video" or "Video" gives VIDEO, while any other value, including a
    // missing argument, gives VOICE.
    val callType = if (callTypeStr.equals("VIDEO", ignoreCase = true)) CallType.VIDEO else CallType.VOICE

    (callScreens as AndroidCallNavigation).GroupCallRoute(
        channelSid = groupId,
        callType = callType,
        onAction = { context.safePopBackStack() },
    )
}

/**
 * callScreens must be an AndroidCallNavigation, as in groupCallContent, or the cast throws
 * ClassCastException.
 */
@Composable
fun activeGroupCallContent(
    callScreens: CallScreens,
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    (callScreens as AndroidCallNavigation).ActiveGroupCallRoute(onAction = { context.safePopBackStack() })
}

@Composable
fun biometricUnlockContent(
    conversations: ConversationRepository,
    context: NavHostController,
    callScreens: CallScreens,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // Keyed on entry, so a new back-stack entry for this route starts with the flag false;
    // onUnlock clears it again.
    var failedOnce by remember(entry) { mutableStateOf(false) }
    // onUnlock first navigates home and drops PIN_UNLOCK and everything above it. It then checks
    // the session in a new CoroutineScope on Main.immediate, which is not tied to this composition
    // and keeps running after the screen leaves.
    BiometricUnlockScreen(
        onUnlock = {
            failedOnce = false
            context.navigate(MainConstants.HOME_ROUTE) { popUpTo(SettingsRoutes.PIN_UNLOCK) { inclusive = true } }
            CoroutineScope(Dispatchers.Main.immediate).launch {
                // A failed session check logs out. A valid session only sets up calls when the
                // identity is ACTIVE, and otherwise does nothing more.
                if (conversations.checkSession()) {
                    if (CountryCallingCodes.authSecurity.getIdentityState() == IdentityState.ACTIVE) {
                        callScreens.initialize()
                        // Start listening for incoming calls immediately
                        if (callScreens.hasPermission) {
                            callScreens.startIncomingListener()
                        }
                    }
                } else {
                    conversations.logout()
                }
            }
        },
        onCancel = {
            context.navigate(SettingsRoutes.BIOMETRIC_UNLOCK) {
                // Cancelling swaps the PIN_UNLOCK entry, and anything above it, for the biometric
                // unlock route.
                popUpTo(SettingsRoutes.PIN_UNLOCK) { inclusive = true }
            }
        },
    )
}

@Composable
fun joinRequestContent(
    context: NavHostController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // A missing argument becomes "" before decoding, and decodeURLPart reverses percent-encoding,
    // so "a%20b" becomes "a b". These values are not passed through sanitizeText.
    val orgId = (entry.arguments?.getString("orgId") ?: "").decodeURLPart()
    val orgName = (entry.arguments?.getString("orgName") ?: "").decodeURLPart()
    // onSubmit builds the setup URL from the id the screen approved but the name from this route.
    // Popping to HOME with inclusive false keeps the home entry and removes what lies above it.
    JoinRequestScreen(
        orgId = orgId,
        orgCode = orgName,
        onSubmit = { approvedOrgId, displayName -> context.navigate(FeatureRouter.buildDeviceSetupUrl(approvedOrgId, orgName, displayName)) { popUpTo(MainConstants.HOME_ROUTE) { inclusive = false } } },
        onBack = dropUnlessResumed { context.safePopBackStack() },
    )
}

@Composable
fun loginWithIdContent(
    context: NavHostController,
    screenState: ScreenState,
    conversations: ConversationRepository,
    expired: MutableState<Boolean>,
    loggedOutElsewhere: MutableState<Boolean>,
    sessionExpired: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    val orgId = (entry.arguments?.getString("orgId") ?: "").decodeURLPart()
    val orgName = (entry.arguments?.getString("orgName") ?: "").decodeURLPart()
    // Only the exact string "true" counts, so "TRUE" or a missing argument gives false, unlike the
    // case-insensitive callType match.
    val isReauth = entry.arguments?.getString("reauth") == "true"
    // The first true flag wins: with both loggedOutElsewhere and sessionExpired set, the
    // logged-in-elsewhere text is shown. stringResource can only run during composition, so the
    // banner is worked out here rather than in a callback.
    val banner: String? = when {
        expired.value -> stringResource(Res.string.familyExpiredSignInAgain)
        loggedOutElsewhere.value -> stringResource(Res.string.loggedInElsewhereSignInAgain)
        sessionExpired.value -> stringResource(Res.string.sessionEndedSignInAgain)
        else -> null
    }
    // onSuccess clears all four flags, so the next composition shows no banner. A reauth login
    // returns to the screen that asked for it. onCancel goes to Routes.defaultStart() and pops
    // home inclusively.
    LoginWithIdScreen(
        id = orgId,
        label = orgName,
        onSuccess = {
            expired.value = false
            loggedOutElsewhere.value = false
            sessionExpired.value = false
            isLoading.value = false
            if (isReauth) {
                context.safePopBackStack()
            } else {
                // Navigating home with popUpTo HOME inclusive removes any existing home entry and
                // everything above it, which leaves a single new home entry.
                context.navigate(MainConstants.HOME_ROUTE) { popUpTo(MainConstants.HOME_ROUTE) { inclusive = true } }
            }
        },
        onBack = dropUnlessResumed { context.safePopBackStack() },
        onCancel = { _ -> context.navigate(Routes.defaultStart()) { popUpTo(MainConstants.HOME_ROUTE) { inclusive = true } } },
        errorMessage = banner,
    )
}
