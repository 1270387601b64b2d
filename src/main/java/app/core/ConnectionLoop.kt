package app.core

import com.welrotra.android.service.MessageService
import com.welrotra.network.`RelayMessage$$serializer`
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * MessageService's connection loop: drains the records the server held while offline, then keeps
 * the relay socket open and hands every frame to the service, reconnecting with its backoff.
 */
object ConnectionLoop {
    suspend fun run(service: MessageService) {
        while (currentCoroutineContext().isActive) {
            try {
                ApiClient.ensureInitialized()
                ApiClient.fetchCallRecords().getOrNull()?.forEach {
                    service.handleFrame(ApiClient.json2.encodeToString(`RelayMessage$$serializer`, it))
                }
                ApiClient.connect { frame -> service.handleFrame(frame) }
                // A clean close starts over at the shortest wait.
                service.backoffMs = 3000L
            } catch (e: CancellationException) {
                throw e
            } catch (e: ErrorCodeException) {
                if (e.code == 401 && ApiClient.refreshSession(null) != RefreshOutcome.Refreshed) return
            } catch (e: Exception) {
                service.increaseBackoff()
            }
            delay(service.backoffMs)
        }
    }
}
