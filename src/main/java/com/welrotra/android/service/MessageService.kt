/*
 * Runs as a foreground service that keeps the relay connection open and turns each incoming relay
 * frame into app state, acknowledgements and notifications. onCreate must promote the service to
 * the foreground synchronously. It then takes a wake lock, registers a network callback, arms a
 * 15-minute check alarm and starts background coroutines. onStartCommand reacts to the stop, check
 * and reconnect actions and starts ConnectionLoop through ensureConnected. handleFrame dispatches
 * each frame in a fixed order: group updates, presence, wipe, logout, typing and policy, then
 * relay frames that are decrypted, classified as control or chat, stored, acked and notified.
 * connectJob, backoffMs, lastAttemptMs and the companion flags isRunning and connected are shared
 * with the loop and other callers, and onDestroy tears all of it down.
 */
package com.welrotra.android.service

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.welrotra.android.kp.R
import com.welrotra.android.security.EmergencyWipe
import com.welrotra.crypto.chat.SenderKeyManager
import com.welrotra.crypto.chat.SenderKeyRecovery
import com.welrotra.crypto.signal.SignalMessageEnvelope
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.core.ActiveChat
import app.core.Analytics
import app.core.ApiClient
import app.core.AppSession
import app.core.AppGlobals
import app.core.CallLogRecorder
import app.core.ConnectionLoop
import app.core.GroupMessageRecovery
import app.core.GroupSync
import app.core.GroupSystemEvents
import app.core.InAppSound
import app.core.IncomingCallSignal
import app.core.handleSharedLink
import app.core.MentionProcessor
import app.core.MessageAckSender
import app.core.E2EHelper
import app.core.MlsMessageHandler
import app.core.NetworkChangeCallback
import app.core.NotificationHelper
import app.core.PendingMessage
import com.welrotra.network.`PresenceEvent$$serializer`
import app.core.RelayFrame
import app.core.RelayStatusCollector
import app.core.RefreshOutcome
import app.core.ViewOnceStore
import java.net.URLDecoder

/**
 * Foreground service that keeps the relay connection alive and handles incoming frames.
 */
class MessageService : Service() {
    /**
     * The coroutine running ConnectionLoop.run. ensureConnected replaces it only when it is null
     * or no longer active, and ACTION_RECONNECT cancels it before starting a new one.
     */
    private var connectJob: Job? = null
    /**
     * Holds the first RelayStatusCollector coroutine, so onDestroy can cancel it explicitly as
     * well as through scope.cancel.
     */
    private var backgroundJob: Job? = null
    /**
     * Partial wake lock with a 10-minute timeout. Each incoming call signal swaps it for a fresh
     * one, and onDestroy releases it only if it is still held.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Created at the start of onCreate. Callers use ?. on it, so a notification is skipped rather
     * than failing if it is unset.
     */
    private var notifier: NotificationHelper? = null
    /**
     * Registered in onCreate and unregistered in onDestroy. It stays null if foreground promotion
     * failed, which makes the unregister step a no-op.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    // True once startForeground() succeeded in onCreate.
    @Volatile private var foregroundStarted = false
    // SystemClock.elapsedRealtime() of the most recent connection attempt.
    @Volatile var lastAttemptMs: Long = 0L

    /**
     * Every coroutine the service starts runs here on the IO dispatcher. SupervisorJob keeps one
     * failed child from cancelling its siblings, and onDestroy cancels the whole scope, ending all
     * of them at once.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val seenFrames = LinkedHashSet<String>()

    /**
     * Reconnect delay in milliseconds. It starts at 3000, increaseBackoff doubles it up to 60000,
     * and a forced ACTION_RECONNECT resets it to 3000. Volatile makes writes from different
     * threads visible.
     */
    @Volatile var backoffMs = 3000L

    // Incoming call signals queued for the call handling coroutine
    val callSignalChannel = Channel<IncomingCallSignal>(Channel.UNLIMITED)

    /**
     * Lenient decoder for relay and presence frames. ignoreUnknownKeys lets frames that carry
     * extra fields still decode. It is built lazily on first use.
     */
    val json: Json by lazy { Json { ignoreUnknownKeys = true } }
    /**
     * OkHttp-backed client with the WebSockets plugin installed. onDestroy closes it as its last
     * step.
     */
    private val httpClient: HttpClient = HttpClient(OkHttp) { install(WebSockets) }

