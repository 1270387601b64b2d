package app.core

import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner

/**
 * The engine settings StringProvider kinds 12 to 14 build for each REST client: the server host
 * the pins are bound to, the pins, the timeouts in milliseconds and the server URL.
 * LambdaDispatcher kind 10 applies them to the engine through [EngineConfigLambda].
 */
class ClientEngineFactory(
    val serverHost: String?,
    val pins: List<*>,
    val connectTimeoutMillis: Long,
    val readTimeoutMillis: Long,
    val writeTimeoutMillis: Long,
    val debug: Boolean,
    val serverUrl: String?,
) {
    /** Kinds 12 and 13: one timeout for connect, and one for read and write. */
    constructor(serverHost: String?, pins: List<*>, connectTimeoutMillis: Long, readTimeoutMillis: Long, serverUrl: String?) :
        this(serverHost, pins, connectTimeoutMillis, readTimeoutMillis, readTimeoutMillis, false, serverUrl)
}

/** Engine block of LambdaDispatcher kind 10: kind 0 sets the timeouts and pins of [factory]. */
class EngineConfigLambda(private val factory: ClientEngineFactory, private val kind: Int) : (HttpClientEngineConfig) -> Unit {
    override fun invoke(config: HttpClientEngineConfig) {
        val okHttpConfig = config as OkHttpConfig
        okHttpConfig.config {
            connectTimeout(factory.connectTimeoutMillis, TimeUnit.MILLISECONDS)
            readTimeout(factory.readTimeoutMillis, TimeUnit.MILLISECONDS)
            writeTimeout(factory.writeTimeoutMillis, TimeUnit.MILLISECONDS)
            // Each pin is bound to the server host, as for the relay client (DispatchingAction 12).
            val host = factory.serverHost
            if (!host.isNullOrBlank() && factory.pins.isNotEmpty()) {
                val pinner = CertificatePinner.Builder()
                for (pin in factory.pins) pinner.add(host, "sha256/$pin")
                certificatePinner(pinner.build())
            }
        }
    }
}
