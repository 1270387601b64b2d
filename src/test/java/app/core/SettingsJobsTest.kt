package app.core

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.welrotra.android.MainActivity
import com.welrotra.android.StubServerApp
import com.welrotra.android.TestServer
import com.welrotra.android.kp.R
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.State
import app.core.generated.resources.Res
import com.welrotra.crypto.signal.SignalMessageEnvelope
import com.welrotra.crypto.signal.libsignal.DbSignalProtocolStore
import com.welrotra.crypto.signal.libsignal.InMemoryLibsignalRecordStore
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager
import java.io.ByteArrayOutputStream
import java.net.URL
import java.security.MessageDigest
import java.time.Duration
import javax.net.ssl.HttpsURLConnection

@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() { TestServer.start() }
    }

    private fun idle() { ShadowLooper.idleMainLooper(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500)) }

    /** Runs what a test left on the main looper (Compose's notice of a state write among it): a dispatch still
     *  pending when a test ends is dropped, and no later test's screen effects run after it. FileProvider's roots,
     *  kept for the process, are dropped too: each test's app has cache folders of its own. */
    @After
    fun settle() {
        idle()
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** The home screen as the app opens it, switched to its settings tab; gives the window it draws in. */
    private fun settingsTab(): View {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HomeScreen() }
        idle()
        tapLabel(activity.window.decorView) { it.config.getOrNull(SemanticsProperties.TestTag) == "home_tab_settings" }
        return activity.window.decorView
    }

    /** Taps the settings screen's [row] in [settings], then [option] in the picker it opens (a window of its own). */
    private fun pickInSettings(settings: View, row: StringResource, option: StringResource) {
        val (title, label) = runBlocking { getString(row) to getString(option) }
        fun labelled(text: String) = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        tapLabel(settings, labelled(title))
        val global = Class.forName("android.view.WindowManagerGlobal")
        tapLabel((global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).last() as View, labelled(label))
    }

    /** Taps the clickable node of [view]'s Compose content that holds a node matching [match]. */
    private fun tapLabel(view: View, match: (SemanticsNode) -> Boolean) {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        all(root(view)!!.semanticsOwner.unmergedRootSemanticsNode).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any(match) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun themeAndTextSizePicksRedrawTheScreen() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun titleHeight(): Float { idle()
            return all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "App locked" } == true }.boundsInRoot.height }
        fun edge(): Int { idle()
            val screen = activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            return bitmap.getPixel(1, screen.height / 2) }
        // The settings tab's theme and text size rows, each picked in the sheet it opens; the app redraws.
        val settings = settingsTab()
        pickInSettings(settings, Res.string.theme_title, Res.string.theme_light)
        val light = edge()
        pickInSettings(settings, Res.string.theme_title, Res.string.theme_dark)
        assertTrue(Color.luminance(edge()) < Color.luminance(light))
        val normal = titleHeight()
        pickInSettings(settings, Res.string.text_size_title, Res.string.text_size_extra_large)
        assertTrue(titleHeight() > normal)
        // Both are kept for the next start.
        val prefs = AppSession.prefs!!.getPrefs()
        assertEquals("dark", prefs.getString("theme_mode", null))
        assertEquals(1.3f, prefs.getFloat("font_scale", 1f))
    }

    @Test
    fun urduPickedAsTheLanguageIsKeptAndLaysTheAppOutRightToLeft() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val app = RuntimeEnvironment.getApplication()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The settings tab's language row, Urdu picked in its sheet: the pick reaches the system, which keeps it for the next start.
        pickInSettings(settingsTab(), Res.string.language_title, Res.string.language_urdu)
        assertEquals("ur", app.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        assertEquals("ur", AppSession.prefs!!.getPrefs().getString("language", null))
        first.pause().stop().destroy()
        // The app as the system starts it again in Urdu: its screens run right to left.
        val qualifiers = RuntimeEnvironment.getQualifiers()
        RuntimeEnvironment.setQualifiers("ur")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            assertEquals(View.LAYOUT_DIRECTION_RTL, (root(activity.window.decorView) as View).layoutDirection)
        } finally {
            RuntimeEnvironment.setQualifiers(qualifiers)
        }
    }

    @Test
    fun sessionListShowsThisDeviceAndAnotherAndOneIsTerminated() {
        TestServer.server.addAccount("settings1", "123456")
        ApiClient.authToken = runBlocking { ApiClient.login("settings1", "123456").getOrThrow() }.accessToken
        // The same account signs in on a second device.
        (URL(TestServer.server.baseUrl + "/api/auth/login").openConnection() as HttpsURLConnection).run {
            sslSocketFactory = TestServer.server.clientSslContext().socketFactory
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"userId":"settings1","secret":"123456","deviceId":"tablet"}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        // The session management screen, as its route draws it, lists this device and the tablet.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { val nav = rememberNavController()
            NavHost(nav, "session_management") { composable("session_management") { sessionManagementRoute(nav, this, it) } } }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun nodes() = all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        fun texts(n: SemanticsNode) = all(n).flatMap { t -> t.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        fun shown() = texts(nodes().first())
        fun server() = TestServer.server.state.let { synchronized(it) { it.sessions.values.filter { s -> s.userId == "settings1" }.map { s -> s.accessToken } } }
        val tablet = TestServer.server.state.let { synchronized(it) { it.sessions.values.single { s -> s.deviceId == "tablet" && s.userId == "settings1" }.id } }
        val (thisDevice, other) = runBlocking { getString(Res.string.sessions_this_device) to getString(Res.string.sessions_label, tablet.take(8)) }
        await { idle(); shown().let { thisDevice in it && other in it } }
        // The tablet's row has the screen's terminate action (this device's has none); it ends the tablet's session.
        val terminate = activity.getString(R.string.session_mgmt_terminate)
        nodes().single { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && terminate in texts(n) }.config[SemanticsActions.OnClick].action!!.invoke()
        await { idle(); server() == listOf(ApiClient.authToken) && shown().let { thisDevice in it && other !in it } }
    }

    /** Signs [id] in as the sign-in form leaves the client: its token, user id and device id. */
    private fun signIn(id: String): String {
        TestServer.server.addAccount(id, "123456", "Settings $id")
        val response = runBlocking { ApiClient.login(id, "123456").getOrThrow() }
        ApiClient.authToken = response.accessToken; ApiClient.userId = response.userId; ApiClient.deviceId = response.userId
        return response.accessToken
    }

    /** Runs the main looper until [done] holds, for at most 15 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun contactSeesTheProfilePhotoAndTheNameTheServerHolds() {
        TestServer.server.addAccount("pia", "123456", "Pia")
        val piaToken = runBlocking { ApiClient.login("pia", "123456").getOrThrow() }.accessToken
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Pia's photo is uploaded and her name changed on the server (the profile screen: "maintained by your admin").
        fun upload(token: String) = (URL(TestServer.server.baseUrl + "/api/profile/photo").openConnection() as HttpsURLConnection).run {
            sslSocketFactory = TestServer.server.clientSslContext().socketFactory
            requestMethod = "POST"; doOutput = true; setRequestProperty("Authorization", "Bearer $token")
            outputStream.use { it.write(png) }
            assertEquals(200, responseCode)
        }
        upload(piaToken)
        TestServer.server.state.accounts["pia"]!!.displayName = "Pia Renamed"
        // A contact's app (its user's own photo uploaded too): the home screen's directory sync, then the avatar's loader.
        upload(signIn("settings3"))
        TestServer.server.state.accounts["settings3"]!!.department = "Signals"
        val home = HomeUiState()
        await { home.contacts.value.any { it.userId == "pia" && it.displayName == "Pia Renamed" && it.profilePhotoFileId != null } &&
            UserCache.users.get()["settings3"]?.officialPhotoFileId != null }
        val photo = mutableStateOf<ImageBitmap?>(null)
        runBlocking { BitmapLoader2(home.contacts.value.first { it.userId == "pia" }.profilePhotoFileId, false, 88.dp, photo, "Pia Renamed") }
        assertEquals(40, photo.value!!.width)
        // The own profile screen shows what the directory holds of this user.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProfileScreen(publicKey = "settings3") }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun nodes(view: View) = all(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Its avatar draws the uploaded photo, and a tap on it opens the full-screen viewer (a window of its own) with the photo.
        val described = runBlocking { getString(AboutStrings.photoDescription.value) }
        fun drawn(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(described) == true
        await { idle(); nodes(activity.window.decorView).any { drawn(it) } }
        assertTrue(nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Signals" } })
        nodes(activity.window.decorView).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any { drawn(it) } }.config[SemanticsActions.OnClick].action!!.invoke()
        await { idle(); ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && nodes(d.window!!.decorView).any { drawn(it) } } == true }
    }

    @Test
    fun pickedSoundBecomesTheMessageChannelsSound() {
        val app = RuntimeEnvironment.getApplication()
        val picked = Uri.parse("content://media/internal/audio/media/42")
        // What the notification settings screen does with the ringtone picker's answer for the messages row.
        val onPicked = { kind: NotificationSoundKind, sound: String -> ServiceLocator.orgPreferenceStore!!.setNotificationSound(kind, sound) }
        handleSoundPickerResult(onPicked, mutableStateOf(NotificationSoundKind.MESSAGES),
            ActivityResult(Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked)))
        NotificationHelper(app).showMessageNotification("bob", "dm~bob~sound", "hello")
        assertTrue(app.getSystemService(NotificationManager::class.java)!!.notificationChannels.any { it.id.startsWith("encrypted_messages_") && it.sound == picked })
        // A cancelled pick changes nothing; the picker's "None" is silent, no choice the bundled sound.
        val pending = mutableStateOf<NotificationSoundKind?>(NotificationSoundKind.CALL)
        handleSoundPickerResult({ _, _ -> fail() }, pending, ActivityResult(Activity.RESULT_CANCELED, null))
        assertNull(pending.value)
        val bundled = Uri.parse("android.resource://com.welrotra.android.kp/raw/sentrix_message")
        assertNull(NotificationHelper.parseSoundUri(bundled, ""))
        assertEquals(bundled, NotificationHelper.parseSoundUri(bundled, null))
        // The picker opens on the bundled sound while nothing is chosen, and offers it as its "Default".
        var asked: Intent? = null
        val launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { asked = input }
            override fun unregister() {}
            override val contract get() = ActivityResultContracts.StartActivityForResult()
        }
        RingtonePickerState(app, pending, launcher).launch(NotificationSoundKind.MESSAGES, "Sound", null)
        assertEquals(bundled to bundled, asked!!.let {
            it.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI) to it.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI)
        })
    }

    @Test
    fun theMessageSoundPickedOnTheNotificationSettingsScreenIsTheChannelsSoundAndItsRowsLabel() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ServiceLocator.orgPreferenceStore!!.setNotificationSound(NotificationSoundKind.MESSAGES, null) // as no sound was picked
        activity.setContent { NotificationSettingsScreen() }
        val (title, default) = runBlocking { getString(LocalizedStrings.messageSound.value as StringResource) to getString(Res.string.notifications_sound_default) }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun nodes() = all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        fun texts(n: SemanticsNode) = all(n).flatMap { t -> t.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        fun defaults() = nodes().sumOf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().count { it.text == default } }
        idle()
        // The three sound rows read Default while nothing is chosen; the messages row opens the system's picker.
        assertEquals(3, defaults())
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && title in texts(n) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val picked = Uri.parse("content://media/internal/audio/media/43")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked))
        await { defaults() == 2 } // the messages row names the picked sound now
        NotificationHelper(app).showMessageNotification("bob", "dm~bob~picked", "hello")
        assertTrue(app.getSystemService(NotificationManager::class.java)!!.notificationChannels.any { it.id.startsWith("encrypted_messages_") && it.sound == picked })
    }

    /** Puts an update package on the server as media [id]; gives its SHA-256, as the server's version info names it. */
    private fun serveUpdate(id: String): String {
        val apk = "$id package".toByteArray()
        TestServer.server.state.media[id] = apk
        return MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
    }

    @Test
    fun newerVersionOnTheServerIsOfferedAndItsDownloadOpensTheInstaller() {
        signIn("settings4")
        val sha = serveUpdate("update-apk")
        TestServer.server.state.version = State.VersionConfig(1, 102, "/api/media/update-apk", emptyList(), sha)
        // The home screen starts the policy refresh and update check, once per process (this test's "process" starts fresh).
        UpdateManager.isTrustedUrl = false
        HomeUiState()
        await { UpdateManager.updateFlow.value?.latestVersion == 102 }
        // The dialog offering it reaches the telemetry intake as update_prompt_shown, up to the offered version.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppUpdateDialog() }
        fun intake() = TestServer.server.state.let { synchronized(it) { it.telemetry.joinToString("\n") } }
        await { idle(); AnalyticsTracker.flushSignal.trySend(Unit); "update_prompt_shown" in intake() }
        assertTrue("102" in intake())
        // The dialog (a window of its own) names the server's version; its Update button sends the checked file to the package installer.
        val (body, update) = runBlocking { getString(LazyRegistry.getUpdateDialogBody(), 102) to getString(LazyRegistry.getUpdateDialogUpdate()) }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun texts(n: SemanticsNode) = all(n).flatMap { t -> t.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { all(root(it)!!.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        await { idle(); dialog().any { body in texts(it) } }
        dialog().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && update in texts(n) }.config[SemanticsActions.OnClick].action!!.invoke()
        val app = RuntimeEnvironment.getApplication()
        await { idle(); shadowOf(app).nextStartedActivity?.type == "application/vnd.android.package-archive" }
        // The installer takes a file only from an app that declares it may ask for installs.
        assertTrue(android.Manifest.permission.REQUEST_INSTALL_PACKAGES in app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
        // A file that doesn't match its hash is not installed; a version no newer than the app's isn't offered.
        assertFalse(runBlocking { UpdateManager.downloadUpdate(VersionInfo(31, 1, 102, "/api/media/update-apk", emptyList<Int>(), "00" + sha.drop(2))) })
        TestServer.server.state.version = State.VersionConfig(1, ApiClient.appVersionCode, "/api/media/update-apk", emptyList(), sha)
        runBlocking { UpdateManager.checkForUpdate() }
        assertNull(UpdateManager.updateFlow.value)
    }

    @Test
    fun aVersionTheServerTurnedOffOrNoLongerAcceptsIsCoveredByTheVersionGate() {
        signIn("settings9")
        val sha = serveUpdate("gate-apk")
        val app = ApiClient.appVersionCode
        TestServer.server.state.version = State.VersionConfig(1, app + 1, "/api/media/gate-apk", listOf(app), sha)
        // The home screen's start runs the update check, which finds this version in killedVersions.
        UpdateManager.isTrustedUrl = false
        HomeUiState()
        await { UpdateManager.blockedFlow.value != null }
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            appNavigationLayout(androidx.compose.foundation.layout.WindowInsets(0, 0, 0, 0), androidx.compose.ui.graphics.Color.Black, false,
                rememberNavController(), "org_verify", AndroidNavigationPlatform(activity), null, ScreenState(SharedStore()), { _, _ -> null },
                androidx.compose.runtime.rememberCoroutineScope(), AppGlobals.eventBus(), mutableStateOf(false), mutableStateOf(false),
                mutableStateOf(false), mutableStateOf<String?>(null), mutableStateOf<SessionExpiryInfo?>(null), androidx.compose.runtime.mutableIntStateOf(0))
        }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun nodes() = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.let { all(it) }
        fun shows(resource: StringResource) = runBlocking { getString(resource) }.let { t -> nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == t } == true } }
        // The gate covers the app in place of the update dialog; its button installs the server's update.
        await { idle(); shows(LazyRegistry.getUnlockVersionDisabled()) }
        assertNull(ShadowDialog.getLatestDialog())
        val now = runBlocking { getString(LazyRegistry.getUnlockVersionUpdateNow()) }
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == now } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await { idle(); shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.type == "application/vnd.android.package-archive" }
        // A minVersion above this one asks for the update instead; a version the server accepts again is let through.
        TestServer.server.state.version = State.VersionConfig(app + 1, app + 1, "/api/media/gate-apk", emptyList(), sha)
        runBlocking { UpdateManager.checkForUpdate() }
        await { idle(); shows(LazyRegistry.getUnlockVersionRequired()) }
        TestServer.server.state.version = State.VersionConfig(1, app, "/api/media/gate-apk", emptyList(), sha)
        runBlocking { UpdateManager.checkForUpdate() }
        await { idle(); !shows(LazyRegistry.getUnlockVersionRequired()) && UpdateManager.blockedFlow.value == null }
    }

    @Test
    fun telemetryCrashAndSecurityEventsReachTheIntake() {
        // The crash handler's report, handed to the event buffer at the next start, before anyone signs in.
        ApiClient.userId = null; ApiClient.authToken = null
        CrashReporter.writeCrashReport(RuntimeEnvironment.getApplication(), Thread.currentThread(), IllegalStateException("boom"))
        AnalyticsTracker.uploadPending()
        signIn("settings5")
        AnalyticsTracker.trackScreenView("chat/98765432")
        AnalyticsTracker.trackLoginSuccess("pin")
        SecurityChecks.logEvent("SCREENSHOT_TAKEN")
        fun intake() = TestServer.server.state.let { synchronized(it) { (it.telemetry + it.securityEvents).joinToString("\n") } }
        await { "chat/#" in intake() && "IllegalStateException" in intake() && "SCREENSHOT_TAKEN" in intake() }
        // The sanitizer keeps long digit runs out.
        assertFalse("98765432" in intake())
    }

    @Test
    fun aCallThatRangAndEndedReachesTheTelemetryIntake() {
        signIn("settings6")
        val cm = AppSession.callManager!!
        // Bob's call rings here (his signals encrypted on a bundle of this device's) and he hangs up before it is answered.
        val callId = java.util.UUID.randomUUID().toString()
        await { AppSession.libsignalManager != null }
        val bobStore = LibsignalProtocolManager(DbSignalProtocolStore(InMemoryLibsignalRecordStore()), LibsignalProtocolManager.DEFAULT_DEVICE_ID)
        runBlocking { bobStore.initializeSession("settings6", AppSession.libsignalManager!!.generatePreKeyBundle(7, 7)).getOrThrow() }
        fun bob(type: SignalType) = "__CALL_SIG__:" + runBlocking { bobStore.encryptMessage("settings6", SignalingJson.json.encodeToString(
            SignalingMessage.Companion.serializer(), SignalingMessage(java.util.UUID.randomUUID().toString(), callId, "bob", "settings6", type,
                SessionDescription(SdpType.OFFER, "v=0\r\no=- 9 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\n"), null)).toByteArray()).getOrThrow() }
            .let { SignalMessageEnvelope.encodeLibsignal(it.type, it.ciphertext) }
        runBlocking { cm.onIncomingSignal("bob", bob(SignalType.OFFER)) }
        await { cm.activeCall.value?.id == callId }
        runBlocking { cm.onIncomingSignal("bob", bob(SignalType.CALL_END)) }
        await { cm.activeCall.value == null }
        // The call's start and end are tracked and uploaded with the next flush.
        fun intake() = TestServer.server.state.let { synchronized(it) { it.telemetry.joinToString("\n") } }
        await { AnalyticsTracker.flushSignal.trySend(Unit); "call_started" in intake() && "call_ended" in intake() }
        assertTrue("incoming" in intake())
    }

    @Test
    fun aOneToOneTextTheUserSendsIsCountedAtTheTelemetryIntake() {
        signIn("settings8")
        // The 1:1 composer's send.
        val vm = ChatViewModel()
        vm.sendMessage("dm~bob~settings8", "bob", "hello bob")
        // The next flush uploads the count as message_sent, of kind text and outside a group. The send settles
        // first (bob has no keys here): a send left running past its test holds bob's session lock in the next.
        fun intake() = TestServer.server.state.let { synchronized(it) { it.telemetry.joinToString("\n") } }
        await { AnalyticsTracker.flushSignal.trySend(Unit); "message_sent" in intake() && "\"kind\":\"text\",\"group\":\"false\"" in intake() &&
            vm.messageStore.messages.value["dm~bob~settings8"]?.singleOrNull()?.status == MessageStatus.FAILED }
    }

    @Test
    fun homeTabsTheUserOpensReachTheTelemetryIntakeAsScreenViews() {
        signIn("settings7")
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HomeScreen() }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        idle()
        // The home screen opens on the chats tab; the bottom bar's contacts tab is picked.
        all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "home_tab_contacts" }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        fun intake() = TestServer.server.state.let { synchronized(it) { it.telemetry.joinToString("\n") } }
        await { AnalyticsTracker.flushSignal.trySend(Unit); "home/chats" in intake() && "home/contacts" in intake() }
    }

    @Test
    fun aboutDebugInfoNotificationLogsAndResourceMonitorShowTheirData() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val app = RuntimeEnvironment.getApplication()
        CrashReporter.writeCrashReport(app, Thread.currentThread(), IllegalArgumentException("shown on about"))
        NotificationHelper(app).showMessageNotification("bob", "dm~bob~logs", "hi")
        val screen = mutableStateOf(0)
        // Debug info is drawn as its route does, through the platform's content.
        val debugInfo = AndroidNavigationPlatform(app).permissionLambda
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            when (screen.value) {
                0 -> { nav = rememberNavController()
                    NavHost(nav, "about") { composable("about") { aboutRoute(nav, this, it) }; composable("notification_logs") { notificationLogsRoute(nav, this, it) } } }
                1 -> debugInfo.invoke({}, currentComposer, 0)
                else -> ResourceMonitorScreen()
            }
        }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun texts(): List<String> { idle()
            return all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        // About lists the crash reports, debug info the client's server, the logs the logged notifications.
        assertTrue("IllegalArgumentException: shown on about" in texts())
        // About's notification logs row opens the logs.
        val logs = runBlocking { getString(SettingsRegistry.getAboutNotificationLogs()) }
        fun row(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { row(it) }
            ?: n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && all(it).any { t -> t.config.getOrNull(SemanticsProperties.Text)?.any { it.text == logs } == true } }
        row(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("message" in texts())
        // The logs' clear asks first (in a dialog, a window of its own), then empties the log.
        val clear = runBlocking { getString(LocalizedStrings.notificationLogsClear.value as StringResource) }
        fun tap(on: ViewRootForTest) = all(on.semanticsOwner.unmergedRootSemanticsNode).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            all(n).any { t -> t.config.getOrNull(SemanticsProperties.Text)?.any { it.text == clear } == true } }.config[SemanticsActions.OnClick].action!!.invoke()
        tap(root(activity.window.decorView)!!)
        idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        tap(root((global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).last() as View)!!)
        val empty = runBlocking { getString(LocalizedStrings.notificationLogsEmpty.value as StringResource) }
        await { texts().let { empty in it && "message" !in it } && LogStore.notifications.isEmpty() }
        // A signed-in device has its identity, as its reconnect ensures.
        await { AppSession.libsignalManager != null }
        runBlocking { AppSession.ensureSignalIdentity() }
        ApiClient.authToken = "token-kept-off-the-dump"
        // With a session open to a peer, it counts the session and lists the peer.
        val peer = LibsignalProtocolManager(DbSignalProtocolStore(InMemoryLibsignalRecordStore()), LibsignalProtocolManager.DEFAULT_DEVICE_ID)
        runBlocking { AppSession.libsignalManager!!.initializeSession("debugpeer", peer.generatePreKeyBundle(3, 3)).getOrThrow() }
        screen.value = 1
        assertTrue(ApiClient.baseUrl in texts())
        await { texts().let { "debugpeer" in it && "1" in it } }
        // It shows the identity public key, never the private one.
        val keys = SignalManager.instance!!.getKeyManager()!!
        await { Base64.encodeToString(keys.getIdentityPublicKey().serialize(), Base64.NO_WRAP) in texts() }
        assertFalse(Base64.encodeToString(keys.getIdentityPrivateKey().serialize(), Base64.NO_WRAP) in texts())
        // Its full dump goes onto the clipboard without the auth token.
        all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            all(n).any { t -> t.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Copy full debug dump" } == true } }.config[SemanticsActions.OnClick].action!!.invoke()
        val dump = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue("Auth Token: (hidden)" in dump && "token-kept-off-the-dump" !in dump)
        assertTrue("Session Count: 1" in dump && "  - debugpeer" in dump)
        // Its security state is the device's, not the session's.
        assertTrue("Device Rooted: ${AppRuntime.deviceCompromised}" in dump && "Integrity Compromised: ${AppRuntime.integrityFailed}" in dump)
        // The resource monitor samples every five seconds and shows the latest.
        screen.value = 3
        val monitor = ServiceLocator.sessionLazy.value as ResourceMonitor
        await { monitor.samples.value.isNotEmpty() }
        assertTrue((monitor.samples.value.last().memoryMb?.let { "$it MB" } ?: "\u2014") in texts())
        // Its button says it clears the history, and a tap empties the hourly rollups (an older day's among them).
        monitor.aggregateDaily(ResourceSample(System.currentTimeMillis() - 3 * 86_400_000L, 12.5, 150.0, false, "normal", null))
        val seeded = monitor.daily.value.first().date
        val clearHistory = runBlocking { getString(UiStrings2.perfClearHistory.value as StringResource) }
        all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            all(n).any { t -> t.config.getOrNull(SemanticsProperties.Text)?.any { it.text == clearHistory } == true } }.config[SemanticsActions.OnClick].action!!.invoke()
        await { idle(); monitor.daily.value.none { it.date == seeded } }
    }

    @Test
    fun colourSchemePickIsKeptForTheNextStart() {
        ServiceLocator.appearance!!.setColorScheme("teal_tint")
        ColorSchemeStore.selected.value = "default"
        runBlocking { ThemeModeInitializer(2, null, 3)(this) }
        assertEquals("teal_tint", ColorSchemeStore.selected.value)
    }
}
