package app.core

import com.welrotra.domain.model.Call
import kotlinx.coroutines.flow.MutableSharedFlow

/** The signed-in account whose identity a silent re-login updates (CallEventCollector kind 1). */
class SignedInSession(@JvmField val identity: SessionIdentity)

/** The organisation, user and device ids the network client sends with its requests. */
class SessionIdentity {
    fun update(orgId: String, userId: String, deviceId: String) {
        ApiClient.orgId = orgId
        ApiClient.userId = userId
        ApiClient.deviceId = deviceId
    }
}

/** Outcome of fetching the call servers' addresses (CallEventCollector kind 6). */
sealed class ServerFetchResult

/** The fetched server entries; an entry without an address is skipped. */
class FetchSuccess(val items: List<ServerAddressEntry>) : ServerFetchResult()

object FetchFailed : ServerFetchResult()

object FetchTimedOut : ServerFetchResult()

object FetchOffline : ServerFetchResult()

object FetchRejected : ServerFetchResult()

/** One call server as the fetch lists it. */
class ServerAddressEntry(val address: String?)

/** Fetches the call servers' addresses. */
fun interface ServerFetchRequest {
    suspend fun fetch(): ServerFetchResult
}

/** Kind 8: runs [request] once more and, on success, stores the addresses on [controller]. */
class FetchRetry(private val controller: CallController, private val request: ServerFetchRequest, private val kind: Byte) {
    suspend operator fun invoke() {
        val result = request.fetch()
        if (result is FetchSuccess) {
            controller.serverAddresses.value = result.items.mapNotNull { entry -> entry.address }
        }
    }
}

/** A new input level for the level meter (CallEventCollector kind 7). */
class LevelUpdate(val level: Float)

/** A source whose current value is paired with it on each emission (CallEventCollector kind 8). */
fun interface SnapshotSource {
    fun current(): Any?
}

/** Takes in the call history (CallEventCollector kind 10). */
fun interface ConversationCache {
    fun ingestHistory(calls: List<Call>)
}

/** Signals that stored call status changed. */
object StatusHolder {
    val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}

/** An event handed to an [EventRouter] together with its target. */
interface RoutedEvent

/** Where an [EventRouter] delivers an event. */
interface EventTarget

fun interface EventRouter {
    suspend fun dispatch(target: EventTarget, event: RoutedEvent)
}

/** ICE candidates held back until the signalling socket is connected. */
fun interface IceCandidateBuffer {
    suspend fun flush()
}

/** A header line split into three parts (FilteringCollector mode 0). */
class HeaderEntry(private val first: String?, private val second: String?, private val third: String?) {
    fun firstPart(): String? = first
    fun secondPart(): String? = second
    fun thirdPart(): String? = third
}

/** The three parts of a [HeaderEntry]. */
data class HeaderParts(val first: String?, val second: String?, val third: String?)

/** One part of a multi-part text body (ApiClient.parseSegments). */
data class MessageSegment(val text: String)

/** A stored file entry, listed by FilteringCollector mode 3. */
class InodeRecord

/** A track's info and its state (1 or 2, as FilteringCollector modes 4 and 5 filter them). */
class TrackInfoHolder(@JvmField var state: Byte, val info: Any)
