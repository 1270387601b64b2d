/*
 * Builds the app's root screen: a navigation host with two top banners stacked over it, and an
 * update or version-gate layer drawn above everything. appNavigationScope exposes the
 * shared-transition scope to descendants, then hands all of its arguments to appNavigationLayout.
 * The layout measures each banner's height into remembered state and converts it to dp. It uses
 * those heights to pad the navigation content, so the content starts below both banners.
 * onboardingEntry is a separate destination body that shows the onboarding screen with a finish
 * callback.
 */
@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlinx.coroutines.CoroutineScope

@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
fun appNavigationScope(
    insets: WindowInsets,
    background: Color,
    z1: Boolean,
    xh: NavHostController,
    s1: String,
    os1: ConversationRepository,
    bj: CallScreens?,
    xm: ScreenState,
    ot: (Any?, Any?) -> Any?,
    f: CoroutineScope,
    aw: ContactStore,
    state: MutableState<Boolean>,
    state1: MutableState<Boolean>,
    state2: MutableState<Boolean>,
    state3: MutableState<String?>,
    state4: State<SessionExpiryInfo?>,
    state5: MutableIntState,
    scope: SharedTransitionScope,
) {
    // Providing the scope here makes it readable through LocalRouteProvider anywhere inside the
    // layout and the navigation graph it builds.
    CompositionLocalProvider(LocalRouteProvider provides scope) {
        appNavigationLayout(insets, background, z1, xh, s1, os1, bj, xm, ot, f, aw, state, state1, state2, state3, state4, state5)
    }
}

@Composable
fun appNavigationLayout(
    insets: WindowInsets,
    background: Color,
    z1: Boolean,
    xh: NavHostController,
    s1: String,
    os1: ConversationRepository,
    bj: CallScreens?,
    xm: ScreenState,
    ot: (Any?, Any?) -> Any?,
    f: CoroutineScope,
    aw: ContactStore,
    state: MutableState<Boolean>,
    state1: MutableState<Boolean>,
    state2: MutableState<Boolean>,
    state3: MutableState<String?>,
    state4: State<SessionExpiryInfo?>,
    state5: MutableIntState,
) {
    // Banner heights in pixels, call banner in state6 and session banner in state7; both start at
    // 0, so no banner offset is applied before the first measurement.
    val zero = 0
    val state6 = remember { mutableStateOf(zero) }
    val state7 = remember { mutableStateOf(zero) }
    // Pixel heights become dp using the current density; for example, 120 px at density 2 gives 60
    // dp.
    val toDp2 = with(LocalDensity.current) {
        state6.value.toDp()
    }
    val toDp21 = with(LocalDensity.current) {
        state7.value.toDp()
    }
    val topPadding = insets.asPaddingValues().calculateTopPadding()
    Box(
        modifier = Modifier.fillMaxSize().background(background).rootStyle().rootBehavior(),
        contentAlignment = Alignment.TopStart
    ) {
        // Unless z1 is set, the content is padded below the measured banner heights.
        val contentModifier =
            if (z1) {
                Modifier.fillMaxSize()
            } else {
                // windowInsetsPadding already adds the top inset, so the call banner height is
                // counted only beyond it. For example, a 60 dp banner with a 24 dp inset adds
                // max(60-24,0)=36 dp plus the session banner height. With no call banner,
                // max(0-24,0)=0 adds nothing extra.
                Modifier.fillMaxSize().windowInsetsPadding(insets)
                    .padding(top = kotlin.math.max(toDp2.value - topPadding.value, 0f).dp + toDp21, bottom = 0.dp)
            }
        Box(modifier = contentModifier) {
            NavHost(
                navController = xh,
                startDestination = s1,
                enterTransition = remember { NavTransitionSpecs(27) } as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition = remember { NavTransitionSpecs(28) } as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition = remember { NavTransitionSpecs(29) } as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition = remember { ActionDispatcher(0) } as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                builder = remember(xh, os1, bj, xm, ot, f, aw) {
                    AppNavGraph(xh, os1, bj, state, state1, state2, xm, state3, ot, f, aw)
                },
            )
        }
        Box(
            modifier = Modifier.align(Alignment.TopCenter)
                .fillMaxWidth()
                .onSizeChanged {
                    // Writing the measured height updates state6, which recomposes this layout
                    // with new padding values.
                    state6.value = it.height
                }
        ) {
            // The call banner exists only when bj is non-null, and it is then used as an
            // AndroidCallNavigation. Otherwise this box stays empty and measures 0 high.
            if (bj != null) {
                // The restore callback is kept per controller, so the banner does not receive a
                // new lambda on each recomposition.
                val navigator = remember(xh) { DmNavigator(xh, 9) }
                (bj as AndroidCallNavigation).GlobalCallBanner(
                    isMinimized = z1,
                    onRestore = navigator,
                    modifier = Modifier,
                )
            }
        }
        // This box sits directly below the call banner when that banner has height; otherwise it
        // sits below the system top inset.
        Box(
            modifier = Modifier.align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(
                    top = if (toDp2.value > 0f) toDp2 else topPadding
                )
                .onSizeChanged { state7.value = it.height }
        ) {
            val value = state4.value
            // With no expiry info the box is empty, so state7 measures 0 and the content gets no
            // extra top padding.
            if (value != null) {
                val m: Modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                Box(modifier = m) {
                    val value2 = value
                    val str2 = value2.daysLeft
                    val sessionInfo = value2
                    // Each callback is keyed on the current session info, so a new value produces
                    // callbacks bound to it.
                    val obj = remember(xh, sessionInfo) { CameraActionTask(xh, sessionInfo, state3, 4) } as () -> Unit
                    val sessionExpiryActionfun = remember(xm, sessionInfo) { SessionExpiryAction(xm, sessionInfo, state5, 1) }
                    // The two SessionExpiryAction callbacks differ only in the final argument, 0
                    // versus 1. The one built with 0 is passed to the banner first.
                    val sessionExpiryActionfun2 = remember(xm, sessionInfo) { SessionExpiryAction(xm, sessionInfo, state5, 0) }
                    val m2: Modifier = Modifier
                    SessionExpiryBanner(
                        true,
                        str2,
                        sessionExpiryActionfun2,
                        sessionExpiryActionfun,
                        obj,
                        m2
                    )
                }
            }
        }
        // It is placed last so it draws above both banners and the content. A version the server
        // has turned off or no longer accepts gets the version gate instead.
        val blocked = UpdateManager.blockedFlow.collectAsState().value
        if (blocked != null) VersionGate(blocked) else AppUpdateDialog()
    }
}

@Composable
fun onboardingEntry(
    os1: ConversationRepository,
    xh: NavHostController,
    scope: AnimatedContentScope,
    yg: NavBackStackEntry,
) {
    // The finish callback is kept for the same repository and controller, so recomposition does
    // not hand OnboardingScreen a new object.
    val local = remember(os1, xh) { OnboardingFinish(os1, xh, 4) }
    OnboardingScreen(local)
}
