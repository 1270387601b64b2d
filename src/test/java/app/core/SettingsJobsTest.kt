package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.welrotra.android.MainActivity
import com.welrotra.android.StubServerApp
import com.welrotra.android.TestServer
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.net.URL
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
        // The settings screen's appearance rows.
        val appearance = ServiceLocator.appearance!!
        appearance.setThemeMode("light")
        val light = edge()
        appearance.setThemeMode("dark")
        assertTrue(Color.luminance(edge()) < Color.luminance(light))
        val normal = titleHeight()
        appearance.setTextScale(1.5f)
        assertTrue(titleHeight() > normal)
        // Both are kept for the next start.
        val prefs = AppSession.prefs!!.getPrefs()
        assertEquals("dark", prefs.getString("theme_mode", null))
        assertEquals(1.5f, prefs.getFloat("font_scale", 1f))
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
        val sessions = mutableStateOf<List<SessionInfo>>(emptyList())
        val loading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        runBlocking { refreshSessions(loading, error, sessions, this) }
        assertEquals(listOf(false, true), sessions.value.map { it.isCurrent }.sorted())
        // The session management screen's terminate on the other device.
        runBlocking { terminateSession(this, loading, error, sessions, sessions.value.single { !it.isCurrent }) }
        assertEquals(null, error.value)
        assertEquals(listOf(true), sessions.value.map { it.isCurrent })
    }
}
