package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.welrotra.android.MainActivity
import com.welrotra.android.StubServerApp
import com.welrotra.android.TestServer
import com.welrotra.android.service.WipeCheckWorker
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.GroupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowProcess
import java.io.File
import java.time.Duration

// By name: the window test runs first, while the controllers the first Application installs
// (once per process) watch the activities; the wipes run last, as their process lives on here.
@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SecurityJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() { TestServer.start() }
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppSession.prefs!!.getPrefs()
    private val state get() = TestServer.server.state

    @Before
    fun device() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        // Each test is a fresh device: its session store lives in this Application's data, as
        // the wipe finds it (AppSession otherwise keeps the store of the first Application).
        AppSession.prefs = null
        AppSession.initialize(context)
    }

    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        repeat(200) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Signs [id] in and keeps the session, as the sign-in form leaves the device; the app's database is open. */
    private fun signIn(id: String): String = runBlocking {
        waitFor("the database") { AppSession.database }
        if (state.accounts[id] == null) TestServer.server.addAccount(id, "135790")
        val login = ApiClient.login(id, "135790").getOrThrow()
        ApiClient.userId = login.userId; ApiClient.authToken = login.accessToken; ApiClient.deviceId = login.deviceId
        AppSession.prefs!!.saveSession(login.userId, login.displayName, "pin-hash", login.accessToken, ApiClient.baseUrl,
            "", "", "", false, login.refreshToken, login.userId, "", 0L, login.deviceId)
        id
    }

    /**
     * The wipe ends the process, which here only records the kill. What the killed process's threads
     * still do afterwards, such as WorkManager's on the database the wipe overwrote, must not reach
     * the app's crash handler: its System.exit(1) would end the test JVM once the class has passed.
     */
    private fun theWipedProcessCrashesNoMore() = Thread.setDefaultUncaughtExceptionHandler { _, _ -> }

    /** The server's policy values, fetched as a POLICY_UPDATE frame has the app fetch them. */
    private fun policy(vararg values: Pair<String, String>) {
        synchronized(state) { state.policyValues.putAll(values) }
        runBlocking { ApiClient.refreshPolicy() }
    }

    @Test
    fun appWindowGetsTheWatermarkAndSecureFlagAsThePolicySays() {
        signIn("mark1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The device entry names no "enabled": it is on.
        synchronized(state) { state.deviceConfigs[ApiClient.deviceId!!] = """{"code":"mark1 / Local Org","issuedAt":1}""" }
        // The start's fetch found no one signed in; the home screen's refresh fetches the text.
        policy("watermarkMode" to "visible")
        LanguageCache.cachedLanguageState.value = null
        UpdateManager.isTrustedUrl = false
        HomeUiState()
        waitFor("the watermark") { LanguageCache.languageFlow.value }
        fun picture(): Bitmap {
            repeat(5) { ShadowLooper.idleMainLooper(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200)) }
            val screen = activity.window.decorView
            return Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        }
        policy("watermarkMode" to "off")
        val plain = picture()
        policy("watermarkMode" to "visible", "watermarkOpacityPercent" to "40")
        assertTrue(LanguageCache.languageFlow.value!!.text.startsWith("mark1 / Local Org"))
        assertFalse(plain.sameAs(picture()))
        policy("watermarkMode" to "off")
        assertTrue(plain.sameAs(picture()))
        // Under this host the integrity check fails, which the window controller counts as a
        // compromise: a change of the switcher policy applies the window flags again, and
        // FLAG_SECURE stays on whatever that policy says.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        policy("hideContentInAppSwitcher" to "false", "screenshotPrevention" to "false")
        picture()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    @Test
    fun lockFollowsTheIdleTimeThePolicySets() {
        signIn("idle1")
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val lock = AppSession.appLockManager!!
        fun away(ms: Long) {
            lock.unlock(); ShadowLooper.idleMainLooper(2_000, java.util.concurrent.TimeUnit.MILLISECONDS)
            controller.pause().stop(); ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
            controller.start().resume()
        }
        policy("autoLockTimeoutMs" to "120000")
        synchronized(state) { state.policyValues.remove("autoLockTimeoutMs") }
        away(31_000)
        assertFalse(lock.isLocked())
        away(121_000)
        assertTrue(lock.isLocked())
        lock.unlock(); controller.pause().stop().destroy()
    }

    @Test
    fun backupRestoresWhatWasBackedUpAndAWrongPasswordRestoresNothing() = runBlocking {
        val me = signIn("back1")
        val session = Credentials(me, me, "", "", "")
        val team = GroupInfo("Back-up crew", listOf(me, "bob"), me)
        AppSession.groups["g-back"] = team
        assertEquals(getString(LazyRegistry2.getBackupCreated()), FeatureRouter.uploadBackup(session, "correct horse"))
        AppSession.groups.remove("g-back")
        FeatureRouter.restoreBackup(session, "wrong horse")
        assertNull(AppSession.groups["g-back"])
        FeatureRouter.restoreBackup(session, "correct horse")
        assertEquals(team, AppSession.groups["g-back"])
    }

    @Test
    fun deviceTransferHandsTheSendersDataToTheReceiverOverTheLocalSocket() {
        val me = signIn("move1")
        ServiceLocator.contactStore().addContact(Contact("bob", "Bob", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        AppSession.groups["g-move"] = GroupInfo("Movers", listOf(me, "bob"), me)
        val snapshot = BackupCipher.buildSnapshot()
        val relay = ServiceLocator.relayClient!!
        // The backup screen's send-to-new-device row opens the sending side.
        lateinit var nav: NavHostController
        val backup = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        backup.setContent {
            nav = rememberNavController()
            NavHost(nav, "backup") { composable("backup") { backupRouteContent(nav, this, it) }; composable("device_transfer_send") {}; composable("device_transfer_receive") {} }
        }
        val send = runBlocking { getString(BackupStrings.cloudBackupTitle) }
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        fun row(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { row(it) }
            ?: n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && send in texts(it) }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        waitFor("the send row") { root(backup.window.decorView)?.let { row(it.semanticsOwner.unmergedRootSemanticsNode) } }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("device_transfer_send", waitFor("the send screen") { nav.currentDestination?.route?.takeIf { it != "backup" } })
        val scope = CoroutineScope(Dispatchers.IO)
        var info: DeviceTransferInfo? = null
        var sent = false
        var stats: RestoreResult? = null
        val error = mutableStateOf<String?>(null)
        // The send screen opens its socket and shows the details as JSON (QR code and copied text).
        startTransfer(scope, {}, { error.value = it }, relay, "start failed", "send failed", { sent = it }, { info = it })
        val code = JsonHolder.codec.encodeToString(DeviceTransferInfo.Companion.serializer() as KSerializer<DeviceTransferInfo>, waitFor("the details") { info })
        // The receive screen: an unreadable code connects to nothing; the sender's code brings its data.
        receiveTransfer(relay, "invalid code", scope, "not a code", { error.value = it }, {}, "receive failed", "connection failed", { stats = it }, {})
        assertEquals("invalid code", error.value)
        receiveTransfer(relay, "invalid code", scope, code, { error.value = it }, {}, "receive failed", "connection failed", { stats = it }, {})
        assertEquals(RestoreResult(snapshot.messages.values.sumOf { it.size }, snapshot.contacts.size, 0), waitFor("the restore") { stats })
        assertTrue(snapshot.contacts.any { it.userId == "bob" })
        waitFor("the sender's end") { sent.takeIf { it } }
        assertNull(error.value)
    }

    @Test
    fun duressPinRowOfTheSecuritySettingsReadsSetOnceThePinIsSaved() {
        signIn("duress1")
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SentrixTheme(true) { SecuritySettingsScreen() } }
        val (set, save) = runBlocking { getString(SecurityStrings.panicPinSet) to getString(SecurityStrings.panicPinSave) }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun nodes() = root(activity.window.decorView)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The panic PIN typed twice and saved: the row above the fields no longer reads "not set".
        waitFor("the fields") { nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { it.size == 2 } }
            .forEach { it.config[SemanticsActions.SetText].action!!(AnnotatedString("135790")); ShadowLooper.idleMainLooper() }
        waitFor("the save button") { nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == save } } } }
            .config[SemanticsActions.OnClick].action!!()
        waitFor("the set row") { (set in texts() && prefs.getString("panic_pin", null) != null).takeIf { it } }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun keyboardPolicyAnnouncesAThirdPartyKeyboardWhileThePolicyForbidsIt() {
        signIn("keys1")
        val keyboard = InputMethodInfo("com.example.keys", "com.example.keys.Ime", "Example keys", null)
        shadowOf(context.getSystemService(InputMethodManager::class.java)).setInputMethodInfoList(listOf(keyboard))
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.id)
        val notice = mutableStateOf<KeyboardInfo?>(null)
        policy("allowThirdPartyKeyboards" to "true")
        refreshKeyboardNotice(context, notice)
        assertNull(notice.value)
        // Forbidden, the app's window announces the keyboard once it is shown.
        policy("allowThirdPartyKeyboards" to "false")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = waitFor("the notice") { ShadowDialog.getLatestDialog() }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        assertTrue(texts(root(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).any { "Example keys" in it })
    }

    @Test
    fun panicPinIsSetBesideTheAppPinAndAtTheLockItWipes() = runBlocking {
        val me = signIn("panic1")
        val store = ServiceLocator.securityStore!!
        // The recovery email is kept once the server has taken it.
        store.saveRecoveryEmail("panic1@example.org")
        assertEquals("panic1@example.org", state.accounts[me]!!.email)
        assertEquals("panic1@example.org", prefs.getString("recovery_email", null))
        assertTrue(runCatching { store.saveRecoveryEmail("nobody") }.isFailure)
        assertEquals("panic1@example.org", prefs.getString("recovery_email", null))
        // The panic PIN: six digits, typed twice alike, not the app PIN.
        assertTrue(LocalPinStore(ServiceLocator.storeHolder).activateLocalAuth("246810").isSuccess)
        val refused = listOf("12345" to "12345", "135791" to "135790", "246810" to "246810")
            .map { (pin, again) -> runCatching { ServiceLocator.pinManager.setPanicPin(store, pin, again) }.exceptionOrNull()?.message }
        assertEquals(3, refused.filterNotNull().toSet().size)
        ServiceLocator.pinManager.setPanicPin(store, "135790", "135790")
        assertTrue(unlockWithPin("246810"))
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
        // Entered at the lock, the panic PIN opens nothing and wipes the device.
        File(context.filesDir, "draft.txt").writeText("secret")
        theWipedProcessCrashesNoMore()
        assertFalse(unlockWithPin("135790"))
        waitFor("the wipe") { ShadowProcess.wasKilled(Process.myPid()).takeIf { it } }
        assertNull(prefs.getString("local_pin_hash", null))
        assertFalse(File(context.filesDir, "draft.txt").exists())
        assertEquals(listOf("duress-event:$me", "wipe-complete:$me"), synchronized(state) { state.wipeEvents.filter { it.endsWith(":$me") } })
    }

    @Test
    fun remoteWipeOrderedByTheServerWipesTheAppsData() {
        val me = signIn("wipe1")
        File(context.filesDir, "draft.txt").writeText("secret")
        synchronized(state) { state.wipeUsers.add(me) }
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        // The check runs in a process of its own, which holds no token or user until it loads the stored ones.
        ApiClient.authToken = null; ApiClient.userId = null
        theWipedProcessCrashesNoMore()
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(WipeCheckWorker::class.java))
        waitFor("the wipe") { ShadowProcess.wasKilled(Process.myPid()).takeIf { it } }
        assertNull(prefs.getString("user_id", null))
        assertNull(ApiClient.authToken)
        assertFalse(File(context.filesDir, "draft.txt").exists())
        assertEquals(listOf("duress-event:$me", "wipe-complete:$me"), synchronized(state) { state.wipeEvents.filter { it.endsWith(":$me") } })
    }
}
