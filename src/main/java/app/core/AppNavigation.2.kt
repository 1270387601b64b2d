/*
 * Route bodies for a navigation host. Each one builds its callbacks inside remember, keyed on the
 * inputs they capture, and hands them to a screen composable or a content slot. The login route
 * and the main tabs layout both read AppConfigHolder.config first. When that config is missing,
 * they report the failure through ErrorReporter2 and return without drawing anything, so the
 * config has to be installed before these routes compose. The main tabs route casts the repository
 * to AndroidNavigationPlatform, so it only works when that is the repository's runtime type.
 */
@file:JvmName("AppNavigationKt")
@file:JvmMultifileClass

package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import org.jetbrains.compose.resources.stringResource

/** Login route. A configuration with a fixed org id shows [LoginWithIdScreen];
 *  otherwise [OrgVerificationScreen] resolves the organisation first. */
@Composable
fun loginOrVerificationContent(
    repository: ConversationRepository,
    helper: NavHostController,
    familyAccountExpired: MutableState<Boolean>,
    loggedInElsewhere: MutableState<Boolean>,
    sessionExpired: MutableState<Boolean>,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // When the config is absent, the run block reports the failure and returns from the whole
    // composable, so this pass emits no UI at all.
    val config = AppConfigHolder.config
        ?: run { ErrorReporter2.fail("AppConfig.install(...) must be called from the platform entry point before any network use"); return }
    if (config.hasFixedOrgId()) {
        // Because LaunchedEffect is keyed on Unit, its block starts once when this route enters
        // composition and is not restarted on recomposition. The block object itself is remembered
        // per config.
        LaunchedEffect(Unit, remember(config) { TaskCoroutine(config, null, 2) } as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        val fixedOrgId = config.fixedOrgId
        val fixedOrgName = config.fixedOrgName
        // The first flag that is set picks the message shown above the login form.
        val errorMessage: String? = when {
            // For example, if loggedInElsewhere and sessionExpired are both true, only the
            // logged-in-elsewhere message is shown.
            familyAccountExpired.value -> stringResource(UiStrings.familyExpiredSignInAgain.value as org.jetbrains.compose.resources.StringResource)
            loggedInElsewhere.value -> stringResource(UiStringTable.loggedInElsewhereSignInAgain.value as org.jetbrains.compose.resources.StringResource)
            sessionExpired.value -> stringResource(StringResources3.sessionEndedSignInAgain.value as org.jetbrains.compose.resources.StringResource)
            else -> null
        }
        // The three flag states are passed in but are not remember keys, so a new instance is
        // created only when repository or helper changes.
        val loginAction =
            remember(repository, helper) {
                StateAction2(repository, helper, sessionExpired, loggedInElsewhere, familyAccountExpired, 2)
            }
        val resetAction = remember {
            DefaultValueProvider2(4)
        }
        val errorAction = remember(helper, config) {
            TypedLambda(helper, config, 2)
        }
        // The casts on onBack and onCancel rely on the remembered objects implementing those
        // function types. A mismatch throws ClassCastException at this call.
        LoginWithIdScreen(
            id = fixedOrgId,
            label = fixedOrgName,
            onSuccess = loginAction,
            onBack = resetAction as () -> Unit,
            onCancel = errorAction as (String) -> Unit,
            canGoBack = false,
            errorMessage = errorMessage,
        )
    } else {
        // The three handlers differ only by their integer argument. Each is remembered on its own,
        // so OrgVerificationScreen gets the same instances across recompositions while helper
        // stays the same.
        val firstHandler = remember(helper) {
            LoginRequestHandler(helper, 0)
        }
        val secondHandler = remember(helper) {
            LoginRequestHandler(helper, 1)
        }
        val thirdHandler = remember(helper) {
            LoginRequestHandler(helper, 2)
        }
        val verifyAction =
            remember(repository, helper) {
                ScopedLambda(repository, helper, sessionExpired, loggedInElsewhere, 3)
            }
        OrgVerificationScreen(firstHandler, secondHandler, thirdHandler, verifyAction)
    }
}

/**
 * One AppNavigationCallbacks is built per helper and repository pair and passed as the callback
 * argument of the content slot, so the slot decides where the callback is used.
 */
@Composable
fun callStarterContent(
    content: @Composable (() -> Unit) -> Unit,
    helper: NavHostController,
    repository: ConversationRepository,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    val action = remember(helper, repository) {
        AppNavigationCallbacks(helper = helper, repository = repository)
    }
    content(action)
}

/**
 * Same pattern as the call starter route, but keyed on helper alone, since the action captures
 * nothing else.
 */
@Composable
fun settingsRouteContent(
    content: @Composable (() -> Unit) -> Unit,
    helper: NavHostController,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    val action = remember(helper) { SettingsRouteAction(helper, 6) }
    content(action)
}

/** MainTabScreen with shared Scaffold + bottom nav. */
@Composable
fun mainTabsContent(
    repository: ConversationRepository,
    contentSlot: Function2<*, *, *>,
    helper: NavHostController,
    scope: CoroutineScope,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // This cast throws ClassCastException for any other ConversationRepository type. The gate is
    // fetched on every recomposition rather than remembered.
    val platform = repository as AndroidNavigationPlatform
    val gate = platform.lockConversationGate()
    // Providing animatedScope through LocalRouteProvider lets composables inside mainTabsLayout
    // read it without it being passed as a parameter.
    CompositionLocalProvider(
        LocalRouteProvider provides animatedScope,
    ) {
        mainTabsLayout(
            platform, contentSlot, helper, scope, gate,
        )
    }
}

@Composable
private fun mainTabsLayout(
    repository: ConversationRepository,
    contentSlot: Function2<*, *, *>,
    helper: NavHostController,
    scope: CoroutineScope,
    gate: Function1<*, *>,
) {
    val config = AppConfigHolder.config
        ?: run { ErrorReporter2.fail("AppConfig.install(...) must be called from the platform entry point before any network use"); return }
    val appVersionName = config.appVersionName
    val versionConfig = AppConfigHolder.config
        ?: run { ErrorReporter2.fail("AppConfig.install(...) must be called from the platform entry point before any network use"); return }
    // The version code is turned into text for display; for example, a code of 42 becomes "42".
    val appVersionCode = versionConfig.appVersionCode.toString()
    val platform = repository as AndroidNavigationPlatform
    // When requestStartupPermissions returns null, a remembered DefaultValueProvider2 is used in
    // its place, and it is later cast to () -> Unit.
    val permissions = platform.requestStartupPermissions()
        ?: remember { DefaultValueProvider2(8) }
    // Keying on contentSlot keeps the adapter stable while the slot is unchanged, so
    // callsTabContent sees the same adapter object across recompositions.
    val adapterForCalls =
        remember(contentSlot) {
            ComposeAdapter(contentSlot, 2)
        }
    val callsTab =
        platform.callsTabContent(adapterForCalls)
    val tabSelected =
        remember(platform, helper) {
            TypedLambda(platform, helper, 4)
        }
    val navigate =
        remember(helper) {
            NavigateActions(helper, 1)
        }
    // Each callback is remembered with the objects it captures as keys, so its identity changes
    // only when those inputs change. HomeScreen takes them by position, so their order below must
    // match its parameter order.
    val dmNavigator = remember(helper) { DmNavigator(helper, 13) }
    val settingsA = remember(helper) { SettingsRouteAction(helper, 26) }
    val settingsB = remember(helper) { SettingsRouteAction(helper, 27) }
    val nav1 = remember(helper) { NavActionTask(helper, 1) }
    val nav2 = remember(helper) { NavActionTask(helper, 2) }
    val nav3 = remember(helper) { NavActionTask(helper, 3) }
    val settingsC = remember(helper) { SettingsRouteAction(helper, 18) }
    val settingsD = remember(helper) { SettingsRouteAction(helper, 19) }
    val settingsE = remember(helper) { SettingsRouteAction(helper, 20) }
    val settingsF = remember(helper) { SettingsRouteAction(helper, 21) }
    val settingsG = remember(helper) { SettingsRouteAction(helper, 22) }
    val settingsH = remember(helper) { SettingsRouteAction(helper, 23) }
    val deferred = remember(platform, helper) { DeferredAction2(platform, helper, 9) }
    val settingsI = remember(helper) { SettingsRouteAction(helper, 24) }
    val camera =
        remember(platform, scope, helper) {
            CameraActionTask(platform, scope, helper, 6)
        }
    val adapter1 =
        remember(contentSlot) {
            ComposeAdapter(contentSlot, 1)
        }
    val dmNavigator2 = remember(helper) { DmNavigator(helper, 12) }
    val keyStore = remember(platform) { KeyStore2(platform, 5) }
    val switch =
        remember(gate, platform, helper) {
            // Since gate is a key and is read fresh from lockConversationGate on each composition
            // of mainTabsContent, this lambda is rebuilt whenever that call returns a different
            // object.
            SwitchLambda(gate, platform, helper)
        }
    // Each cast in this argument list throws ClassCastException if the remembered object does not
    // implement the stated function type.
    HomeScreen(
        tabSelected as (String) -> Unit,
        navigate,
        dmNavigator,
        settingsA,
        settingsB,
        nav1,
        nav2,
        nav3,
        settingsC,
        settingsD,
        settingsE,
        settingsF,
        settingsG,
        settingsH,
        deferred as () -> Unit,
        settingsI,
        camera as () -> Unit,
        adapter1 as (String, String) -> Unit,
        dmNavigator2,
        appVersionName,
        appVersionCode,
        permissions as () -> Unit,
        keyStore as () -> Unit,
        callsTab,
        switch as (String) -> Unit,
    )
}

@Composable
fun addContactRoute(
    helper: NavHostController,
    animatedScope: AnimatedContentScope,
    entry: NavBackStackEntry,
) {
    // dropUnlessResumed runs the action only while this back stack entry is at least RESUMED. Taps
    // that arrive during a transition are ignored, which stops the same navigation from firing
    // twice.
    val backAction = remember(helper) { SettingsRouteAction(helper, 0) }
    val back = dropUnlessResumed(block = backAction)
    val dmNavigator = remember(helper) { DmNavigator(helper, 8) }
    val saveAction = remember(helper) { SettingsRouteAction(helper, 1) }
    // Back and save are lifecycle-guarded. The DmNavigator callback is passed directly, so it runs
    // in any lifecycle state.
    AddContactScreen(
        back,
        dmNavigator,
        dropUnlessResumed(block = saveAction),
        currentComposer,
        0,
    )
}
