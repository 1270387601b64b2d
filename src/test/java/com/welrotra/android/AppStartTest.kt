package com.welrotra.android

import android.content.Context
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
import app.core.lookUpUserId
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import standin.keystore.AndroidKeyStoreProvider
import stubserver.StubServer
import java.io.File
import java.security.Security

/** The Application of the manifest, started with the stub server's address stored as the client config override. */
class StubServerApp : SecureCommApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        getSharedPreferences("client_config", 0).edit()
            .putString("client_config.v1", AppStartTest.server.info()["clientConfig"].toString()).commit()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun start() {
            // The device's AndroidKeyStore, which Robolectric lacks (stubs/lib/standin/keystore).
            if (Security.getProvider(AndroidKeyStoreProvider.NAME) == null) Security.addProvider(AndroidKeyStoreProvider())
            server = StubServer().start()
            server.seed(File("stubs/server/seed.json"))
            System.setProperty("javax.net.ssl.trustStore", server.trustStoreFile.path)
            System.setProperty("javax.net.ssl.trustStorePassword", server.trustStorePassword)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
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
    }
}
