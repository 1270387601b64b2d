/*
 * Converts the calls configuration from ApiClient into WebRTC ICE servers and caches the last
 * successful result. fetchIceServers checks the cache without locking, then again under the mutex,
 * so concurrent callers with a stale cache share one fetch. A failed fetch returns null and keeps
 * the old entry.
 */
package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.webrtc.PeerConnection

object IceServerProvider {
    @Volatile
    private var cachedServers: CachedServers? = null
    private val mutex = Mutex()

    /**
     * Username and password are set only when the config entry has them.
     */
    fun toIceServers(config: CallsConfigResponse): List<PeerConnection.IceServer> {
        return config.iceServers.map { server ->
            val builder = PeerConnection.IceServer.builder(server.urls)
            server.username?.let { builder.setUsername(it) }
            server.credential?.let { builder.setPassword(it) }
            builder.createIceServer()
        }
    }

    suspend fun fetchIceServers(apiClient: ApiClient): List<PeerConnection.IceServer>? {
        // Cached servers are reused while their expiry is still far enough ahead
        cachedServers?.let { cached ->
            if (cached.expiresAt + 30 - (System.currentTimeMillis() / 1000) > 300) {
                // Reuse needs expiresAt minus now to be above 270 seconds: an expiry 600 seconds
                // ahead gives 630 > 300 and reuses, while one 200 seconds ahead gives 230 and
                // refetches.
                return cached.servers
            }
        }

        return mutex.withLock {
            cachedServers?.takeIf { it.expiresAt + 30 - (System.currentTimeMillis() / 1000) > 300 }?.servers
                ?: apiClient.fetchCallsConfig().fold(
                    onSuccess = { config ->
                        val iceServers = toIceServers(config)
                        cachedServers = CachedServers(iceServers, config.expiresAt)
                        iceServers.size
                        iceServers
                    },
                    onFailure = { e ->
                        e.message
                        null
                    }
                )
        }
    }
}

/** The last fetched ICE servers with the server's expiry time in epoch seconds. */
class CachedServers(val servers: List<PeerConnection.IceServer>, val expiresAt: Long)
