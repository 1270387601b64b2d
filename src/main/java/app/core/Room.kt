package app.core

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeout
import livekit.LivekitRtc.SignalRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/** State of a group call room's connection to the SFU. */
enum class ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

/**
 * A group call room on the SFU: its signalling socket, the local participant and the remote
 * participants the SFU reports. The socket speaks the SFU's /rtc signalling as JSON messages
 * (join, participant updates, leave); media is not carried here.
 */
class Room(val context: Context, val options: RoomOptions) {

    @JvmField val engine = RtcEngine(this)
    val localParticipant = LocalParticipant()

    private val remoteParticipants = MutableStateFlow<Map<String, Remote>>(emptyMap())
    val remoteParticipantsFlow: StateFlow<Map<String, Remote>> = remoteParticipants

    private val state = MutableStateFlow(ConnectionState.DISCONNECTED)

    /** True once the socket dropped without a disconnect from this side. */
    @JvmField @Volatile var hasLostConnectivity = false

    fun connectionState(): ConnectionState = state.value

    fun getState(): ConnectionState = state.value

    /** The signalling socket's address while the room is joined; null once disconnected. */
    @Volatile private var signalUrl: String? = null

    /** Joins the room at [url] with [token]; returns once the SFU answered the join. */
    suspend fun configure(url: String, token: String) {
        signalUrl = url.trimEnd('/') + "/rtc?access_token=" + token
        state.value = ConnectionState.CONNECTING
        withTimeout(15_000) { open().await() }
    }

    /** Opens the signalling socket again after the network came back. */
    fun reconnect() {
        if (signalUrl == null) return
        state.value = ConnectionState.RECONNECTING
        engine.client.close("reconnect")
        open()
    }

    private fun open(): CompletableDeferred<Unit> {
        val joined = CompletableDeferred<Unit>()
        engine.client.open(signalUrl ?: return joined) { message ->
            val join = message.optJSONObject("join")
            if (join != null) {
                val self = join.optJSONObject("participant")
                localParticipant.identity = self?.optString("identity")
                val others = join.optJSONArray("otherParticipants")
                val map = LinkedHashMap<String, Remote>()
                if (others != null) {
                    for (i in 0 until others.length()) {
                        val p = others.getJSONObject(i)
                        map[p.getString("sid")] = Remote(p.getString("sid"), p.getString("identity"))
                    }
                }
                remoteParticipants.value = map
                state.value = ConnectionState.CONNECTED
                joined.complete(Unit)
            }
            val update = message.optJSONObject("update")?.optJSONArray("participants")
            if (update != null) {
                val map = LinkedHashMap(remoteParticipants.value)
                for (i in 0 until update.length()) {
                    val p = update.getJSONObject(i)
                    if (p.optString("state") == "DISCONNECTED") map.remove(p.getString("sid"))
                    else map[p.getString("sid")] = Remote(p.getString("sid"), p.getString("identity"))
                }
                remoteParticipants.value = map
            }
        }
        engine.client.onClosed = { error ->
            if (state.value != ConnectionState.DISCONNECTED) hasLostConnectivity = true
            state.value = ConnectionState.DISCONNECTED
            joined.completeExceptionally(error ?: IllegalStateException("Signal socket closed"))
        }
        return joined
    }

    suspend fun disconnect(reason: RoomDisconnectReason) {
        signalUrl = null
        state.value = ConnectionState.DISCONNECTED
        engine.client.close(reason.name)
        remoteParticipants.value = emptyMap()
        localParticipant.clear()
    }

    companion object {
        /** Builds a room for [options]; the application context is kept, never an Activity. */
        @JvmStatic
        fun create(context: Context, options: RoomOptions): Room = Room(context.applicationContext ?: context, options)
    }
}

/** The room's engine: it holds the SFU signalling client. */
class RtcEngine(val room: Room) {
    val client = SignalClient()

    /** The media transport that answers the SFU's offers; null while the room carries no media. */
    @Volatile var transport: PageScroller? = null

    /** True while the room is not joined. */
    val isClosed: Boolean get() = room.connectionState() == ConnectionState.DISCONNECTED

    fun reconnect() = room.reconnect()
}

/** The SFU signalling socket (JSON messages, as the SFU's /rtc endpoint speaks them). */
class SignalClient {
    private val http = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    @Volatile private var socket: WebSocket? = null
    @Volatile private var activeListener: WebSocketListener? = null
    var onClosed: ((Throwable?) -> Unit)? = null

    /** Room id and key epoch the next join is handed off to. */
    @Volatile var pendingHandoff: Pair<Int, String>? = null

    fun open(url: String, onMessage: (JSONObject) -> Unit) {
        val listener = object : WebSocketListener() {
            // Callbacks of a socket this client already replaced or closed are ignored.
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (this === activeListener) runCatching { onMessage(JSONObject(text)) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (this === activeListener) onClosed?.invoke(null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (this === activeListener) onClosed?.invoke(t)
            }
        }
        activeListener = listener
        socket = http.newWebSocket(Request.Builder().url(url).build(), listener)
    }

    /** Sends [request]; a leave request is the only one the SFU acts on. */
    fun send(request: SignalRequest) {
        if (request.hasLeave()) socket?.send("{\"leave\":{}}")
    }

    fun prepareHandoff(epoch: Int, roomId: String) {
        pendingHandoff = epoch to roomId
    }

    fun close(reason: String) {
        activeListener = null
        socket?.close(1000, reason)
        socket = null
    }
}

/** The local participant of a room: its identity and the tracks it publishes. */
class LocalParticipant {
    @Volatile var identity: String? = null

    private val trackPublications = MutableStateFlow<List<LocalTrackPublication>>(emptyList())
    val trackPublicationsFlow: StateFlow<List<LocalTrackPublication>> = trackPublications

    fun roomName(): String? = identity

    /** Publishes ([enabled]) or mutes the track of [kind]: 1 camera, 2 microphone. */
    suspend fun awaitState(kind: Int, enabled: Boolean) {
        val name = if (kind == 1) "video" else "audio"
        val others = trackPublications.value.filter { it.kind != name }
        trackPublications.value = others + LocalTrackPublication("TR_$name", name, !enabled)
    }

    fun clear() {
        trackPublications.value = emptyList()
    }
}

/** SFU room ids handed over by the signalling peer, by key epoch. */
class HandoffTokens {
    private val rooms = ConcurrentHashMap<Int, String>()

    fun store(epoch: Int, roomId: String) {
        rooms[epoch] = roomId
    }
}