    /**
     * State and frame parsers that need no service instance, so other components can read the
     * flags and classify frames directly.
     */
    companion object {
        private const val TAG = "MessageService"
        /**
         * Channel id given to NotificationCompat.Builder for the foreground notification.
         */
        const val CHANNEL_ID = "connection_service_v3"
        /**
         * Shared by startForeground and refreshNotification, so re-posting replaces the foreground
         * notification in place instead of adding a second one.
         */
        private const val NOTIFICATION_ID = 1001
        /**
         * Alarm action used by scheduleConnectionCheck. onDestroy rebuilds the same intent to
         * cancel that alarm.
         */
        const val ACTION_CHECK_CONNECTION = "com.welrotra.CHECK_CONNECTION"
        /**
         * onStartCommand treats this action and ACTION_STOP_LOGOUT the same way: tell the
         * watchdog, then stop the service.
         */
        const val ACTION_DISCONNECT = "com.welrotra.DISCONNECT"
        const val ACTION_STOP_LOGOUT = "com.welrotra.STOP_LOGOUT"
        /**
         * In onStartCommand this cycles the connection unless a recent, still-running attempt
         * exists and no force was asked for.
         */
        const val ACTION_RECONNECT = "com.welrotra.RECONNECT"
        /**
         * Boolean extra read with ACTION_RECONNECT. When it is missing, or the intent is null, it
         * counts as true.
         */
        const val EXTRA_FORCE_RECONNECT = "forceReconnect"

        /**
         * Set true at the start of onCreate. It goes false again when foreground promotion is
         * denied and in onDestroy.
         */
        @JvmField
        @Volatile
        var isRunning = false

        /**
         * Mirrors ApiClient.connectedState through a collector started in onCreate. It is also
         * cleared directly on reconnect, on foreground-service timeout and on destroy.
         */
        @JvmField
        @Volatile
        var connected = false

        /** Returns the logout reason ("" if none) for a logout/suspend frame, or null otherwise. */
        fun parseLogoutReason(frame: String): String? {
            // Any parse error or non-object JSON falls through to the null return below, so
            // malformed frames never count as logouts.
            try {
                val obj = Json.parseToJsonElement(frame) as? JsonObject
                if (obj != null) {
                    // "type" takes precedence and "command" is used only when "type" is absent or
                    // not a primitive. A JSON null in "type" is a JsonPrimitive whose content is
                    // "null", so it does not fall back to "command".
                    var type = (obj["type"] as? JsonPrimitive)?.content
                    val command = (obj["command"] as? JsonPrimitive)?.content
                    if (type == null) {
                        type = command
                    }
                    if (type != null) {
                        // Matching is exact and case-sensitive. Any other type, such as "Logout",
                        // returns null.
                        when (type) {
                            "suspend", "logout", "SESSION_REVOKED", "FORCE_LOGOUT", "SUSPENDED" -> {}
                            else -> return null
                        }
                        // A missing or non-primitive "reason" becomes "", so the frame still
                        // counts as a logout. For example, {"type":"SUSPENDED"} yields "" and
                        // {"command":"logout","reason":"x"} yields "x".
                        return (obj["reason"] as? JsonPrimitive)?.content ?: ""
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Parses the frame once. handleFrame then calls parseLogoutReason again to get the reason
         * itself.
         */
        fun isLogoutFrame(frame: String): Boolean = parseLogoutReason(frame) != null

        /**
         * A blank sender counts as self. With a blank me, only "" or "self" match: from="bob" and
         * me="" gives false, while from="" gives true.
         */
        fun isFromSelf(from: String, me: String): Boolean =
            from.isBlank() || from == "self" || (!me.isBlank() && from == me)

        /**
         * Unlike parseLogoutReason, "type" and "command" are checked independently, so
         * {"type":"msg","command":"wipe"} is a wipe frame. Parse errors return false.
         */
        fun isRemoteWipeFrame(frame: String): Boolean {
            try {
                val obj = Json.parseToJsonElement(frame) as? JsonObject
                if (obj != null) {
                    val type = (obj["type"] as? JsonPrimitive)
                        ?.takeUnless { it.isString && it.content.isEmpty() }
                        ?.content
                    val command = (obj["command"] as? JsonPrimitive)
                        ?.takeUnless { it.isString && it.content.isEmpty() }
                        ?.content
                    return type == "wipe" || type == "REMOTE_WIPE" || command == "wipe" || command == "REMOTE_WIPE"
                }
            } catch (e: Exception) {
            }
            return false
        }

        /**
         * True only when the stored preferences exist and report a valid session. A missing store
         * or any exception counts as no session.
         */
        fun hasActiveSession(): Boolean = try {
            AppSession.prefs?.isSessionValid() == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Binding is not supported. The service is only started, through intents handled in
     * onStartCommand.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Called by the system when this foreground service's time limit runs out. Both overloads
     * converge on handleFgsTimeout with a label for the log.
     */
    override fun onTimeout(startId: Int) {
        handleFgsTimeout("startId=$startId")
    }

    override fun onTimeout(startId: Int, fgsType: Int) {
        handleFgsTimeout("startId=$startId fgsType=$fgsType")
    }

    /**
     * The order matters: the foreground promotion comes first and synchronously. Only if it
     * succeeds are the wake lock, network callback, alarm, watchdog, scheduled work and coroutines
     * set up.
     */
    override fun onCreate() {
        super.onCreate()
        isRunning = true
        notifier = NotificationHelper(this)

        // startForeground must happen synchronously, before any suspend work.
        try {
            val notification = buildNotification()
            // API 34 and later declare the remote-messaging type and API 29 to 33 the data-sync
            // type. Older versions pass 0, since they take no type.
            val fgsType = when {
                Build.VERSION.SDK_INT >= 34 ->
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING
                Build.VERSION.SDK_INT >= 29 ->
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                else -> 0
            }
            // If this throws, for example when a foreground start is not allowed at this moment,
            // the catch logs it and stops the service before anything else is set up.
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, fgsType)
        } catch (e: Exception) {
            Analytics.log(3, "SERVICE_FOREGROUND_DENIED", null, "err=${Analytics.describe(e)} \u2014 WebSocket will NOT run, device cannot receive calls")
            e.message
            // Clearing the flag here matches onDestroy. foregroundStarted stays false, so any
            // onStartCommand that still arrives also stops the service.
            isRunning = false
            stopSelf()
            return
        }
        foregroundStarted = true

        // Acquire wake lock
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // A partial lock keeps the CPU running with the screen off. The timeout is 10 × 60 × 1000
        // = 600000 ms, after which the system releases it even if onDestroy never runs.
        wakeLock = pm.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "SENTRIX::MessageServiceWakeLock"
        ).apply {
            acquire(10 * 60 * 1000L /* 10 minutes */)
        }

        // Network change callback
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = NetworkChangeCallback(this, 0)
        // Matches any network with internet capability, so the callback hears about every such
        // network, not just the default one.
        val netRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        cm.registerNetworkCallback(netRequest, networkCallback!!)

        // Periodic connection check alarm
        scheduleConnectionCheck()

        // Paired with ConnectionWatchdog.onServiceStopped, which onStartCommand calls for the stop
        // and disconnect actions.
        ConnectionWatchdog.onServiceStarted(this)

        // Key rotation and the wipe check, as AppSession.restartJobs schedules them; a host
        // without WorkManager skips them.
        if (!AppSession.jobsDisabled) {
            try {
                BackgroundWork.schedule(this)
            } catch (e: IllegalStateException) {
                e.message
            }
        }

        backgroundJob?.cancel()
        // One of two status collectors. Only this one is kept in backgroundJob; the one started
        // further down ends only when the scope is cancelled.
        backgroundJob = scope.launch {
            RelayStatusCollector(3, null, this@MessageService, null).run(null)
        }

        // Keeps the companion flag in step with the client's connection state for as long as the
        // scope lives. onStartCommand reads that flag for ACTION_CHECK_CONNECTION.
        scope.launch { ApiClient.connectedState.collect { connected = it } }
        // These three coroutines start without waiting, so onCreate returns promptly while key
        // regeneration and pending group recovery run on IO.
        scope.launch { E2EHelper.regenerateKeys() }
        scope.launch { GroupMessageRecovery.resumePending() }

        scope.launch {
            RelayStatusCollector(4, null, this@MessageService, null).run(null)
        }

        Analytics.log(1, "SERVICE_CREATED", null, "isRunning=$isRunning")
    }

    /**
     * Checks run in a fixed order. Stop actions come first so they always work. Then a service
     * that never reached the foreground stops. Check and reconnect actions return before the
     * session check, and any other start connects only when a session exists.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The watchdog is told before stopSelf, so it does not treat this stop as an unexpected
        // death.
        if (intent?.action == ACTION_STOP_LOGOUT || intent?.action == ACTION_DISCONNECT) {
            ConnectionWatchdog.onServiceStopped(this)
            stopSelf()
            return START_NOT_STICKY
        }

        // Without a foreground promotion the service must not keep running.
        if (!foregroundStarted) {
            intent?.action
            stopSelf()
            return START_NOT_STICKY
        }

        // For ACTION_RECONNECT, a missing extra and a null intent both mean a forced cycle.
        val forceReconnect = intent?.getBooleanExtra(EXTRA_FORCE_RECONNECT, true) ?: true
        // lastAttemptMs is kept in the elapsedRealtime base. While it is still 0 this value equals
        // the time since boot, which is normally past the 150 s window.
        val sinceLastAttemptMs = SystemClock.elapsedRealtime() - lastAttemptMs
        // A live connect job that attempted recently is left alone unless a forced cycle was asked for.
        val retryLoopAlive = connectJob?.let { it.isActive && sinceLastAttemptMs < 150000L } == true

        when (intent?.action) {
            ACTION_CHECK_CONNECTION -> {
                // The alarm is re-armed first so the 15-minute chain continues, and a reconnect
                // starts only when the flag says the service is disconnected.
                scheduleConnectionCheck()
                if (!connected) ensureConnected()
                return START_STICKY
            }
            ACTION_RECONNECT -> {
                // The cycle runs in this order: cancel the loop job, drop the socket, clear the
                // flag, reset backoff only when forced, then start a new loop. cancel() marks the
                // old job inactive at once, so ensureConnected does launch a new one.
                if (forceReconnect || !retryLoopAlive) {
                    Analytics.log(1, "WS_RECONNECT_CYCLING", null, "force=$forceReconnect sinceLastAttemptMs=$sinceLastAttemptMs")
                    connectJob?.cancel()
                    ApiClient.disconnect()
                    connected = false
                    if (forceReconnect) backoffMs = 3000L
                    ensureConnected()
                } else {
                    Analytics.log(1, "WS_RECONNECT_SKIPPED", null, "retryLoopAlive sinceLastAttemptMs=$sinceLastAttemptMs backoffMs=$backoffMs")
                }
                return START_STICKY
            }
        }

        // No session, no connection.
        if (!hasActiveSession()) {
            stopSelf()
            return START_NOT_STICKY
        }

        // Starting a loop that is already active has no effect, so repeated plain starts do not
        // stack connection loops.
        ensureConnected()
        return START_STICKY
    }

    /**
     * Called when the user removes the app's task. With a live session, this schedules a watchdog
     * broadcast about 1.5 s later so the connection can be checked after the removal.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        if (!hasActiveSession()) {
            return
        }
        try {
            val watchdogIntent = Intent(applicationContext, ConnectionWatchdog::class.java)
            watchdogIntent.action = "com.welrotra.WATCHDOG_CHECK"
            // A fixed request code with FLAG_UPDATE_CURRENT means repeated removals reuse one
            // PendingIntent, so only one pending watchdog alarm exists.
            val broadcast = PendingIntent.getBroadcast(
                applicationContext,
                9902,
                watchdogIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
            // The trigger time uses the elapsedRealtime base to match ELAPSED_REALTIME_WAKEUP, so
            // the alarm wakes the device.
            val triggerAt = SystemClock.elapsedRealtime() + 1500L
            // From API 31, exact alarms need a permission the user can deny. Without it, an
            // inexact idle-allowed alarm is set instead and may fire later than 1.5 s.
            if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, broadcast)
                return
            }
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, broadcast)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Flags are cleared first, so readers stop treating the service as connected. Then the socket,
     * jobs and scope are stopped, followed by the wake lock, the network callback and the check
     * alarm. The HTTP client closes after all coroutines that might use it are cancelled.
     */
    override fun onDestroy() {
        isRunning = false
        connected = false
        ApiClient.disconnect()
        connectJob?.cancel()
        backgroundJob?.cancel()
        scope.cancel()
        try {
            val lock = wakeLock
            // The wake lock may already have been released by its timeout. The isHeld check avoids
            // releasing it twice.
            if (lock != null && lock.isHeld) {
                lock.release()
            }
        } catch (e: Exception) {
            e.message
        }
        wakeLock = null
        val callback = networkCallback
        if (callback != null) {
            try {
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.unregisterNetworkCallback(callback)
            } catch (e: Exception) {
                e.message
            }
        }
        networkCallback = null
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // This must build an intent equal to the one in scheduleConnectionCheck (same component,
        // same action, request code 0) so that cancel matches the pending alarm. Extras do not
        // take part in that match.
        val intent = Intent(this, MessageService::class.java)
        intent.action = ACTION_CHECK_CONNECTION
        alarmManager.cancel(
            PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        httpClient.close()
        super.onDestroy()
    }

    /** Starts the connection loop unless it is already running. */
    fun ensureConnected() {
        val job = connectJob
        if (job != null && job.isActive) {
            return
        }
        connectJob = scope.launch { ConnectionLoop.run(this@MessageService) }
    }

    /**
     * Builds a minimal, silent, local-only notification with minimum priority and secret
     * visibility, so it stays hidden on the lock screen. Tapping it opens the launcher activity
     * when the package has one; otherwise it has no content intent.
     */
    private fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_sentrix)
            .setContentTitle(getString(R.string.app_name))
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        val contentIntent = if (launchIntent != null) {
            // NEW_TASK is needed to start an activity from a non-activity context.
            // RESET_TASK_IF_NEEDED brings an existing task to its launch state.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            PendingIntent.getActivity(
                this,
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            null
        }
        return builder
            .setContentIntent(contentIntent)
            .setOngoing(false)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setShowWhen(false)
            .setSilent(true)
            .setLocalOnly(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()
    }

    /**
     * Clearing foregroundStarted makes later onStartCommand calls stop instead of connecting. The
     * wall-clock time of the timeout is saved in the watchdog_stats preferences before the
     * notification is removed and the service stops, because the system expects a prompt stop
     * after onTimeout.
     */
    private fun handleFgsTimeout(phase: String) {
        Analytics.log(3, "SERVICE_FGS_TIMEOUT", null, "$phase \u2014 stopping MessageService")
        foregroundStarted = false
        connected = false
        applicationContext.getSharedPreferences("watchdog_stats", MODE_PRIVATE).edit()
            .putLong("fgs_timed_out_at", System.currentTimeMillis())
            .apply()
        try {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } catch (e: Exception) {
            e.message
        }
        stopSelf()
    }

    /** Handles one incoming WebSocket frame. */
    suspend fun handleFrame(frame: String) {
        // Logs only the length and the first 150 characters of the frame.
        Analytics.trace("WS_FRAME_IN", null, "len=${frame.length} head=${frame.take(150)}")
        val groupUpdate = GroupSystemEvents.parseGroupUpdate(frame)
        if (groupUpdate != null) {
            // Dispatch runs on the scope, so this call returns before the group update is applied.
            scope.launch { GroupSystemEvents.dispatchGroupUpdate(groupUpdate) }
            return
        }
        val serverEvent = ApiClient.parsePresence(frame)
        if (serverEvent != null) {
            ApiClient.onPresence(serverEvent)
            return
        }
        try {
            // The wipe check runs before the logout check and ends processing after
            // EmergencyWipe.execute.
            if (isRemoteWipeFrame(frame)) {
                Analytics.alert("CREDENTIALS_WIPED_REMOTE_WIPE", null, "remote wipe frame accepted")
                EmergencyWipe.execute(this)
                return
            }
            if (isLogoutFrame(frame)) {
                val reason = parseLogoutReason(frame)
                // "signed_in_elsewhere" sets one flag, "logout" sets none, and any other reason,
                // including "" from a frame without a reason, sets the session-ended flag.
                // commit() writes synchronously, so the flag is on disk before forceLogout
                // restarts the app.
                if (reason == "signed_in_elsewhere") {
                    applicationContext.getSharedPreferences("app_state", MODE_PRIVATE)
                        .edit()
                        .putBoolean("sm14_logged_in_elsewhere", true)
                        .commit()
                } else if (reason != "logout") {
                    // Ended from another device or by the server ("logout" is this device's own
                    // sign-out): the sign-in screen tells the user the session ended.
                    applicationContext.getSharedPreferences("app_state", MODE_PRIVATE)
                        .edit()
                        .putBoolean("kf124_session_ended", true)
                        .commit()
                }
                forceLogout()
                return
            }
            // These checks are substring tests on the raw frame text, not parsed fields. Any frame
            // whose text contains the quoted key is consumed here, wherever in the frame it
            // appears.
            if (frame.contains("\"pendingReset\"")) {
                Log.i(TAG, "Pending PIN reset notification received")
                return
            }
            if (frame.contains("\"typing\"")) {
                // Three attempts in order: the frame as a presence event, then the frame as a
                // relay frame whose payload is a presence event, and finally the raw-frame handler
                // when both decodes fail.
                try {
                    ApiClient.onPresence(json.decodeFromString(`PresenceEvent$$serializer`, frame))
                } catch (e: Exception) {
                    try {
                        val wrapped = json.decodeFromString(RelayFrame.serializer(), frame)
                        ApiClient.onPresence(json.decodeFromString(`PresenceEvent$$serializer`, wrapped.payload))
                    } catch (e2: Exception) {
                        ApiClient.onRawFrame(frame)
                    }
                }
                return
            }
            if (frame.contains("\"POLICY_UPDATE\"")) {
                scope.launch { ApiClient.refreshPolicy() }
                return
            }
            // Every frame that reaches this point goes to the raw-frame handler first, even if the
            // relay decode below then fails.
            ApiClient.onRawFrame(frame)

            try {
                // A frame that is not a relay frame throws here and is only logged by the catch
                // near the end.
                val relay = json.decodeFromString(RelayFrame.serializer(), frame)
                val payload = relay.payload
                // me prefers a non-blank username and falls back to the user id, then to "". Later
                // steps use myId, which is always the user id, so the two can differ.
                val me = ApiClient.username?.takeUnless { it.isBlank() }
                    ?: ApiClient.getUserId()
                    ?: ""
                // A presence event inside the payload uses the relay sender when its own userId is
                // blank. It is dropped when that id is blank or belongs to this account, whether
                // by username or by user id.
                val presence = ApiClient.parsePresence(payload)
                if (presence != null) {
                    var userId = presence.userId
                    if (userId.isBlank()) {
                        userId = relay.senderId
                    }
                    if (!userId.isBlank() && userId != me && userId != ApiClient.getUserId()) {
                        ApiClient.onPresence(presence.copy(userId = userId))
                    }
                    return
                }
                // Frames from this account stop here. A call signal that looks self-sent raises an
                // alert instead of reaching the call queue.
                if (isFromSelf(relay.senderId, me)) {
                    if (payload.startsWith("__CALL_SIG__:")) {
                        Analytics.alert(
                            "IN_CALLSIG_DROPPED_POISON",
                            null,
                            "relayId=${relay.id} from='${relay.senderId}' me=${Analytics.redact(me)}"
                        )
                    }
                    return
                }
                if (relay.senderId == me) return
                if (payload.isBlank()) return

                // An encrypted frame already marked processed for this sender and relay id is
                // acked again but never decrypted a second time.
                val encrypted = SignalMessageEnvelope.isLibsignal(payload) || SignalMessageEnvelope.isEncrypted(payload)
                if (encrypted && E2EHelper.isProcessed(relay.senderId, relay.id)) {
                    sendRelayAck(relay, me)
                    return
                }
                // When decryption fails, an encrypted payload is reported back as a decrypt
                // failure and dropped. A payload that was never encrypted passes through unchanged
                // as plaintext.
                val decrypted = try {
                    E2EHelper.decrypt(relay.senderId, payload)
                } catch (e: Exception) {
                    e.message
                    if (encrypted) {
                        sendDecryptFailed(relay, me)
                        return
                    }
                    payload
                }

                // Handshake plaintext completes with a mark and an ack and produces no message.
                if (E2EHelper.isHandshakePlaintext(decrypted)) {
                    E2EHelper.markProcessed(relay.senderId, relay.id)
                    sendRelayAck(relay, me)
                    return
                }
                // Placeholder plaintexts mean the real content could not be recovered, so they are
                // reported as decrypt failures rather than stored.
                if (decrypted in E2EHelper.placeholders ||
                    decrypted == "[Encrypted message - already processed]"
                ) {
                    sendDecryptFailed(relay, me)
                    return
                }
                // Neither branch returns. After a sender key is stored, pending group messages for
                // that group from the distribution's sender or the relay sender are retried and
                // each recovered record is replayed. The sender-key text then continues down and
                // is classified as control.
                if (SenderKeyRecovery.isKeyRequest(decrypted)) {
                    val from = relay.senderId
                    scope.launch { SenderKeyRecovery.handleKeyRequest(from, decrypted) }
                } else if (decrypted.startsWith("__SENDER_KEY__:")) {
                    try {
                        val distribution = SenderKeyManager.storeIncomingSenderKey(decrypted, relay.senderId)
                        if (distribution != null) {
                            val recovered = GroupMessageRecovery.retryPending(
                                distribution.groupId,
                                setOf(distribution.senderId, relay.senderId)
                            )
                            for (record in recovered) {
                                scope.launch { GroupMessageRecovery.replay(this@MessageService, record) }
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }

                // MLS welcome and commit errors are swallowed, and processing continues with the
                // same plaintext.
                if (MlsMessageHandler.isWelcomeMessage(decrypted)) {
                    try {
                        MlsMessageHandler.handleWelcome(decrypted)
                    } catch (e: Exception) {
                        e.message
                    }
                } else if (MlsMessageHandler.isCommitMessage(decrypted)) {
                    try {
                        MlsMessageHandler.processCommit(decrypted)
                    } catch (e: Exception) {
                        e.message
                    }
                }

                // text is the final plaintext. An MLS message that fails to decrypt keeps the
                // outer plaintext. A group-encrypted payload is decrypted only in a "grp~"
                // conversation.
                var text = decrypted
                if (MlsMessageHandler.isE2eMessage(decrypted)) {
                    text = try {
                        MlsMessageHandler.decryptMessage(decrypted)
                    } catch (e: Exception) {
                        e.message
                        decrypted
                    }
                } else if (SenderKeyManager.isGroupEncrypted(decrypted) && relay.conversationId.startsWith("grp~")) {
                    val result = try {
                        SenderKeyManager.tryDecryptGroupMessage(relay.conversationId, relay.senderId, decrypted)
                    } catch (e: Exception) {
                        e.message
                        SenderKeyManager.GroupDecryptResult.Failed
                    }
                    val groupPlaintext = (result as? SenderKeyManager.GroupDecryptResult.Ok)?.plaintext
                    // When the result is not Ok, or the plaintext is still wrapped, the message is
                    // parked under reason "missing_key" or "failed" and processing ends without an
                    // ack. A later sender key can replay it.
                    if (groupPlaintext == null || groupPlaintext.startsWith("__GRP_E2E__:")) {
                        // Park the message until the sender key arrives
                        GroupMessageRecovery.enqueue(
                            PendingMessage(relay.timestamp, relay.id, relay.senderId, relay.recipientId, relay.conversationId, decrypted),
                            if (result is SenderKeyManager.GroupDecryptResult.MissingKey) "missing_key" else "failed"
                        )
                        return
                    }
                    text = groupPlaintext
                }

                // The frame is marked processed only when decryption actually changed the payload.
                if (encrypted && decrypted != payload) {
                    E2EHelper.markProcessed(relay.senderId, relay.id)
                }

                E2EHelper.onFrameProcessed(relay.id)
                val myId = ApiClient.getUserId() ?: ""
                // Group conversations keep the relay id. A direct chat gets a canonical id from
                // the two sorted ids, so both sides agree: sender "bob" and myId "alice" give
                // "dm~alice~bob", and an empty myId gives "dm~~bob".
                val conversationId = if (relay.conversationId.startsWith("grp~")) {
                    relay.conversationId
                } else {
                    val sorted = listOf(relay.senderId, myId).sorted()
                    "dm~${sorted[0]}~${sorted[1]}"
                }

                // A presence event can also arrive inside the decrypted text. It is delivered with
                // the relay sender as fallback and never stored.
                val innerPresence = ApiClient.parsePresence(text)
                if (innerPresence != null) {
                    val userId = innerPresence.userId
                    ApiClient.onPresence(innerPresence.copy(userId = if (userId.isBlank()) relay.senderId else userId))
                    return
                }
                if (text.startsWith("{\"sentrixCallLog\":")) {
                    // alreadyShown is true when the call log cannot be parsed or when its call
                    // event id already exists in this conversation. The missed call is recorded
                    // and acked in every case; only the notification depends on this and on the
                    // chat being open.
                    val callLog = CallLogRecorder.parseCallLog(text)
                    val alreadyShown = if (callLog != null) {
                        val messages = AppSession.chatStore.messages.value[conversationId]
                        messages != null && messages.any { it.id == CallLogRecorder.callEventId(callLog.callId) }
                    } else {
                        true
                    }
                    CallLogRecorder.recordMissedCall(relay.timestamp, text, relay.senderId)
                    sendRelayAck(relay, myId)
                    val viewingChat = isAppInForeground() && ActiveChat.openConversationId == conversationId
                    if (!alreadyShown && !viewingChat) {
                        notifier?.showMessageNotification(relay.senderId, conversationId, text)
                    }
                    return
                }
                if (text.startsWith("{\"sentrixLinkPreview\":")) {
                    // Link-preview and mention payloads are handled and acked only when they come
                    // from someone else. Either way they stop here.
                    if (relay.senderId != myId) {
                        handleSharedLink(text, relay.senderId, conversationId)
                        sendRelayAck(relay, myId)
                    }
                    return
                }
                if (text.startsWith("{\"sentrixMentions\":")) {
                    if (relay.senderId != myId) {
                        MentionProcessor.handleMentionPayload(text, relay.senderId, conversationId)
                        sendRelayAck(relay, myId)
                    }
                    return
                }
                // Everything past this point is recorded as incoming, control payloads included.
                ApiClient.recordIncoming(
                    PendingMessage(relay.timestamp, relay.id, relay.senderId, relay.recipientId, conversationId, text)
                )

                // Control payloads are handled below but never stored as chat messages
                val isControl = text.startsWith("__DELIVERED__:") ||
                    text.startsWith("__READ__:") ||
                    text.startsWith("__SENDER_KEY__:") ||
                    text.startsWith("__MLS_WELCOME__:") ||
                    text.startsWith("__MLS_COMMIT__:") ||
                    text.startsWith("__GROUP_INVITE__:") ||
                    text.startsWith("__GROUP_DESC__:") ||
                    text.startsWith("__GROUP_RENAME__:") ||
                    text.startsWith("__GROUP_AVATAR__:") ||
                    text.startsWith("__GROUP_DELETE__:") ||
                    text.startsWith("__CALL_SIG__:") ||
                    text.startsWith("__EDIT__:") ||
                    text.startsWith("__DELETE__:") ||
                    text.startsWith("__SELF_DESTRUCT__:") ||
                    text.startsWith("__SELF_DESTRUCT_TIMER__:") ||
                    text.startsWith("__REACTION__:") ||
                    text.startsWith("__PIN__:") ||
                    text.startsWith("__UNPIN__:") ||
                    text.startsWith("__VIEW_ONCE_READ__:") ||
                    text.startsWith("__SESSION_RESET__:") ||
                    text.startsWith("__DECRYPT_FAILED__:") ||
                    text.startsWith("__RESYNC__:") ||
                    text.startsWith("{\"") ||
                    text.contains("\"typing\"") ||
                    text.startsWith("[Encrypted message") ||
                    text.startsWith("__LSIG__:") ||
                    text.startsWith("__PREKEY_REQ__:") ||
                    text.startsWith("__GRP_E2E__:")

                // Because of the "{\"" and "typing" rules above, any JSON-looking plaintext counts
                // as control and is never stored as chat. alreadyStored only checks non-control
                // text, matching the relay id within this conversation, and only suppresses the
                // notification step.
                val alreadyStored = if (!isControl) {
                    val messages = AppSession.chatStore.messages.value[conversationId]
                    messages != null && messages.any { it.id == relay.id }
                } else {
                    false
                }

                // The format is "__REACTION__:messageId:emoji", split at the first colon only, so
                // the emoji part may contain colons. "__REACTION__:m7:__REMOVE__:heart" removes
                // "heart" from m7, while "__REACTION__:m7:heart" adds it.
                if (relay.senderId != myId && text.startsWith("__REACTION__:")) {
                    try {
                        val store = AppSession.chatStore
                        val parts = text.removePrefix("__REACTION__:").split(":", limit = 2)
                        val messageId = parts.getOrElse(0) { "" }
                        val emoji = parts.getOrElse(1) { "" }
                        if (!messageId.isBlank() && !emoji.isBlank()) {
                            if (emoji.startsWith("__REMOVE__:")) {
                                store.removeReaction(messageId, emoji.removePrefix("__REMOVE__:"), relay.senderId)
                            } else {
                                store.addReaction(messageId, emoji, relay.senderId)
                            }
                            AppSession.persistChats()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }

                if (isControl) {
                    // Control payloads from others get a receipt, except the types excluded below.
                    // Relay ids starting with "ack_" or "resync_" never get one, so receipts are
                    // not sent in answer to receipts.
                    if (relay.senderId != myId &&
                        !text.startsWith("__DELIVERED__:") &&
                        !text.startsWith("__READ__:") &&
                        !text.startsWith("__CALL_SIG__:") &&
                        !text.contains("\"typing\"") &&
                        !text.startsWith("__RESYNC__:") &&
                        !text.startsWith("__DECRYPT_FAILED__:") &&
                        !text.startsWith("__LSIG__:") &&
                        !relay.id.startsWith("ack_") &&
                        !relay.id.startsWith("resync_")
                    ) {
                        scope.launch { MessageAckSender.sendReceipt(relay, myId) }
                    }
                }

                if (relay.senderId != myId && text.startsWith("__PREKEY_REQ__:")) {
                    val from = relay.senderId
                    scope.launch { E2EHelper.republishPreKeys(from) }
                }
                // claimCallSignal gates only the ack, so a signal is acked at most once. The new
                // 10-minute wake lock is acquired before the old one is released, so the CPU stays
                // held throughout. The channel is unbounded, so trySend fails only when it is
                // closed.
                if (text.startsWith("__CALL_SIG__:") && !isFromSelf(relay.senderId, myId)) {
                    if (E2EHelper.claimCallSignal(relay.id)) {
                        scope.launch { MessageAckSender.ackCallSignal(relay) }
                    }
                    val pm = getSystemService(POWER_SERVICE) as PowerManager
                    val lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SENTRIX::MessageServiceWakeLock")
                    lock.acquire(600000L)
                    wakeLock?.let { if (it.isHeld) it.release() }
                    wakeLock = lock
                    val from = relay.senderId
                    val queued = callSignalChannel.trySend(IncomingCallSignal(text, from)).isSuccess
                    Analytics.trace(
                        "IN_CALLSIG_ROUTED",
                        null,
                        "relayId=${relay.id} from=${Analytics.redact(from)} len=${text.length} queued=$queued"
                    )
                    if (!queued) {
                        Analytics.alert("IN_CALLSIG_QUEUE_REJECTED", null, "relayId=${relay.id} from=${Analytics.redact(from)}")
                    }
                }

                if (!isControl) {
                    // Uses the same rule as conversationId above, so both ids come out identical.
                    val messageConversationId = if (relay.conversationId.startsWith("grp~")) {
                        relay.conversationId
                    } else {
                        val sorted = listOf(relay.senderId, myId).sorted()
                        "dm~${sorted[0]}~${sorted[1]}"
                    }
                    val content: MessageContent = when {
                        // The format is fileId:name:mime:size:key:iv:hash, then options. For
                        // "__FILE__:f1:a.jpg:image/jpeg:2048:k:v:h:viewonce:cap=Hi%20there" the
                        // result is image media of 2048 bytes, view-once, with caption "Hi there".
                        // A missing or non-numeric size becomes 0.
                        text.startsWith("__FILE__:") -> {
                            val parts = text.removePrefix("__FILE__:").split(":")
                            val fileId = parts.getOrElse(0) { "" }
                            val fileName = parts.getOrElse(1) { "file" }
                            val mimeType = parts.getOrElse(2) { "" }
                            val size = parts.getOrElse(3) { "0" }.toLongOrNull() ?: 0L
                            val key = parts.getOrElse(4) { "" }
                            val iv = parts.getOrElse(5) { "" }
                            val hash = parts.getOrElse(6) { "" }
                            // The file key material is kept as "key|iv|hash" under the file id in
                            // the pending store, and only when a key is present and the store
                            // exists.
                            if (!key.isBlank()) {
                                val prefs = AppGlobals.pendingStore
                                if (prefs != null) {
                                    val editor = prefs.edit()
                                    editor.putString(fileId, "$key|$iv|$hash")
                                    editor.apply()
                                }
                            }
                            val mediaType = when {
                                mimeType.startsWith("image/") -> MediaType.IMAGE
                                mimeType.startsWith("video/") -> MediaType.VIDEO
                                mimeType.startsWith("audio/") -> MediaType.AUDIO
                                else -> null
                            }
                            val options = if (parts.size > 7) parts.drop(7) else emptyList()
                            val viewOnce = options.any { it == "viewonce" }
                            val captionField = options.firstOrNull { it.startsWith("cap=") }
                            val caption = if (captionField != null) {
                                // A caption that fails to decode becomes "". URLDecoder also turns
                                // "+" into a space.
                                runCatching { URLDecoder.decode(captionField.removePrefix("cap="), "UTF-8") }.getOrNull() ?: ""
                            } else {
                                ""
                            }
                            if (viewOnce && !fileId.isBlank()) {
                                ViewOnceStore.register(fileId)
                            }
                            if (mediaType != null) {
                                MessageContent.Media(
                                    mediaType, fileId, fileName, size, mimeType,
                                    isViewOnce = viewOnce,
                                    caption = caption
                                )
                            } else {
                                MessageContent.File(fileId, fileName, size, mimeType, caption)
                            }
                        }
                        text.startsWith("[file:") -> {
                            // The format is "[file:url:name:size:mime]". For example,
                            // "[file:u1:doc.pdf:10:application/pdf]" becomes a plain File because
                            // the mime type is not image, video or audio.
                            val parts = text.removePrefix("[file:").removeSuffix("]").split(":")
                            val url = parts.getOrElse(0) { "" }
                            val fileName = parts.getOrElse(1) { "file" }
                            val size = parts.getOrElse(2) { "0" }.toLongOrNull() ?: 0L
                            val mimeType = parts.getOrElse(3) { "" }
                            val mediaType = when {
                                mimeType.startsWith("image/") -> MediaType.IMAGE
                                mimeType.startsWith("video/") -> MediaType.VIDEO
                                mimeType.startsWith("audio/") -> MediaType.AUDIO
                                else -> null
                            }
                            if (mediaType != null) {
                                MessageContent.Media(mediaType, url, fileName, size, mimeType)
                            } else {
                                MessageContent.File(url, fileName, size, mimeType)
                            }
                        }
                        text.startsWith("[voice:") -> {
                            // Voice notes are always audio media with mime "audio/mp4", whatever
                            // the sender declared.
                            val parts = text.removePrefix("[voice:").removeSuffix("]").split(":")
                            val url = parts.getOrElse(0) { "" }
                            val fileName = parts.getOrElse(1) { "voice.m4a" }
                            val size = parts.getOrElse(2) { "0" }.toLongOrNull() ?: 0L
                            MessageContent.Media(MediaType.AUDIO, url, fileName, size, "audio/mp4")
                        }
                        else -> MessageContent.Text(text)
                    }
                    // Incoming messages are stored as DELIVERED, persisted, and a delivered
                    // receipt is sent back asynchronously.
                    val message = Message(
                        relay.id,
                        messageConversationId,
                        relay.senderId,
                        content,
                        Instant.fromEpochMilliseconds(relay.timestamp),
                        MessageStatus.DELIVERED
                    )
                    AppSession.chatStore.addMessage(messageConversationId, message)
                    AppSession.persistChats()
                    scope.launch { MessageAckSender.sendDelivered(message, myId, relay, messageConversationId) }
                }

                if (text.startsWith("__GROUP_INVITE__:")) {
                    // The format is groupId:name:members:createdBy, with members comma-separated
                    // and blanks removed. A server refresh is tried first, and local GroupInfo is
                    // written only when it fails for a group not yet known. A new group also gets
                    // a system message whose id is built from the current wall-clock milliseconds.
                    val parts = text.removePrefix("__GROUP_INVITE__:").split(":")
                    val groupId = parts.getOrElse(0) { "" }
                    val groupName = parts.getOrElse(1) { "Group" }
                    val members = parts.getOrElse(2) { "" }.split(",").filter { !it.isBlank() }
                    val createdBy = parts.getOrElse(3) { relay.senderId }
                    if (!groupId.isBlank()) {
                        val isNewGroup = !AppSession.groups.containsKey(groupId)
                        val synced = GroupSync.refreshGroup(groupId)
                        if (!synced && isNewGroup) {
                            AppSession.groups[groupId] = GroupInfo(groupName, members, createdBy)
                            AppSession.persistGroups()
                        }
                        if (isNewGroup) {
                            val systemMessage = Message(
                                "sys_" + System.currentTimeMillis(),
                                groupId,
                                relay.senderId,
                                MessageContent.Text("Group \"$groupName\" created"),
                                Instant.fromEpochMilliseconds(relay.timestamp),
                                MessageStatus.DELIVERED
                            )
                            AppSession.chatStore.addMessage(groupId, systemMessage)
                            AppSession.persistChats()
                        }
                        // Invited list no longer contains us: drop the group locally
                        if (!myId.isBlank() && members.isNotEmpty() && !members.contains(myId)) {
                            val groups = AppSession.groups
                            if (groups.containsKey(groupId)) {
                                groups.remove(groupId)
                                AppSession.persistGroups()
                                AppSession.chatStore.removeConversation(groupId)
                                AppSession.persistChats()
                            }
                        }
                    }
                }

                if (text.startsWith("__GROUP_DESC__:")) {
                    // Split at the first colon only, so the description may contain colons. An
                    // empty description is stored as given; an unknown group id is ignored.
                    val parts = text.removePrefix("__GROUP_DESC__:").split(":", limit = 2)
                    val groupId = parts.getOrElse(0) { "" }
                    val description = parts.getOrElse(1) { "" }
                    val groups = AppSession.groups
                    val info = groups[groupId]
                    if (info != null) {
                        groups[groupId] = info.copy(description = description)
                        AppSession.persistGroups()
                    }
                }
                if (text.startsWith("__GROUP_RENAME__:")) {
                    val parts = text.removePrefix("__GROUP_RENAME__:").split(":", limit = 2)
                    val groupId = parts.getOrElse(0) { "" }
                    val newName = parts.getOrElse(1) { "" }
                    val groups = AppSession.groups
                    val info = groups[groupId]
                    // Unlike the description, a blank new name or a blank avatar id leaves the
                    // group unchanged.
                    if (info != null && !newName.isBlank()) {
                        groups[groupId] = info.copy(name = newName)
                        AppSession.persistGroups()
                    }
                }
                if (text.startsWith("__GROUP_AVATAR__:")) {
                    val parts = text.removePrefix("__GROUP_AVATAR__:").split(":", limit = 2)
                    val groupId = parts.getOrElse(0) { "" }
                    val avatar = parts.getOrElse(1) { "" }
                    val groups = AppSession.groups
                    val info = groups[groupId]
                    if (info != null && !avatar.isBlank()) {
                        groups[groupId] = info.copy(avatarFileId = avatar)
                        AppSession.persistGroups()
                    }
                }
                if (text.startsWith("__GROUP_DELETE__:")) {
                    val groupId = text.removePrefix("__GROUP_DELETE__:").trim()
                    val deleteInfo = AppSession.groups[groupId]
                    // A delete is applied only when the sender is listed as a member of the local
                    // copy of the group.
                    if (!groupId.isBlank() && deleteInfo != null && deleteInfo.memberIds.contains(relay.senderId)) {
                        AppSession.groups.remove(groupId)
                        AppSession.persistGroups()
                        AppSession.chatStore.removeConversation(groupId)
                        AppSession.persistChats()
                    }
                }

                // All conversations are searched for the id. The status only moves forward by enum
                // ordinal, so a message already READ is not demoted to DELIVERED. flushPendingFor
                // runs even if no message matched.
                if (text.startsWith("__DELIVERED__:")) {
                    val messageId = text.removePrefix("__DELIVERED__:")
                    val message = AppSession.chatStore.messages.value.values.flatten().firstOrNull { it.id == messageId }
                    if (message != null) {
                        if (message.status.ordinal < MessageStatus.DELIVERED.ordinal) {
                            AppSession.chatStore.updateStatus(messageId, MessageStatus.DELIVERED)
                            AppSession.persistChats()
                        }
                    }
                    E2EHelper.flushPendingFor(messageId)
                }

                if (text.startsWith("__READ__:")) {
                    val messageId = text.removePrefix("__READ__:")
                    val message = AppSession.chatStore.messages.value.values.flatten().firstOrNull { it.id == messageId }
                    if (message != null) {
                        // Same forward-only rule as for delivery receipts. onMessageRead runs only
                        // when the status actually advances to READ.
                        if (message.status.ordinal < MessageStatus.READ.ordinal) {
                            AppSession.chatStore.updateStatus(messageId, MessageStatus.READ)
                            AppSession.chatStore.onMessageRead(messageId)
                            AppSession.persistChats()
                        }
                    }
                    E2EHelper.flushPendingFor(messageId)
                }

                if (text.startsWith("__SESSION_RESET__:")) {
                    // The peer dropped its session: this side drops its own (the responder's step), not
                    // another reset back.
                    val from = relay.senderId
                    scope.launch { E2EHelper.requestDeleteSession(from) }
                }
                // Control payloads and duplicates end here, after their side effects, without a
                // notification.
                if (isControl || alreadyStored) {
                    return
                }
                // Text that is still group-encrypted at this point, such as one outside a "grp~"
                // conversation, is not shown in a notification.
                if (SenderKeyManager.isGroupEncrypted(text)) {
                    return
                }

                // Recomputed from the raw frame using the account id from preferences. If either
                // id is blank, it falls back to the relay's own conversation id. It stays "" if
                // the frame cannot be decoded again.
                var notifyConversationId = ""
                try {
                    val keyFrame = json.decodeFromString(RelayFrame.serializer(), frame)
                    notifyConversationId = if (keyFrame.conversationId.startsWith("grp~")) {
                        keyFrame.conversationId
                    } else {
                        val ownId = AppSession.prefs?.loadAccount()?.userId ?: ""
                        if (ownId.isBlank() || keyFrame.senderId.isBlank()) {
                            keyFrame.conversationId
                        } else {
                            val sorted = listOf(keyFrame.senderId, ownId).sorted()
                            "dm~${sorted[0]}~${sorted[1]}"
                        }
                    }
                } catch (e: Exception) {
                    // Keep the empty key; the relay conversation id is used below
                }

                // Maps conversation id to a mute expiry in epoch milliseconds. Long.MAX_VALUE
                // mutes forever, a future time suppresses the alert, and a past time is ignored.
                // For example, an expiry of now + 3600000 mutes for the next hour.
                @Suppress("UNCHECKED_CAST") val mutedUntil = (AppSession.prefs?.mutedConversations as Map<String, Long>?) ?: emptyMap()
                val until = mutedUntil[notifyConversationId]
                if (until != null) {
                    if (until == Long.MAX_VALUE) {
                        return
                    }
                    if (until > System.currentTimeMillis()) {
                        return
                    }
                }
                if (isAppInForeground()) {
                    // When the open conversation is the one the message belongs to, a short in-app
                    // sound and vibration replace the system notification.
                    if (ActiveChat.openConversationId != null && ActiveChat.openConversationId == notifyConversationId) {
                        playInAppAlert()
                        return
                    }
                }

                try {
                    val notifyFrame = json.decodeFromString(RelayFrame.serializer(), frame)
                    val preview = when {
                        // The audio check reads field 3 of the whole text:
                        // "__FILE__:f1:v.m4a:audio/mp4:..." splits into "__FILE__", "f1", "v.m4a",
                        // "audio/mp4", so the preview reads as a voice message.
                        text.startsWith("__FILE__:") && text.split(":").getOrElse(3) { "" }.startsWith("audio/") -> "\ud83c\udfa4 Voice message"
                        text.startsWith("__FILE__:") -> "\ud83d\udcce Attachment"
                        text.startsWith("[voice:") -> "\ud83c\udfa4 Voice message"
                        text.startsWith("[file:") -> "\ud83d\udcce Attachment"
                        text.startsWith("__E2E__:") || text.startsWith("[Encrypted") -> "New message"
                        else -> text
                    }
                    notifier?.showMessageNotification(
                        notifyFrame.senderId,
                        if (notifyConversationId.isBlank()) notifyFrame.conversationId else notifyConversationId,
                        preview
                    )
                } catch (e: Exception) {
                    Log.w(TAG, "Not notifying unreadable frame ${relay.id}: ${e.message}")
                }
            } catch (e: Exception) {
                // Any failure from relay decoding onward ends handling of this frame with a log
                // line. Earlier effects such as stored messages or sent acks remain.
                Log.w(TAG, "Failed to store message directly: ${e.message}")
            }
        } catch (e: Exception) {
            Log.w(TAG, "Error handling frame: ${e.message}")
        }
    }

    /** Doubles the reconnect backoff, capped at one minute. */
    fun increaseBackoff() {
        // Starting from 3000 the sequence is 6000, 12000, 24000, 48000, then 60000, since 96000
        // exceeds the cap. Once at the cap it stays there.
        val doubled = backoffMs * 2L
        backoffMs = if (doubled > 60000L) 60000L else doubled
    }

    /**
     * True only when a process whose name equals the package name, which is the app's main
     * process, is at foreground importance. A null or empty process list counts as background.
     */
    private fun isAppInForeground(): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false
        val ownPackage = packageName
        if (runningAppProcesses.isEmpty()) {
            return false
        }
        for (info in runningAppProcesses) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                info.processName == ownPackage
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Each step has its own try so a failure does not skip later ones. Stored data goes first,
     * then the preferences, then the in-memory token and session. After that the launcher activity
     * is restarted and the service stops.
     */
    private fun forceLogout() {
        Analytics.log(3, "CREDENTIALS_WIPED_FORCE_LOGOUT", null, "server sent force-logout/suspend \u2014 clearing ALL persisted state")
        // The chats, contacts, groups and keys this process holds go with the preferences: the
        // cleared preferences keep no owner, so the next sign-in would not wipe them.
        try {
            AppSession.clearAllData()
        } catch (e: Exception) {
        }
        try {
            AppSession.prefs?.clearAll()
        } catch (e: Exception) {
        }
        try {
            ApiClient.authToken = ""
            ApiClient.currentSession = null
        } catch (e: Exception) {
        }
        try {
            var restartIntent: Intent? = null
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                // NEW_TASK is required when starting an activity from a service. CLEAR_TASK drops
                // the existing activity stack so no signed-in screen remains.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                restartIntent = launchIntent
            }
            if (restartIntent != null) {
                startActivity(restartIntent)
            }
        } catch (e: Exception) {
        }
        stopSelf()
    }

    /** Sound and vibration for a message in the conversation that is currently open. */
    private fun playInAppAlert() {
        try {
            val prefs = AppSession.prefs
            // With no preference store, sound and vibration both default to on. Turning off
            // message_notifications silences both. The vibration is a single 100 ms pulse at
            // default amplitude, using VibratorManager from API 31.
            if (prefs == null || prefs.prefs.getBoolean("message_notifications", true)) {
                val vibrate = prefs?.prefs?.getBoolean("vibration_enabled", true) ?: true
                InAppSound.play(applicationContext)
                if (vibrate) {
                    val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                        getSystemService(VibratorManager::class.java)?.defaultVibrator
                    } else {
                        getSystemService(Vibrator::class.java)
                    }
                    vibrator?.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Arms a check roughly 900000 ms (15 minutes) after now. The alarm is inexact but may fire in
     * idle mode. The same PendingIntent identity replaces any earlier alarm, each
     * ACTION_CHECK_CONNECTION re-arms it to keep the chain going, and onDestroy cancels it.
     */
    private fun scheduleConnectionCheck() {
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, MessageService::class.java)
        intent.action = ACTION_CHECK_CONNECTION
        val pendingIntent = PendingIntent.getService(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + 900000L,
            pendingIntent
        )
    }

    private fun sendDecryptFailed(frame: RelayFrame, myId: String) {
        // Sent on the scope, so the frame handler does not wait for the report to go out.
        scope.launch { MessageAckSender.sendDecryptFailed(myId, frame) }
    }

    private fun sendRelayAck(frame: RelayFrame, myId: String) {
        // Frames whose id starts with "ack_" or "resync_" are never acked, so acks are not sent in
        // answer to acks.
        if (!frame.id.startsWith("ack_") && !frame.id.startsWith("resync_")) {
            scope.launch { MessageAckSender.sendAck(frame, myId) }
        }
    }

    /** Refreshes the session, logging in again with stored credentials when needed. */
    suspend fun refreshAuthToken(token: String): RefreshOutcome {
        // No stored account means Rejected. A stored refresh token, or a missing pin or user id,
        // goes through the regular session refresh. Only an account with a blank refresh token
        // plus both pin and user id signs in again with them.
        val account = AppSession.prefs?.loadAccount() ?: return RefreshOutcome.Rejected
        if (!account.refreshToken.isBlank() || account.pin.isBlank() || account.userId.isBlank()) {
            return ApiClient.refreshSession(token)
        }
        val result = try {
            ApiClient.login(account.userId, account.pin)
        } catch (e: Exception) {
            Result.failure(e)
        }
        // A failed or throwing login returns Transient and leaves the stored auth state untouched.
        val auth = result.getOrNull()
        if (auth == null) {
            result.exceptionOrNull()?.message
            return RefreshOutcome.Transient
        }
        // On success the new token goes into memory and preferences, and the session is saved. A
        // blank device id from the server is replaced by the client's own device id.
        ApiClient.authToken = auth.accessToken
        AppSession.prefs?.saveAuthToken(auth.accessToken, auth.refreshToken, auth.isAdmin)
        val deviceId = auth.deviceId
        AppSession.prefs?.saveSession(
            auth.expiresAt,
            auth.sessionId,
            if (deviceId.isBlank()) ApiClient.getDeviceId() else deviceId
        )
        return RefreshOutcome.Refreshed
    }

    /**
     * Re-posts the notification under the foreground id, replacing it in place. Any failure is
     * ignored.
     */
    fun refreshNotification() {
        try {
            getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification())
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A relay record reduced to the fields the service reads; every field is optional, strings
     * default to "" and the timestamp to 0. The fields are those MinimalMessageSerializer defines.
     */
    class MinimalMessage(
        val id: String = "",
        val fromUserId: String = "",
        val toUserId: String = "",
        val conversationId: String = "",
        val encryptedPayload: String = "",
        val timestamp: Long = 0L,
    ) {
        /** Deserialization constructor: bit n of [seen] is set when element n was read. */
        constructor(
            seen: Int, id: String?, fromUserId: String?, toUserId: String?, conversationId: String?,
            encryptedPayload: String?, timestamp: Long,
        ) : this(
            if (seen and 1 == 0 || id == null) "" else id,
            if (seen and 2 == 0 || fromUserId == null) "" else fromUserId,
            if (seen and 4 == 0 || toUserId == null) "" else toUserId,
            if (seen and 8 == 0 || conversationId == null) "" else conversationId,
            if (seen and 16 == 0 || encryptedPayload == null) "" else encryptedPayload,
            if (seen and 32 == 0) 0L else timestamp,
        )

        /**
         * Element indices 0 to 4 are the five strings in declaration order and index 5 is the
         * timestamp, matching the bits the deserialization constructor reads.
         */
        companion object {
            /** Writes each element that differs from its default. */
            fun writeSelf(self: MinimalMessage, output: kotlinx.serialization.encoding.CompositeEncoder, serialDesc: kotlinx.serialization.descriptors.SerialDescriptor) {
                val strings = arrayOf(self.id, self.fromUserId, self.toUserId, self.conversationId, self.encryptedPayload)
                for (i in strings.indices) {
                    // An element is written when it differs from its default or the format asks
                    // for defaults. For example, with only id "m1" set and defaults not requested,
                    // only element 0 is written. On decode, seen = 33 (bits 1 and 32) keeps id and
                    // timestamp and defaults the rest.
                    if (output.shouldEncodeElementDefault(serialDesc, i) || strings[i] != "") {
                        output.encodeStringElement(serialDesc, i, strings[i])
                    }
                }
                if (output.shouldEncodeElementDefault(serialDesc, 5) || self.timestamp != 0L) {
                    output.encodeLongElement(serialDesc, 5, self.timestamp)
                }
            }
        }
    }
}
