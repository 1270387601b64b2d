package com.welrotra.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.core.AccountStatus
import app.core.AppConfigHolder
import app.core.ServiceLocator
import android.app.LocaleManager
import app.core.lookUpUserId
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        val server: StubServer get() = TestServer.server

        @BeforeClass @JvmStatic
        fun start() { TestServer.start() }
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    @Test
    fun startsOnTheStubServerBehindTheIntegrityLock() {
        assertTrue(RuntimeEnvironment.getApplication() is SecureCommApp)
        // The manifest's provider that hands compose-resources its context, as Android creates it.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        assertEquals(server.baseUrl, AppConfigHolder.config?.serverUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opened from the launcher, the app stays behind the device's lock screen; only a call shows over it.
        assertFalse(Shadows.shadowOf(activity).showWhenLocked)
        ShadowLooper.idleMainLooper(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500))
        val root = composeRoot(activity.window.decorView)!!
        val shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        println("first screen: $shown")
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/first-screen.png")
        // Under this host the device checks fail (no signature, no runtime check), and the app's
        // integrity lock stays in force: it is the first screen.
        assertTrue(shown.toString(), "App locked" in shown)
    }

    @Test
    fun signInLooksUpTheAccountOnTheServer() {
        fun lookUp(id: String): Triple<Int, AccountStatus?, String?> {
            val step = mutableIntStateOf(1)
            val status = mutableStateOf<AccountStatus?>(null)
            val error = mutableStateOf<String?>(null)
            runBlocking {
                lookUpUserId(mutableStateOf(id), "required", "invalid", error, mutableStateOf(false), "not found",
                    status, mutableStateOf(""), mutableStateOf(""), step, "failed")
            }
            return Triple(step.intValue, status.value, error.value)
        }
        val (step, status, error) = lookUp("alice")
        assertEquals(error, 2, step)
        assertTrue(status != null)
        // An id the server doesn't know stays on the first step with the not-found message.
        assertEquals(Triple(1, null, "not found"), lookUp("nobody"))
        // An empty id is caught by the form with its required message, before any lookup.
        assertEquals(Triple(1, null, "required"), lookUp("  "))
    }

    @Test
    fun pickingUrduShowsTheScreenInUrdu() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The settings screen's language row.
        ServiceLocator.appearance!!.setLanguage("ur")
        // Android applies the app's locales and recreates the activity; Robolectric's LocaleManager only keeps them.
        val locales = controller.get().getSystemService(LocaleManager::class.java)!!.applicationLocales
        assertEquals("ur", locales.toLanguageTags())
        RuntimeEnvironment.setQualifiers(locales.toLanguageTags())
        controller.recreate()
        ShadowLooper.idleMainLooper(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500))
        val shown = texts(composeRoot(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(shown.toString(), "سیکیورٹی بلاک شدہ" in shown)
    }
}
