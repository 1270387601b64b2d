package stubserver

import io.ktor.network.tls.certificates.buildKeyStore
import io.ktor.network.tls.certificates.saveToFile
import io.ktor.server.application.serverConfig
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.sslConnector
import io.ktor.server.netty.Netty
import io.ktor.server.netty.NettyApplicationEngine
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Base64
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Stand-in for the app's backend (not part of the app): a small in-memory server with the paths and
 * JSON of app/core/ApiClient.kt, over https/wss with a self-signed certificate made at start, bound to
 * 127.0.0.1. See stubs/server/README.md.
 *
 * In-process: `val server = StubServer().start()`; as a process: `java -cp <test class path>
 * stubserver.StubServer [--port N] [--seed seed.json] [--info info.json] [--dir DIR]`, which prints one
 * line `STUB_SERVER_READY <info JSON>` when it listens.
 */
class StubServer(
    private val requestedPort: Int = 0,
    /** Where the keystore, truststore and certificate files go. */
    val dir: File = Files.createTempDirectory("stub-server").toFile(),
) {
    val state = State()
    val adminKey: String = State.token()
    internal val policyKey: ByteArray = ByteArray(32).also { SecureRandom().nextBytes(it) }
    internal val tunnel = Tunnel(this)

    private val password = State.token()
    private val keyStore: KeyStore = buildKeyStore {
        certificate(ALIAS) {
            password = this@StubServer.password
            domains = listOf("localhost")
            ipAddresses = listOf(InetAddress.getByName(HOST))
            daysValid = 30
        }
    }

    val certificate: X509Certificate = keyStore.getCertificate(ALIAS) as X509Certificate

    /** The certificate pin in the app's form: Base64 of the SHA-256 of the SubjectPublicKeyInfo. */
    val pin: String = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(certificate.publicKey.encoded))

    /** A PKCS12 truststore holding only the server certificate (for javax.net.ssl.trustStore). */
    val trustStoreFile: File = File(dir, "stub-server-truststore.p12")
    val trustStorePassword: String = "changeit"
    val certificateFile: File = File(dir, "stub-server-cert.pem")

    private var engine: EmbeddedServer<NettyApplicationEngine, NettyApplicationEngine.Configuration>? = null

    var port: Int = 0
        private set
    val baseUrl: String get() = "https://$HOST:$port"
    val relayUrl: String get() = "wss://$HOST:$port/ws"

    fun start(): StubServer {
        dir.mkdirs()
        keyStore.saveToFile(File(dir, "stub-server-keystore.jks"), password)
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry(ALIAS, certificate) }
        trustStoreFile.outputStream().use { trust.store(it, trustStorePassword.toCharArray()) }
        certificateFile.writeText("-----BEGIN CERTIFICATE-----\n" +
            Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(certificate.encoded) + "\n-----END CERTIFICATE-----\n")

        val routes = Routes(this)
        val server = embeddedServer(Netty, serverConfig { module { routes.install(this) } }) {
            enableHttp2 = false
            sslConnector(keyStore, ALIAS, { password.toCharArray() }, { password.toCharArray() }) {
                host = HOST
                // A restart after stop() keeps the port, so clients find the server again.
                port = if (this@StubServer.port != 0) this@StubServer.port else requestedPort
            }
        }
        server.start(wait = false)
        engine = server
        port = runBlocking { server.engine.resolvedConnectors().first().port }
        return this
    }

    fun stop() {
        engine?.stop(100, 2000)
        engine = null
    }

    /** An SSLContext that trusts this server's certificate, for test clients. */
    fun clientSslContext(): SSLContext {
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry(ALIAS, certificate) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }
        return SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }
    }

    /** Adds an organisation; tests and the seed file use it. */
    fun addOrg(id: String, name: String, code: String): Org = state.addOrg(id, name, code)

    /** Adds an account signing in with [secret] (a PIN or a password). */
    @JvmOverloads
    fun addAccount(userId: String, secret: String, displayName: String = userId, isAdmin: Boolean = false,
                   orgId: String? = null, sso: Boolean = false): Account =
        state.addAccount(userId, secret, displayName, isAdmin, orgId, sso)

    /** One account from JSON {userId, secret, displayName?, isAdmin?, orgId?, sso?, mustChangeCredential?}. */
    fun seedAccount(o: JsonObject): Account {
        fun s(k: String) = (o[k] as? JsonPrimitive)?.contentOrNull
        fun b(k: String) = (o[k] as? JsonPrimitive)?.booleanOrNull ?: false
        val userId = s("userId") ?: throw IllegalArgumentException("userId required")
        val secret = s("secret") ?: s("pin") ?: throw IllegalArgumentException("secret required")
        return state.addAccount(userId, secret, s("displayName") ?: userId, b("isAdmin"), s("orgId"), b("sso"), b("mustChangeCredential"))
            .also { it.position = s("position"); it.department = s("department") }
    }

    /**
     * Loads a seed file: {orgs: [{id, name, code}], accounts: [...], iceServers: [...], policy: {k: v},
     * settings: {key: {name: value}}, version: {minVersion, latestVersion, updateUrl, killedVersions, sha256}}.
     */
    fun seed(file: File) {
        val root = wire.parseToJsonElement(file.readText()) as JsonObject
        fun JsonObject.s(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull
        (root["orgs"] as? JsonArray)?.forEach { val o = it as JsonObject; addOrg(o.s("id")!!, o.s("name")!!, o.s("code")!!) }
        (root["accounts"] as? JsonArray)?.forEach { seedAccount(it as JsonObject) }
        synchronized(state) {
            (root["iceServers"] as? JsonArray)?.let { a -> state.iceServers = a.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } }
            (root["policy"] as? JsonObject)?.forEach { (k, v) -> state.policyValues[k] = (v as? JsonPrimitive)?.contentOrNull ?: v.toString() }
            (root["settings"] as? JsonObject)?.forEach { (k, v) ->
                state.settings[k] = (v as JsonObject).mapValues { (it.value as? JsonPrimitive)?.contentOrNull ?: it.value.toString() }
            }
            (root["version"] as? JsonObject)?.let { v ->
                fun i(k: String) = (v[k] as? JsonPrimitive)?.intOrNull ?: 0
                state.version = State.VersionConfig(i("minVersion"), i("latestVersion"), v.s("updateUrl").orEmpty(),
                    (v["killedVersions"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }.orEmpty(), v.s("sha256").orEmpty())
            }
        }
    }

    /** What a test needs to reach the server: port, URLs, pin, truststore, admin key, client_config.v1. */
    fun info(): JsonObject = buildJsonObject {
        put("port", port); put("baseUrl", baseUrl); put("relayUrl", relayUrl); put("pin", pin)
        put("trustStore", trustStoreFile.absolutePath); put("trustStorePassword", trustStorePassword)
        put("trustStoreType", "PKCS12"); put("certificate", certificateFile.absolutePath); put("adminKey", adminKey)
        put("clientConfig", buildJsonObject {
            put("serverUrl", baseUrl); put("serverHost", HOST); put("certPinPrimary", pin); put("certPinBackup", pin)
        })
    }

    companion object {
        const val HOST = "127.0.0.1"
        private const val ALIAS = "stub-server"

        @JvmStatic
        fun main(args: Array<String>) {
            var port = 0
            var seed: File? = null
            var infoFile: File? = null
            var dir: File? = null
            var i = 0
            while (i < args.size) {
                when (args[i]) {
                    "--port" -> port = args[++i].toInt()
                    "--seed" -> seed = File(args[++i])
                    "--info" -> infoFile = File(args[++i])
                    "--dir" -> dir = File(args[++i])
                    else -> { System.err.println("unknown argument ${args[i]}"); System.exit(2) }
                }
                i++
            }
            val server = if (dir != null) StubServer(port, dir) else StubServer(port)
            seed?.let { server.seed(it) }
            server.start()
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            val info = server.info().toString()
            infoFile?.let { f -> f.absoluteFile.parentFile?.mkdirs(); File(f.path + ".tmp").apply { writeText(info) }.renameTo(f) }
            println("STUB_SERVER_READY $info")
            System.out.flush()
            Thread.currentThread().join()
        }
    }
}
