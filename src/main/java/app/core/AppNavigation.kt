/*
 * Builds the app's root navigation composable. It creates one navigation controller, launches
 * long-running effects tied to the session, route, flags and lifecycle, then either shows a
 * blocking security screen or picks a start route and hands everything to appNavigationScope
 * inside a SharedTransitionLayout. Three one-shot flags from the "app_state" preferences are read
 * once, cleared, and shared as mutable state between the effects and the nav graph. The security
 * check returns before the start route is computed and before the later effects are registered, so
 * their order matters.
 */
@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package app.core

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import io.ktor.http.encodeURLParameter

import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AppNavigation(
    sessionState: ConversationRepository,
    loggedIn: Boolean = false,
    onFirst: () -> Unit = {},
    route1: String? = null,
    onSecond: () -> Unit = {},
    route2: String? = null,
    onThird: () -> Unit = {},
    route3: String? = null,
    onFourth: () -> Unit = {},
) {
    // The same controller survives recomposition and is passed to nearly every effect and to the
    // nav graph, so all navigation goes through this one instance.
    val navController = rememberNavController()
    val eventBus = AppGlobals.eventBus()
    // The caller must pass a repository that is also an AndroidNavigationPlatform; any other
    // implementation throws ClassCastException here on first composition.
    val session = sessionState as AndroidNavigationPlatform
    val controller = session.jobTracker
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt only when the controller, scope or nav controller changes; the same instance goes to
    // the action-flow effect and to the nav graph.
    val onNavigate = remember(controller, coroutineScope, navController) {
        PasteIconContent(controller, coroutineScope, navController, 4)
    }
    LaunchedEffect(Unit, TaskCoroutine(sessionState, null, 3) as suspend CoroutineScope.() -> Unit)
    // Flags left behind by the previous run are read once and cleared.
    val kf124 = remember {
        val prefs = session.context.getSharedPreferences("app_state", 0)
        // Example: if kf124_session_ended is true, the key is removed and the state starts true;
        // if it is missing or false, nothing is written and the state starts false, so a later
        // fresh composition sees false.
        val ended = if (!prefs.getBoolean("kf124_session_ended", false)) {
            false
        } else {
            // apply() writes to disk asynchronously but updates the in-memory preferences at once,
            // so a second read in this process already sees the key gone.
            prefs.edit().remove("kf124_session_ended").apply()
            true
        }
        mutableStateOf(ended)
    }
    // Same read-and-clear pattern for the sm14 and scd457 keys; mode 0 is Context.MODE_PRIVATE.
    val sm14 = remember {
        val prefs = session.context.getSharedPreferences("app_state", 0)
        val elsewhere = if (!prefs.getBoolean("sm14_logged_in_elsewhere", false)) {
            false
        } else {
            prefs.edit().remove("sm14_logged_in_elsewhere").apply()
            true
        }
        mutableStateOf(elsewhere)
    }
    val scd457 = remember {
        val prefs = session.context.getSharedPreferences("app_state", 0)
        val expired = if (!prefs.getBoolean("scd457_family_expired", false)) {
            false
        } else {
            prefs.edit().remove("scd457_family_expired").apply()
            true
        }
        mutableStateOf(expired)
    }
    // Unit-keyed effects start once and run until this composable leaves composition;
    // recomposition never restarts them.
    LaunchedEffect(Unit, NavigationTask(navController, sessionState, null))
    LaunchedEffect(Unit, SessionEndTask(sessionState, navController, kf124, null, 0))
    // Both instances receive all three flag states, with sm14 and scd457 swapped in the leading
    // position.
    LaunchedEffect(Unit, SessionNoticeTask(sessionState, navController, sm14, kf124, scd457, null, 0))
    LaunchedEffect(Unit, SessionNoticeTask(sessionState, navController, scd457, kf124, sm14, null, 1))
    LaunchedEffect(Unit, CollectTask(navController, null, 2))
    // A change of loggedIn cancels the running task and starts a new one with the new value.
    LaunchedEffect(loggedIn, LaunchTask(loggedIn, sessionState, navController, controller, onFirst, null, 1))
    LaunchedEffect(route1, CallStateCoroutine(route1, controller, navController, onSecond, null, 0) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(route2, PendingLinkTask(route2, navController, onThird, null))
    // If AppRuntime.realtime is null when this is first remembered, the value stays null until the
    // controller changes, even if realtime is set later.
    val realtimeEvents: AppFlow? = remember(controller) {
        AppRuntime.realtime?.let { SharedAppFlow(it.events) }
    }
    // Remembered outside the effect, so events recorded here survive restarts of the effect below.
    val handledEvents = remember { LinkedHashSet<Any?>() }
    // Because the effect is called conditionally, it is cancelled when realtimeEvents becomes
    // null.
    if (realtimeEvents != null) {
        LaunchedEffect(
            realtimeEvents,
            LaunchTask(realtimeEvents, handledEvents, navController, controller, null, 2),
        )
    }
    val routeFlow: AppFlow? = remember(controller) { null }
    if (routeFlow != null) {
        LaunchedEffect(routeFlow, NavigationTask(routeFlow, navController, null, 0))
    }
    // Not remembered: a new wrapper is built on every recomposition, and the effect restarts
    // whenever it does not compare equal to the previous key.
    val realtimeState = AppRuntime.realtime?.let { StateAppFlow(it.state) }
    if (realtimeState != null) {
        LaunchedEffect(realtimeState, NavigationTask(realtimeState, controller, null, 1))
    }
    val actionFlow: AppFlow? = remember(controller) { null }
    if (actionFlow != null) {
        LaunchedEffect(actionFlow, NavigationTask(actionFlow, onNavigate, null, 2))
    }
    // A compromised device or a failed integrity check blocks the whole app.
    val override = AppConfigHolder.override
    if (override == null || !override.skipSecurityChecks) {
        // A missing flag bundle defaults to blocking, so a compromised device with no bundle is
        // blocked.
        val compromisedBlocked = AppRuntime.deviceCompromised &&
            (FlagSourceProvider.bundle()?.getBoolean(SecurityPolicies.blockRootedDevices) ?: true)
        if (compromisedBlocked || AppRuntime.integrityFailed) {
            // Each finding becomes its localized title, followed by " — detail" only when the
            // detail is not blank.
            val findings = AppRuntime.integrityFindings.map { finding ->
                var line = stringResource(IntegrityFindings.title(finding.threat))
                if (!finding.detail.isBlank()) {
                    line = line + " \u2014 " + finding.detail
                }
                line
            }
            val compromisedText = stringResource(SecurityStrings.deviceCompromised.value)
            val integrityText = stringResource(SecurityStrings.integrityFailed.value)
            val builder = StringBuilder()
            // The compromised text is included whenever the device is compromised, even if only
            // the integrity failure caused the block; trim() drops its trailing space when it is
            // the only text.
            if (AppRuntime.deviceCompromised) {
                builder.append("$compromisedText ")
            }
            if (AppRuntime.integrityFailed) {
                builder.append(integrityText)
                if (findings.isNotEmpty()) {
                    val formatter = remember { LineFormatter(7) }
                    builder.append("\n\n" + findings.joinToString("\n", transform = formatter))
                }
            }
            SecurityBlockedScreen(builder.toString().trim())
            // Nothing below runs in this composition; effects already launched above keep running.
            return
        }
    }
    // The first screen follows the stored session, the biometric lock, a pending invite and onboarding.
    val startRoute = remember {
        val vault = AppRuntime.vault
        // A session counts as ready only when a vault exists, holds a session and session keys are
        // present.
        var sessionReady = vault != null && vault.hasSession() && SessionKeys.current() != null
        if (!sessionReady) {
            val lockedVault = AppRuntime.vault
            if (lockedVault != null && lockedVault.isLocked) {
                val context = session.context
                var current = AppRuntime.vault
                if (current != null && current.isLocked) {
                    // A locked vault is reloaded from the application context and replaces the
                    // global one only if the reload comes back unlocked; readiness is then checked
                    // again.
                    val reloaded = BiometricVault(context.applicationContext)
                    reloaded.load()
                    if (!reloaded.isLocked) {
                        AppRuntime.vault = reloaded
                    }
                    current = AppRuntime.vault
                }
                if (current != null && !current.isLocked) {
                    val reloadedVault = AppRuntime.vault
                    sessionReady = reloadedVault != null && reloadedVault.hasSession() &&
                        SessionKeys.current() != null
                }
            }
        }
        // Throws IllegalStateException when the config was never installed.
        val config = AppConfigHolder.config
            ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")
        val onboarded = config.hasFixedOrgId() ||
            session.context.getSharedPreferences("app_state", 0).getBoolean("onboarding_done", false)
        val invite = if (!sessionReady) AppGlobals.inviteStore?.pendingInvite() else null
        // With no vault, biometric unlock is treated as required.
        val requiresBiometric = AppRuntime.vault?.requiresBiometric() ?: true
        // Trace: ready and biometric required gives "biometric_unlock"; ready without it gives
        // "home"; not ready with a locked vault and finished onboarding gives "biometric_unlock";
        // otherwise an invite wins, then onboarding, then the default route. Example: invite orgId
        // "org1", orgName "My Org" gives "join_request/org1/My%20Org".
        if (!sessionReady || !requiresBiometric) {
            if (sessionReady) {
                "home"
            } else {
                val currentVault = AppRuntime.vault
                if (currentVault == null || !currentVault.isLocked || !onboarded) {
                    if (invite != null) {
                        "join_request/" + invite.orgId.encodeURLParameter() +
                            "/" + invite.orgName.encodeURLParameter()
                    } else if (!onboarded) {
                        "onboarding"
                    } else {
                        Routes.defaultStart()
                    }
                } else {
                    "biometric_unlock"
                }
            }
        } else {
            "biometric_unlock"
        }
    }
    LaunchedEffect(route3, PendingLinkTask(route3, onFourth, navController, null))
    // The route is the destination's pattern, such as "incoming_call/{callId}", not the filled-in
    // path, which is why the checks below compare against patterns.
    val currentEntryState = navController.currentBackStackEntryAsState()
    val route = currentEntryState.value?.destination?.route
    // Falls back to a new SharedStore when no global one exists; remembered so one instance is
    // reused.
    val store = remember { AppGlobals.sharedStore ?: SharedStore() }
    val storeReader = remember(store) { ScreenState(store) }
    val sm6 = remember { mutableIntStateOf(0) }
    val sessionPassword = remember { mutableStateOf<String?>(null) }
    // The producer restarts when the route or the sm6 counter changes, so bumping sm6 refreshes
    // the value even on the same route; it starts as null.
    val sm6Password = produceState<SessionExpiryInfo?>(null, route, sm6.intValue, SuspendTasks(route, storeReader, null, 2) as suspend ProduceStateScope<SessionExpiryInfo?>.() -> Unit)
    LaunchedEffect(Unit, CollectTask(sm6, null, 3))
    LaunchedEffect(route, RouteTask(route, null, 0))
    LaunchedEffect(currentEntryState.value, BackStackTask(route, currentEntryState, null, 0))
    LaunchedEffect(Unit, BackgroundSyncTask(2, null, 6))
    val host = androidx.lifecycle.compose.LocalLifecycleOwner.current
    // The observer is disposed and re-registered whenever the lifecycle owner changes.
    DisposableEffect(host, HostObserver(host, 10))
    LaunchedEffect(controller, CollectTask(controller, null, 4))
    // Prefix matching covers call routes that carry arguments; "active_group_call" has none and is
    // matched exactly.
    val isCallRoute = route != null && (
        route.startsWith("call/") || route.startsWith("video_call/") ||
            route.startsWith("active_call/") || route.startsWith("group_call/") ||
            route.startsWith("incoming_call/") || route == "active_group_call"
    )
    val insets = WindowInsets.systemBars.union(WindowInsets.displayCutout)
    // org_verify is full screen only with a fixed org id, and a missing config throws here as
    // above.
    val fullScreen = route == "onboarding" ||
        route == "login_with_id/{orgId}/{orgName}?reauth={reauth}" ||
        route == "biometric_unlock" ||
        route == "incoming_call/{callId}" ||
        (route == "org_verify" && (AppConfigHolder.config ?: error(
            "AppConfig.install(...) must be called from the platform entry point before any network use"
        )).hasFixedOrgId())
    val backgroundColor: Color = if (fullScreen) {
        LocalSentrixPalette.current.palette.background
    } else {
        LocalSentrixPalette.current.palette.background
    }
    // Example: a call route in a dark theme gives true; an ordinary route gives true only when the
    // theme is not dark.
    val lightSystemBars: Boolean = if (!fullScreen && !isCallRoute) !LocalSentrixPalette.current.isDark else true
    SystemBarAppearance(lightSystemBars)
    SharedTransitionLayout {
        // Passing this gives the destinations the SharedTransitionScope they need for
        // shared-element transitions.
        appNavigationScope(
            insets,
            backgroundColor,
            isCallRoute,
            navController,
            startRoute,
            sessionState,
            controller,
            storeReader,
            onNavigate,
            coroutineScope,
            eventBus,
            scd457,
            sm14,
            kf124,
            sessionPassword,
            sm6Password,
            sm6,
            this,
        )
    }
}
