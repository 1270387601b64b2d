package app.core

import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import com.welrotra.android.MainActivity
import com.welrotra.android.StubServerApp
import com.welrotra.android.TestServer
import io.ktor.http.encodeURLParameter
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.welrotra.android.security.AppLockManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.rememberNavController
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNotNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
class AccountJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() { TestServer.start() }
    }

    private val prefs get() = AppSession.prefs!!.getPrefs()

    @Before
    fun session() {
        AppSession.initialize(RuntimeEnvironment.getApplication())
        // One device per test: a sign-in as another owner than the stored one would restart the process.
        prefs.edit().clear().commit()
        redispatchCompose()
    }

    /** Robolectric drops the main looper's messages between tests. A network call of an earlier test that resumed on Compose's
     *  UI dispatcher after that test ended had its dispatch posted there and dropped, and the dispatcher, which posts only once,
     *  then waits on it for good: no screen of a later test redraws. Its dispatch and frame are posted again. */
    private fun redispatchCompose() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher)
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, true)
        field("scheduledFrameDispatch").setBoolean(dispatcher, true)
        (field("handler").get(dispatcher) as android.os.Handler).post(callback as Runnable)
        (field("choreographer").get(dispatcher) as android.view.Choreographer).postFrameCallback(callback as android.view.Choreographer.FrameCallback)
    }

    /** Runs what a test left on the main looper, as SettingsJobsTest.settle does, so later tests' screen effects run. */
    @After
    fun settle() { ShadowLooper.idleMainLooper(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500)) }

    /** Signs [id] in through the sign-in form's second step (PIN or password); gives the error shown, null on success. */
    private fun signIn(id: String, pin: String, attempts: MutableIntState = mutableIntStateOf(0), password: Boolean = false): String? {
        val error = mutableStateOf<String?>(null)
        var done = false
        runBlocking {
            submitPin(password, "hint", "short", false, "mismatch", mutableStateOf(pin), error, mutableStateOf(""),
                mutableStateOf(true), AccountStatus(id, id, hasPin = true), "org-local", mutableStateOf(id),
                AppSession.sessionStore, "Local Org", null, mutableStateOf(emptyList()), mutableStateOf(""),
                mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), "setup failed", null,
                { done = true }, mutableStateOf(false), "sso", "invalid", "failed", attempts, mutableStateOf(false))
        }
        return if (done) null else error.value
    }

    /** Shows [content] in an activity, as the navigation host shows a route; gives its Compose root. */
    private fun show(host: Class<out ComponentActivity> = ComponentActivity::class.java, content: @Composable () -> Unit): ViewRootForTest {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(host).setup().get()
        activity.setContent { SentrixTheme(true) { content() } }
        ShadowLooper.idleMainLooper(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500))
        return composeRoot(activity.window.decorView)!!
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun ViewRootForTest.node(tag: String): SemanticsNode {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    private fun ViewRootForTest.type(tag: String, text: String) {
        node(tag).config[SemanticsActions.SetText].action!!(AnnotatedString(text)); Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper()
    }

    /** Taps [tag], then lets the screen's coroutine reach the server and come back until [done]. State written off the main
     *  thread is handed to the screens here too: Compose's own notice of it may have been posted to an earlier test's looper. */
    private fun ViewRootForTest.tap(tag: String, done: () -> Boolean) {
        node(tag).config[SemanticsActions.OnClick].action!!()
        repeat(600) { if (!done()) { Thread.sleep(25); Snapshot.sendApplyNotifications(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(25)) } }
    }

    private fun account(id: String, secret: String = "123456") = TestServer.server.addAccount(id, secret, orgId = "org-local")

    @Test
    fun signInWithIdAndPinSavesTheSession() {
        account("sign1")
        assertNull(signIn("sign1", "123456"))
        assertEquals("sign1", prefs.getString("user_id", null))
        assertEquals(ApiClient.authToken, prefs.getString("auth_token", null))
        assertEquals(deriveCredentialKey("123456"), prefs.getString("pin_hash", null))
        assertEquals("pin", prefs.getString("credential_kind", null))
        // At the next start the navigation host restores the saved user (TaskCoroutine kind 3).
        ApiClient.userId = null
        runBlocking { (TaskCoroutine(null, null, 3) as suspend CoroutineScope.() -> Unit).invoke(this) }
        assertEquals("sign1", ApiClient.getUserId())
    }

    @Test
    fun signInRules() {
        account("sign2")
        val attempts = mutableIntStateOf(0)
        // A wrong PIN is refused by the server and counted; a short one never leaves the form.
        assertEquals("invalid", signIn("sign2", "999999", attempts))
        assertEquals(1, attempts.intValue)
        assertEquals("short", signIn("sign2", "123", attempts))
        assertEquals(1, attempts.intValue)
        // An account with a password signs in with it, and the kind is recorded.
        account("sign3", "correct horse")
        assertNull(signIn("sign3", "correct horse", password = true))
        assertEquals("password", prefs.getString("credential_kind", null))
        // With the server down the form shows why, and nothing is signed in.
        TestServer.server.stop()
        try { assertTrue(signIn("sign2", "123456")!!.startsWith("Failed to connect")) } finally { TestServer.server.start() }
    }

    @Test
    fun joinRequestIsSubmittedPolledAndCancelled() = runBlocking {
        val store = ServiceLocator.orgPreferenceStore!!
        val id = store.submitJoinRequest("org-local", "LOCAL", "Dana Joiner")!!
        assertEquals(id, store.getPendingJoin()?.requestId)
        // The next start opens the join request again.
        assertEquals("org-local", AppGlobals.inviteStore?.pendingInvite()?.orgId)
        assertNull(store.fetchJoinDecision("org-local", id))
        // The organisation's admin approves it.
        approveJoin(id)
        assertEquals(true, store.fetchJoinDecision("org-local", id))
        assertNull(store.getPendingJoin())
        // Device setup, where the approval leads, signs in as the one account the approval assigned.
        assertNull(submitSetup("Dana Joiner", "org-local", "Local Org"))
        assertEquals(TestServer.server.state.joinRequests[id]!!.userId, ApiClient.userId)
        assertEquals(1, TestServer.server.state.accounts.values.count { it.displayName == "Dana Joiner" })

        val second = store.submitJoinRequest("org-local", "LOCAL", "Eve")!!
        store.cancelJoinRequest("org-local")
        assertNull(store.getPendingJoin())
        assertEquals("cancelled", TestServer.server.state.joinRequests[second]!!.status)
    }

    @Test
    fun localPinIsStoredAsAHashAndTurnsTheLockOn() = runBlocking {
        assertTrue(LocalPinStore(ServiceLocator.storeHolder).activateLocalAuth("246810").isSuccess)
        assertEquals(deriveCredentialKey("246810"), prefs.getString("local_pin_hash", null))
        assertTrue(AppSession.prefs!!.isAppLockEnabled())
        val busy = mutableStateOf(true)
        LocalPinSaver(ServiceLocator.storeHolder, false, mutableStateOf("135790"), busy, mutableStateOf(0)) {}.invoke(this)
        assertEquals(deriveCredentialKey("135790"), prefs.getString("local_pin_hash", null))
        assertEquals("none", prefs.getString("biometric_preference", null))
    }

    @Test
    fun appLocksAfterIdleAndOnScreenOffAndUnlocksWithThePin() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val lock = AppSession.appLockManager!!
        fun wait(ms: Long) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
        lock.unlock(); wait(2_000)
        controller.pause().stop(); wait(10_000); controller.start().resume()
        assertFalse(lock.isLocked())
        controller.pause().stop(); wait(31_000); controller.start().resume()
        assertTrue(lock.isLocked())

        lock.unlock(); wait(2_000)
        controller.get().sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF)); wait(31_000)
        lock.onResume(controller.get())
        assertTrue(lock.isLocked())

        // At the lock, only the app-lock PIN unlocks; it starts the PIN session.
        runBlocking { LocalPinStore(ServiceLocator.storeHolder).activateLocalAuth("246810") }
        assertFalse(unlockWithPin("111111"))
        assertTrue(lock.isLocked())
        assertTrue(unlockWithPin("246810"))
        assertFalse(lock.isLocked())
        assertTrue(prefs.getLong("last_pin_verified_at", 0L) > 0L)
        controller.pause().stop().destroy()
    }

    @Test
    fun refreshedTokensAreSaved() = runBlocking {
        account("fresh1")
        val login = ApiClient.login("fresh1", "123456").getOrThrow()
        ApiClient.authToken = login.accessToken; ApiClient.refreshToken = login.refreshToken
        assertEquals(RefreshOutcome.Refreshed, ApiClient.refreshSession(null))
        assertNotEquals(login.accessToken, ApiClient.authToken)
        assertEquals(ApiClient.authToken, prefs.getString("auth_token", null))
        assertEquals(ApiClient.refreshToken, prefs.getString("refresh_token", null))
    }

    @Test
    fun sessionExpiryBannerShowsInTheLastTwoDays() = runBlocking {
        account("exp1")
        assertNull(signIn("exp1", "123456"))
        val banner = mutableStateOf<SessionExpiryInfo?>(null)
        val producer = object : ProduceStateScope<SessionExpiryInfo?>, MutableState<SessionExpiryInfo?> by banner, CoroutineScope by this {
            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = awaitCancellation()
        }
        val store = ScreenState(SharedStore())
        suspend fun read(route: String) =
            (SuspendTasks(route, store, null, 2.toByte()) as suspend ProduceStateScope<SessionExpiryInfo?>.() -> Unit).invoke(producer)
        // The stand-in server's sessions end within the hour.
        read("home")
        assertEquals("org-local", banner.value?.orgId)
        assertEquals(1, banner.value?.daysLeft)
        read("org_verify")
        assertNull(banner.value)
        SessionExpiryAction(store, SessionExpiryInfo("org-local", 0L, 1), mutableIntStateOf(0), 0).invoke()
        read("home")
        assertNull(banner.value)
    }

    @Test
    fun sessionExpiryBannerButtonsDoWhatTheySay() {
        account("exp2")
        assertNull(signIn("exp2", "123456"))
        val store = ScreenState(SharedStore())
        lateinit var nav: NavHostController
        // The navigation layout as the app shows it, with the banner for the signed-in organisation.
        val screen = show {
            nav = rememberNavController()
            appNavigationLayout(WindowInsets(0, 0, 0, 0), Color.Black, false, nav, "org_verify",
                AndroidNavigationPlatform(RuntimeEnvironment.getApplication()), null, store, { _, _ -> null }, rememberCoroutineScope(),
                AppGlobals.eventBus(), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf<String?>(null),
                mutableStateOf(SessionExpiryInfo("org-local", 0L, 1)), mutableIntStateOf(0))
        }
        fun tapText(resource: StringResource) {
            val label = runBlocking { getString(resource) }
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            all(screen.semanticsOwner.rootSemanticsNode).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }.config[SemanticsActions.OnClick].action!!()
            ShadowLooper.idleMainLooper()
        }
        tapText(StringResources3.sessionExpiryDontShowAgain.value as StringResource)
        assertEquals("1", store.preferences.getString(ScreenState.dismissedKey("org-local")))
        assertEquals("org_verify", nav.route)
        tapText(StringResources3.sessionExpirySignInNow.value as StringResource)
        assertEquals("login_with_id/{orgId}/{orgName}?reauth={reauth}", nav.route)
        assertEquals("true", nav.currentBackStackEntry?.arguments?.getString("reauth"))
    }

    @Test
    fun changeCredentialSetsTheNewSecret() {
        account("change1")
        assertNull(signIn("change1", "123456"))
        fun change(current: String, next: String): String? {
            val error = mutableStateOf<String?>(null)
            var closed = false
            runBlocking {
                ChangePasswordClick("pin policy", "password policy", "mismatch", "failed", this, mutableStateOf(next), error,
                    mutableStateOf(next), mutableStateOf(current), mutableStateOf(false), ServiceLocator.contactHolder) { closed = true }()
            }
            return if (closed) null else error.value
        }
        assertEquals("pin policy", change("123456", "12345"))
        assertEquals("failed", change("123456", "123456"))
        // A wrong current PIN is refused with the dialog's message, and the server keeps the secret.
        assertEquals("failed", change("000000", "729046"))
        assertEquals("123456", TestServer.server.state.accounts["change1"]!!.secret)
        assertNull(change("123456", "correct horse"))
        assertEquals("password", prefs.getString("credential_kind", null))
        assertTrue(runBlocking { ApiClient.login("change1", "correct horse") }.isSuccess)
        // The old PIN is refused afterwards, with the sign-in form's message.
        assertEquals("invalid", signIn("change1", "123456"))
        // The account is deleted with the new secret, checked against the key saved with the change.
        val session = ServiceLocator.pinListener!!.getPinResult()!!
        runBlocking { sessionRefreshAction("wrong secret", session, mutableStateOf("correct horse"), mutableStateOf(""), mutableStateOf(true),
            FileSharer(RuntimeEnvironment.getApplication(), ' '), "failed") }
        assertFalse(TestServer.server.state.accounts.containsKey("change1"))
    }

    @Test
    fun forcedChangeShowsItsOwnMismatchError() {
        val screen = show { ChangeCredentialScreen("123456", false) {} }
        screen.type("change_input_new", "correct horse")
        screen.type("change_input_confirm", "correct house")
        screen.tap("change_btn_submit") { runCatching { screen.node("change_text_error") }.isSuccess }
        val shown = screen.node("change_text_error").config[SemanticsProperties.Text].joinToString("")
        assertEquals(runBlocking { getString(LazyRegistry3.changeErrorMismatch.value as StringResource) }, shown)
    }

    @Test
    fun signOutEndsTheSessionHereAndOnTheServer() = runBlocking {
        account("out1")
        assertNull(signIn("out1", "123456"))
        val token = ApiClient.authToken!!
        AndroidNavigationPlatform(RuntimeEnvironment.getApplication()).logout()
        assertNull(ApiClient.authToken)
        assertNull(prefs.getString("auth_token", null))
        assertNull(TestServer.server.state.sessionForToken(token))
    }

    @Test
    fun settingsTabSignOutAsksThenEndsTheSessionAndOpensSignIn() {
        account("out2")
        assertNull(signIn("out2", "123456"))
        val token = ApiClient.authToken!!
        val platform = AndroidNavigationPlatform(RuntimeEnvironment.getApplication())
        lateinit var nav: NavHostController
        // The home route as the navigation host draws it; the sign-in route names itself.
        val screen = show {
            nav = rememberNavController()
            val scope = rememberCoroutineScope()
            NavHost(nav, "home") {
                composable("home") { mainTabsContent(platform, { _: Any?, _: Any? -> null }, nav, scope, this, it) }
                composable("org_verify") { androidx.compose.material3.Text("sign in") }
            }
        }
        screen.tap("home_tab_settings") { true }
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500))
        // The settings tab's sign-out button asks first, in a dialog (a window of its own).
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun ViewRootForTest.press(text: String) = all(semanticsOwner.unmergedRootSemanticsNode).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            all(n).any { t -> t.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }.config[SemanticsActions.OnClick].action!!()
        screen.press(runBlocking { getString(app.core.generated.resources.Res.string.sign_out_button) })
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500))
        assertNotNull(TestServer.server.state.sessionForToken(token))
        val global = Class.forName("android.view.WindowManagerGlobal")
        val dialog = composeRoot((global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).last() as View)!!
        dialog.press(runBlocking { getString(app.core.generated.resources.Res.string.sign_out_confirm) })
        repeat(200) { if (nav.currentDestination?.route != "org_verify" || ApiClient.authToken != null) { Thread.sleep(25); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(25)) } }
        assertEquals("org_verify", nav.currentDestination?.route)
        assertNull(ApiClient.authToken)
        assertNull(TestServer.server.state.sessionForToken(token))
    }

    @Test
    fun deleteAccountNeedsTheSecretThenRemovesTheAccountAndWipes() = runBlocking {
        account("del1")
        assertNull(signIn("del1", "123456"))
        // Settings' delete account: a wrong secret deletes nothing and says so, the right one deletes.
        show { SettingsScreen() }.tap("settings_delete_account") { true }
        ShadowLooper.idleMainLooper()
        // The dialog draws in a window of its own, the last one added.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val dialog = composeRoot((global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).last() as View)!!
        val wrong = getString(StringResources3.settingsDeleteAccountWrongPin.value as StringResource)
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun saysWrong() = all(dialog.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == wrong } == true }
        dialog.type("delete_account_secret", "654321")
        dialog.tap("delete_account_confirm") { saysWrong() }
        assertTrue(saysWrong())
        assertTrue(TestServer.server.state.accounts.containsKey("del1"))
        dialog.type("delete_account_secret", "123456")
        dialog.tap("delete_account_confirm") { ApiClient.authToken == null }
        assertFalse(TestServer.server.state.accounts.containsKey("del1"))
        assertNull(prefs.getString("user_id", null))
        assertNull(ApiClient.authToken)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun ssoSignInOpensTheProviderInACustomTabAndItsRedirectSignsIn() = runBlocking {
        TestServer.server.addAccount("sso1", "", orgId = "org-local", sso = true)
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        val (inProgress, awaiting, received) = List(3) { mutableStateOf(false) }
        val error = mutableStateOf<String?>(null)
        // The sign-in screen's steps: the redirect flow it is given, the button's start, the finish once the redirect is in.
        val watch = DisposableEffectScope().observeSsoCallbacks(ThreadPoolHolder.defaultExecutor as Flow<SsoRedirectResult>, this, awaiting, received, inProgress)
        beginSsoSignIn(inProgress, error, "start failed", awaiting, "network")
        val tab = app.nextStartedActivity
        assertTrue(awaiting.value && tab.hasExtra("android.support.customtabs.extra.SESSION"))
        // The stub identity provider signs in the user it is told and answers with the redirect's code and state.
        val answer = Json.parseToJsonElement(java.net.URL(tab.dataString + "&user=sso1").readText()) as JsonObject
        // The redirect reaches the app as its host hands it in.
        ThreadPoolHolder.defaultExecutor.emit(SsoRedirectResult(answer["code"]!!.jsonPrimitive.content, answer["state"]!!.jsonPrimitive.content, null))
        var signedIn = false
        resumeSsoLogin("failed", inProgress, error, received, AppSession.sessionStore, "org-local", "Local Org", null, { signedIn = true }, "", "", "", "", "")
        watch.dispose()
        assertTrue(signedIn)
        assertEquals("sso1", ApiClient.getUserId())
    }

    @Test
    fun orgVerifyFindsTheOrganisationByItsCode() {
        var org: Pair<String, String>? = null
        val screen = show { OrgVerificationScreen({ _, _, _ -> }, { id, name, _ -> org = id to name }, { _, _, _ -> }, { _, _, _ -> null }) }
        screen.type("org_field_code", "NOPE")
        // A code the server doesn't serve goes nowhere.
        screen.tap("org_btn_sign_in") { false }
        assertNull(org)
        screen.type("org_field_code", "local")
        screen.tap("org_btn_sign_in") { org != null }
        assertEquals("org-local" to "Local Org", org)
    }

    @Test
    fun deviceSetupRegistersANewAccountOfTheOrganisation() {
        assertNull(runBlocking { submitSetup("Frank", "org-local", "Local Org") })
        val userId = prefs.getString("user_id", null)!!
        assertEquals("org-local", TestServer.server.state.accounts[userId]?.orgId)
        assertEquals("Frank", prefs.getString("display_name", null))
        assertEquals(ApiClient.authToken, prefs.getString("auth_token", null))
    }

    /** The app's navigation graph (AppNavGraph) on a controller of its own, starting at onboarding. */
    private fun navGraph(platform: AndroidNavigationPlatform): NavHostController {
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph("onboarding", null, AppNavGraph(nav, platform, null, mutableStateOf(null), mutableStateOf(null),
            mutableStateOf(false), ScreenState(SharedStore()), mutableStateOf(0), null, null, null))
        return nav
    }

    private val NavHostController.route get() = currentDestination?.route

    /** A new install of a build without a fixed organisation, walked through the app's navigation layout from its screens. */
    @Test
    fun aNewInstallWalksOnboardingOrgJoinRequestDeviceSetupAndLocalPinToHome() {
        // This build fixes its organisation (SecureCommApp), which skips onboarding and makes org_verify the sign-in form; the
        // walk is that of the same config without one, whose new install starts at onboarding (AppNavigation's start route).
        val config = AppConfigHolder.config!!
        AppConfigHolder.config = with(config) { AppBuildConfig(serverUrl, serverHost, certPinPrimary, certPinBackup, isDebug, appVersionCode,
            appVersionName, isUiTest, allowEmulator, callStunUrl, callTurnUrl, callTurnUser, callTurnPassword, "", "", "", ssoOnly, ssoScheme,
            ssoPrimary, appDisplayName, flavorId, telemetryEnabled, telemetryInDebug, locationMonitoring) }
        try {
            val platform = AndroidNavigationPlatform(RuntimeEnvironment.getApplication())
            lateinit var nav: NavHostController
            // Onboarding animates without end: while it shows, frames follow the clock, so the looper can idle.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true)
            fun start(route: String) = show {
                nav = rememberNavController()
                appNavigationLayout(WindowInsets(0, 0, 0, 0), Color.Black, false, nav, route, platform, null, ScreenState(SharedStore()),
                    { _, _ -> null }, rememberCoroutineScope(), AppGlobals.eventBus(), mutableStateOf(false), mutableStateOf(false),
                    mutableStateOf(false), mutableStateOf<String?>(null), mutableStateOf<SessionExpiryInfo?>(null), mutableIntStateOf(0))
            }
            var screen = start("onboarding")
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            fun nodes() = all(screen.semanticsOwner.unmergedRootSemanticsNode)
            fun has(tag: String) = nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            // A Scaffold's body is composed when it is measured, which these lookups ask for.
            fun fields() = screen.measureAndLayoutForTest().let { nodes() }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            fun shown(label: StringResource) = runBlocking { getString(label) }.let { t -> screen.measureAndLayoutForTest(); nodes().filter { n -> all(n).any { c ->
                c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == t } == true } } }
            fun press(label: StringResource, done: () -> Boolean) {
                shown(label).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
                repeat(600) { if (!done()) { Thread.sleep(25); Snapshot.sendApplyNotifications(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(25)) } }
            }
            // Onboarding's Skip (its Next pages by an animated scroll, which does not move under this host).
            screen.tap("onboarding_btn_skip") { has("org_field_code") }
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
            assertTrue(platform.context.getSharedPreferences("app_state", 0).getBoolean("onboarding_done", false))
            // The organisation's code, then Request to join.
            screen.type("org_field_code", "local")
            screen.tap("org_btn_request_join") { nav.route == "join_request/{orgId}/{orgName}" && !has("org_field_code") && fields().isNotEmpty() }
            assertEquals("join_request/{orgId}/{orgName}", nav.route)
            fields().single().config[SemanticsActions.SetText].action!!(AnnotatedString("Gina Joiner")); ShadowLooper.idleMainLooper()
            press(StringResources.joinSubmit.value as StringResource) { shown(StringResources.joinCheckNow.value as StringResource).isNotEmpty() }
            val id = ServiceLocator.orgPreferenceStore!!.getPendingJoin()!!.requestId
            // The app is closed while the request waits; its next start opens at the pending request (AppNavigation's start route).
            (screen.view.parent as View).let { (it.parent as ViewGroup).removeView(it) }
            val invite = AppGlobals.inviteStore!!.pendingInvite()!!
            org.robolectric.shadows.ShadowChoreographer.setPaused(true) // the request's wait animates without end too
            screen = start("join_request/" + invite.orgId.encodeURLParameter() + "/" + invite.orgName.encodeURLParameter())
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
            assertEquals("join_request/{orgId}/{orgName}", nav.route)
            // The organisation's admin approves it; the screen's Check now finds the approval and opens device setup.
            approveJoin(id)
            press(StringResources.joinCheckNow.value as StringResource) { has("device_setup_btn_continue") }
            screen.tap("device_setup_btn_continue") { nav.route == "local_pin_setup" && !has("device_setup_btn_continue") }
            assertEquals(TestServer.server.state.joinRequests[id]!!.userId, prefs.getString("user_id", null))
            assertEquals("Gina Joiner", prefs.getString("display_name", null))
            // Device setup hands on to the local PIN; its Continue goes home, with nothing of the sign-in left behind.
            assertEquals("local_pin_setup", nav.route)
            fields().forEach { it.config[SemanticsActions.SetText].action!!(AnnotatedString("246810")) }; ShadowLooper.idleMainLooper()
            press(CommonStrings.continueLabel.value) { nav.route == "home" }
            assertEquals("home", nav.route)
            assertNull(nav.previousBackStackEntry)
            assertEquals(deriveCredentialKey("246810"), prefs.getString("local_pin_hash", null))
            assertTrue(AppSession.prefs!!.isAppLockEnabled())
        } finally { AppConfigHolder.config = config; org.robolectric.shadows.ShadowChoreographer.setPaused(false) }
    }

    /** The organisation's admin (the seed's alice) approves join request [id] on the server. */
    private fun approveJoin(id: String) {
        val admin = TestServer.server.state.newSession(TestServer.server.state.accounts["alice"]!!, "", "")
        (java.net.URL(TestServer.server.baseUrl + "/api/org/join-requests/$id/decision").openConnection() as javax.net.ssl.HttpsURLConnection).run {
            sslSocketFactory = TestServer.server.clientSslContext().socketFactory
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", "Bearer " + admin.accessToken)
            outputStream.use { it.write("""{"approve":true}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
    }

    @Test
    fun optionalRoutesExistWithTheirContentAndTheLocationGuideComesBeforeHome() {
        val platform = AndroidNavigationPlatform(RuntimeEnvironment.getApplication())
        assertNull(navGraph(platform).graph.findNode("oem_restriction"))
        assertEquals("home", resolveDefaultRoute(platform))
        platform.oemRestrictionContent = platform.permissionLambda
        platform.locationPermissionContent = platform.permissionLambda
        platform.locationService = Any()
        val nav = navGraph(platform)
        assertNotNull(nav.graph.findNode("oem_restriction"))
        // A sign-in lands on the location guide until it has been shown once.
        StateAction2(platform, nav, mutableStateOf(true), mutableStateOf(true), mutableStateOf(true), 2).invoke()
        assertEquals("location_permission", nav.route)
        // Device setup's hand-on puts the local PIN above that same route, which the PIN's finish goes back to.
        AppNavigationCallbacks(nav, platform).onSetupComplete(nav)
        assertEquals("location_permission", nav.previousBackStackEntry?.destination?.route)
        platform.context.getSharedPreferences("location_permission_guide", 0).edit().putBoolean("shown", true).commit()
        AppNavigationCallbacks(nav, platform).invoke()
        assertEquals("home", nav.route)
    }

    @Test
    fun refreshAfterANetworkFailureKeepsTheSessionAndRenewsItsToken() = runBlocking {
        account("ref1")
        assertNull(signIn("ref1", "123456"))
        val nav = navGraph(AndroidNavigationPlatform(RuntimeEnvironment.getApplication()))
        nav.navigate("home")
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).get()
        TestServer.server.stop()
        try { withTimeoutOrNull(2_000) { CallEventCollector(nav, owner, Ref.LongRef()).emit(Unit) } } finally { TestServer.server.start() }
        assertNotNull(prefs.getString("auth_token", null))
        assertEquals("home", nav.route)
        val token = prefs.getString("auth_token", null)
        CallEventCollector(nav, owner, Ref.LongRef()).emit(Unit)
        assertNotEquals(token, prefs.getString("auth_token", null))
        assertEquals("home", nav.route)
        // With only the secret stored, a network failure keeps the session too.
        prefs.edit().remove("refresh_token").putString("pin_encrypted", "123456").commit()
        TestServer.server.stop()
        try { withTimeoutOrNull(2_000) { CallEventCollector(nav, owner, Ref.LongRef()).emit(Unit) } } finally { TestServer.server.start() }
        assertNotNull(prefs.getString("auth_token", null))
        assertEquals("home", nav.route)
    }

    @Test
    fun biometricUnlockFallsBackToTheAppLockPin() {
        runBlocking { LocalPinStore(ServiceLocator.storeHolder).activateLocalAuth("246810") }
        var unlocked = false
        // Shown in a FragmentActivity, the screen asks for the biometric; its success ends the app lock.
        val lock = AppLockManager {}.also { AppSession.appLockManager = it }
        show(FragmentActivity::class.java) { BiometricUnlockScreen({ unlocked = true }, {}) }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); ShadowLooper.idleMainLooper()
        assertTrue(unlocked)
        assertFalse(lock.isLocked())
        // The system authenticates only an app that declares the biometric permission.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(android.Manifest.permission.USE_BIOMETRIC in app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
        AppSession.appLockManager = null
        unlocked = false
        // A dismissed prompt leaves the screen at its PIN field; Unlock with it empty asks for the biometric again.
        var cancels = 0
        val screen = show(FragmentActivity::class.java) { BiometricUnlockScreen({ unlocked = true }, { cancels++ }) }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled")
        ShadowLooper.idleMainLooper()
        assertEquals(0, cancels)
        screen.tap("unlock_btn") { true }
        assertEquals(1, cancels)
        screen.type("unlock_pin", "111111")
        screen.tap("unlock_btn") { true }
        assertFalse(unlocked)
        screen.type("unlock_pin", "246810")
        screen.tap("unlock_btn") { unlocked }
        assertTrue(unlocked)
        // The PIN setup takes PINs of four digits and more; a longer one is typed in full and unlocks.
        runBlocking { LocalPinStore(ServiceLocator.storeHolder).activateLocalAuth("2468101214") }
        unlocked = false
        screen.type("unlock_pin", "2468101214")
        screen.tap("unlock_btn") { unlocked }
        assertTrue(unlocked)
    }

    @Test
    fun firstPinGivesRecoveryCodesAndOneOfThemResetsThePin() {
        account("rec1", "")
        val codes = mutableStateOf(emptyList<String>())
        val showCodes = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        var done = false
        // The screen passes !hasPin as isPassword, so true for an account without any secret.
        fun first(pin: String) = runBlocking {
            submitPin(true, "hint", "short", true, "mismatch", mutableStateOf(pin), error, mutableStateOf(pin),
                mutableStateOf(false), AccountStatus("rec1", "rec1"), "org-local", mutableStateOf("rec1"), AppSession.sessionStore,
                "Local Org", AppSession.credentialService, codes, mutableStateOf(""), mutableStateOf(false), showCodes,
                mutableStateOf(false), "setup failed", null, { done = true }, mutableStateOf(false), "sso", "invalid", "failed",
                mutableIntStateOf(0), mutableStateOf(false))
        }
        // A first PIN shorter than the policy allows is refused with the hint, and the account keeps no secret.
        first("1357")
        assertEquals("hint", error.value)
        assertEquals("", TestServer.server.state.accounts["rec1"]!!.secret)
        first("135790")
        // Signed in with the new PIN, the codes are shown once; their Done finishes the sign-in.
        assertNull(error.value)
        assertEquals(8, codes.value.size)
        assertTrue(showCodes.value && !done)
        closeRecoveryCodes(null, { done = true }, showCodes)
        assertTrue(done)

        fun reset(code: String, pin: String): Boolean {
            var signedIn = false
            runBlocking {
                confirmCredentialReset(mutableIntStateOf(0), mutableStateOf(code), mutableStateOf(pin), mutableStateOf(pin), error,
                    mutableStateOf(true), mutableStateOf(false), mutableStateOf("rec1"), mutableStateOf(""), mutableStateOf(false),
                    mutableStateOf(false), "code required", "hint", "short", "mismatch", "id required", "id invalid", "org-local",
                    "Local Org", "sso", "invalid", "failed", "reset failed", this, AppSession.sessionStore, { signedIn = true }, null)
            }
            return signedIn
        }
        assertFalse(reset("not-a-code", "246802"))
        assertTrue(reset(codes.value[0], "246802"))
        // A code works once.
        assertFalse(reset(codes.value[0], "975310"))
        assertTrue(runBlocking { ApiClient.login("rec1", "246802") }.isSuccess)
    }
}
