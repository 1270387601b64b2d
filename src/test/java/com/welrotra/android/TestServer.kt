package com.welrotra.android

import android.content.Context
import standin.keystore.AndroidKeyStoreProvider
import stubserver.StubServer
import java.io.File
import java.security.Security

/** The stub server every job test talks to: started once per test JVM, seeded from stubs/server/seed.json. */
object TestServer {
    private var running: StubServer? = null

    val server: StubServer get() = start()

    @Synchronized
    fun start(): StubServer = running ?: run {
        // The device's AndroidKeyStore, which Robolectric lacks (stubs/lib/standin/keystore).
        if (Security.getProvider(AndroidKeyStoreProvider.NAME) == null) Security.addProvider(AndroidKeyStoreProvider())
        val server = StubServer().start()
        server.seed(File("stubs/server/seed.json"))
        System.setProperty("javax.net.ssl.trustStore", server.trustStoreFile.path)
        System.setProperty("javax.net.ssl.trustStorePassword", server.trustStorePassword)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        running = server
        server
    }
}

/** The Application of the manifest, started with the stub server's address stored as the client config override. */
class StubServerApp : SecureCommApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        getSharedPreferences("client_config", 0).edit()
            .putString("client_config.v1", TestServer.server.info()["clientConfig"].toString()).commit()
    }
}
