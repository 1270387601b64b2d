/*
 * Routes values from many flows through one FlowCollector class, using the kind byte to pick what
 * each emission means. Each branch of emit casts the state and target fields to the objects it
 * needs: call trackers, a navigation controller, downstream collectors, caches or presence stores.
 * One collector covers call analytics, silent session refresh, list mapping, skipping the first
 * value, incoming-call UI state, server address lists, presence on socket changes and ICE
 * candidate flushing. Kind 1 goes on to refreshSession, kind 9 to onSubscriptionCount, and kinds 4
 * and 11 to onConnectionChanged, which branches on kind again.
 */
package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString
import androidx.navigation.NavHostController

/**
 * A single FlowCollector whose meaning is fixed at construction: kind chooses the branch, and
 * state and target carry whatever that branch casts them to.
 */
class CallEventCollector : FlowCollector<Any?> {
    /**
     * Read in emit, and again in onConnectionChanged, where 4 selects the presence branch and
     * every other kind goes to the ICE flush branch.
     */
    @JvmField val kind: Byte
    /**
     * Held as Any? because each kind stores a different object here; a branch fails with a cast
     * exception if it is built with the wrong types.
     */
    @JvmField val state: Any?
    @JvmField val target: Any?

    constructor(state: Any?, target: Any?, kind: Byte) {
        this.kind = kind
        this.state = state
        this.target = target
    }

    /**
     * Builds the kind-1 collector, keeping the nav controller as state and the last refresh
     * attempt time in milliseconds as target.
     */
    constructor(navController: NavHostController, owner: androidx.lifecycle.LifecycleOwner, lastAttemptAt: Ref.LongRef) {
        this.kind = 1
        this.state = navController
        this.target = lastAttemptAt
    }

    companion object {
        /** The kind-0 collector the call events go through: the last call seen and when it started. */
        private val callTracker = CallEventCollector(Ref.ObjectRef<Call?>(), Ref.LongRef(), 0.toByte())

        /** Hands a call snapshot (or null, no call) to the kind-0 branch; other events are ignored. */
        @JvmStatic
        suspend fun handle(event: Any?) {
            // Any value that is neither null nor a Call is dropped here, so the kind-0 branch only
            // sees call snapshots or the end of a call.
            if (event == null || event is Call) callTracker.emit(event)
        }
    }

    /**
     * Kind 9 reaches this with each subscriber count. A count of zero emits nothing.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun onSubscriptionCount(count: Int) {
        // Starts sharing once, on the first subscriber
        if (count > 0) {
            // Once the flag is set, later counts emit nothing, so START reaches the target
            // collector at most once per collector.
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Kind 1 runs this on each trigger. It first tries a refresh token, then a stored PIN, and it
     * clears the session and goes to login only when neither can be used or the PIN is refused.
     */
    suspend fun refreshSession(trigger: Unit) {
        val navController = state as NavHostController
        val lastAttemptAt = target as Ref.LongRef
        val route = navController.currentBackStackEntry?.destination?.route
        // No silent re-authentication while no screen is shown or a sign-in screen is open
        if (route == null || route == "org_verify" || route == "onboarding" ||
            route.startsWith("login_with_id") || route.startsWith("join_request")
        ) {
            return
        }
        val credentials = AppSession.prefs?.loadAccount()
        val now = kotlin.time.Clock.System.now().toEpochMilliseconds()
        // Usable means a non-blank userId plus a non-blank refresh token or PIN. Without them the
        // throttle below is skipped and the method goes straight to clearing.
        val hasCredentials = credentials != null && !credentials.userId.isBlank() &&
            (!credentials.refreshToken.isBlank() || !credentials.pin.isBlank())
        // At most one attempt every 15 seconds
        if (hasCredentials && now - lastAttemptAt.element < 15000L) {
            // Example: an attempt at 100000 ms blocks a trigger at 110000 (10000 is under 15000),
            // and a trigger at 116000 goes ahead.
            return
        }
        if (hasCredentials && credentials != null) {
            // Recorded before any network call, so the 15-second window counts from the start of
            // an attempt, not its end.
            lastAttemptAt.element = now
            var refreshed = false
            if (!credentials.refreshToken.isBlank()) {
                var attempt = 1
                // At most four refresh calls. The 20-second wait after a network failure happens
                // only after attempts 1 to 3, so the longest run waits 60 seconds.
                while (attempt < 5) {
                    // The stored credentials only decide whether this path runs; the token sent is
                    // the one ApiClient currently holds.
                    val outcome = ApiClient.refreshSession(ApiClient.refreshToken)
                    when (outcome) {
                        RefreshOutcome.Refreshed, RefreshOutcome.Superseded -> refreshed = true
                        // A refused refresh ends the method without clearing the session.
                        RefreshOutcome.Rejected -> return
                        RefreshOutcome.Transient -> if (attempt < 4) delay(20000L)
                    }
                    if (refreshed) break
                    attempt++
                }
                // Whatever the outcome, including four transient failures, this path ends here:
                // the PIN is not tried and the session is not cleared.
                return
            }
            if (!credentials.pin.isBlank()) {
                val result = ApiClient.login(credentials.userId, credentials.pin)
                // login returns its errors in the result. A refused secret (401 or 403, as
                // refreshSession counts it) falls through to clearing the session; any other
                // failure ends the method without clearing it, and a later trigger retries.
                when (val error = result.exceptionOrNull()) {
                    null -> {}
                    is CancellationException -> throw error
                    is ErrorCodeException -> if (error.code != 401 && error.code != 403) return
                    else -> return
                }
                // After a refused PIN the result holds only the error, so auth is null, refreshed
                // stays false and control reaches the clearing code.
                val auth = result.getOrNull()
                if (auth != null) {
                    // With a refresh token the encrypted PIN is removed and the full account is
                    // saved again with the new tokens. Without one only auth_token and is_admin
                    // change, and the PIN stays for later logins.
                    if (!auth.refreshToken.isBlank()) {
                        val authToken = auth.accessToken
                        val refreshToken = auth.refreshToken
                        val isAdmin = auth.isAdmin
                        val storage = AppSession.prefs
                        // When storage is missing or disabled nothing is persisted, but the
                        // in-memory session identity below is still updated.
                        if (storage != null && !storage.disabled) {
                            val editor = storage.prefs.edit()
                                .putString("auth_token", authToken)
                                .putString("refresh_token", refreshToken)
                                .remove("pin_encrypted")
                            editor.putBoolean("is_admin", isAdmin)
                            editor.apply()
                            // Errors while reloading or resaving the account are swallowed; the
                            // token writes applied just above stay in place.
                            try {
                                val account = storage.loadAccount()
                                if (account != null) {
                                    storage.saveSession(
                                        account.userId, account.displayName, account.pinHash, authToken,
                                        account.serverUrl, account.orgId, account.orgName, account.orgCode,
                                        isAdmin, refreshToken, account.publicId, account.familyId,
                                        account.familyExpiresAt, account.installId
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        val authToken = auth.accessToken
                        val isAdmin = auth.isAdmin
                        val storage = AppSession.prefs
                        if (storage != null && !storage.disabled) {
                            val editor = storage.prefs.edit().putString("auth_token", authToken)
                            editor.putBoolean("is_admin", isAdmin)
                            editor.apply()
                        }
                    }
                    val session = AppSession.session
                    if (session != null) {
                        val userId = auth.userId
                        val orgId = auth.organizationSlug
                        var deviceId = auth.deviceId
                        // A blank device id from the server is replaced by the one ApiClient
                        // reports.
                        if (deviceId.isBlank()) {
                            deviceId = ApiClient.getDeviceId()
                        }
                        session.identity.update(orgId, userId, deviceId)
                    }
                    refreshed = true
                }
            }
            if (refreshed) {
                return
            }
        }
        // Reached when there are no usable credentials or the secret was refused. Everything is
        // cleared before navigating to login.
        AnalyticsTracker.trackEvent("unauthorized")
        ApiClient.clearSession()
        ApiClient.authToken = null
        ApiClient.sessionId = null
        ApiClient.isAuthenticated = false
        ApiClient.userId = null
        ApiClient.tokenExpiresAt = 0L
        AppSession.prefs?.clearSession()
        navController.navigate(Routes.defaultStart(), AppConfigurator(10.toByte()) as androidx.navigation.NavOptionsBuilder.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each kind is built for exactly one source flow, and its branch casts value to that
        // flow's element type.
        when (kind.toInt()) {
            // Example: A then B ends A and starts B; A then A again logs nothing; A then null ends
            // A only.
            0 -> {
                val call = value as Call?
                val startedAt = target as Ref.LongRef
                val lastCall = state as Ref.ObjectRef<Call?>
                val previous = lastCall.element
                if (previous != null && call?.id != previous.id) {
                    // Whole seconds, truncated: a start at 1000000 ms and an end at 1065500 ms
                    // give 65.
                    val durationS = (kotlin.time.Clock.System.now().toEpochMilliseconds() - startedAt.element) / 1000L
                    val video = previous.type == CallType.VIDEO
                    val group = previous.isGroupCall
                    val status = previous.status.name.lowercase(Locale.ROOT)
                    val properties = buildMap {
                        put("video", video.toString())
                        put("group", group.toString())
                        put("status", status)
                        put("duration_s", durationS.toString())
                    }
                    AnalyticsTracker.trackEvent("call_ended", properties = properties)
                }
                if (call != null && call.id != previous?.id) {
                    startedAt.element = kotlin.time.Clock.System.now().toEpochMilliseconds()
                    val video = call.type == CallType.VIDEO
                    // The call counts as outgoing when the current user started it, and as
                    // incoming otherwise.
                    val outgoing = call.initiatorId == ApiClient.getUserId()
                    val group = call.isGroupCall
                    AnalyticsTracker.trackEvent(
                        "call_started",
                        properties = mapOf(
                            "video" to video.toString(),
                            "direction" to if (outgoing) "outgoing" else "incoming",
                            "group" to group.toString()
                        )
                    )
                }
                // Stored even when the id is unchanged, so call_ended reports the status of the
                // latest snapshot.
                lastCall.element = call
            }

            1 -> {
                refreshSession(value as Unit)
            }

            // Maps the whole list in order and emits it to the downstream collector as one list.
            2 -> {
                val downstream = state as FlowCollector<List<CallHistoryItem>>
                val calls = value as List<Call>
                val mapper = target as CallRowMapper
                downstream.emit(calls.map { call -> mapper.mapCall(call) })
            }

            3 -> {
                // Skips the first value
                val seen = state as Ref.IntRef
                // The counter stops at 1. Example: with values a, b and c, only b and c are
                // forwarded.
                if (seen.element >= 1) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    seen.element++
                }
            }

            // Kinds 4 and 11 share this entry point, and onConnectionChanged tells them apart by
            // kind.
            4 -> {
                onConnectionChanged(value as Boolean)
            }

            5 -> {
                val downstream = state as FlowCollector<Any?>
                // Anything but a ringing call emits CallUiState.Idle, which replaces any earlier
                // incoming-call info.
                val call = value as Call?
                val incoming = if (call == null || call.status != CallStatus.RINGING) {
                    CallUiState.Idle
                } else {
                    val callId = call.id
                    val callerId = call.initiatorId
                    val source = target as CallViewModel
                    // Falls back to the raw initiator id when the caller is not among the
                    // contacts.
                    val callerName = source.contacts.findContact(call.initiatorId)?.displayName ?: call.initiatorId
                    // A suspending resource lookup, so the emission waits until the label is
                    // resolved.
                    val label = getString(
                        if (call.type == CallType.VIDEO) CallStrings.incomingVideoCall else CallStrings.incomingVoiceCall
                    )
                    CallUiState.Ringing(callId, callerId, callerName, label, call.type == CallType.VIDEO)
                }
                downstream.emit(incoming)
            }

            6 -> {
                val controller = state as CallController
                val result = value as ServerFetchResult
                // Success replaces the address list, dropping entries with no address. The listed
                // failure types schedule a retry, and any other result type leaves the list as it
                // is.
                if (result is FetchSuccess) {
                    controller.serverAddresses.value = result.items.mapNotNull { entry -> entry.address }
                } else if (result is FetchFailed || result is FetchTimedOut || result is FetchOffline || result is FetchRejected) {
                    FetchRetry(controller, target as ServerFetchRequest, 8.toByte()).invoke()
                }
            }

            7 -> {
                val update = value as LevelUpdate
                (state as MutableState<Boolean>).value = true
                (target as MutableFloatState).floatValue = update.level
            }

            8 -> {
                val downstream = state as FlowCollector<Any?>
                val source = target as SnapshotSource
                // The incoming value only triggers the emission; the pair holds the source and
                // what current() returns at that moment.
                downstream.emit(source to source.current())
            }

            9 -> {
                onSubscriptionCount((value as Number).toInt())
            }

            10 -> {
                val calls = value as List<Call>
                val cache = target as ConversationCache
                // Cancellation is rethrown so the collecting coroutine can stop. Any other ingest
                // error is logged, and the change signal below fires anyway.
                try {
                    cache.ingestHistory(calls)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Analytics.log(2, "CALL_HISTORY_INGEST_FAILED", null, "err=" + Analytics.describe(e))
                }
                // tryEmit does not suspend; it returns false instead of waiting when the flow
                // cannot take the value at once.
                StatusHolder.changes.tryEmit(Unit)
            }

            11 -> {
                onConnectionChanged(value as Boolean)
            }

            else -> {
                // Kinds outside 0 to 11 pass a routed event to the router, with target as the
                // destination.
                val event = value as RoutedEvent
                (state as EventRouter).dispatch(target as EventTarget, event)
            }
        }
    }

    /**
     * Kind 4 tracks presence across socket drops and reconnects. Any other kind resends buffered
     * ICE candidates once the connection is back.
     */
    suspend fun onConnectionChanged(connected: Boolean) {
        when (kind.toInt()) {
            4 -> {
                val wasConnected = target as Ref.ObjectRef<Boolean>
                val sync = state as ChatViewModel2
                // Example: true then false marks everyone offline, false then true re-syncs the
                // directory, and true then true does nothing.
                if (!connected) {
                    // Socket went down: nobody can be known to be online any more
                    val tracker = sync.presenceStore
                    val now = tracker.clock()
                    val entries = tracker.state
                    // Counted from the snapshot before the update, so the log shows how many
                    // entries were online when the socket dropped.
                    val clearedOnline = entries.value.values.count { entry -> entry.online }
                    entries.update { current ->
                        current.mapValues { (_, entry) ->
                            if (entry.online) {
                                // An online entry is replaced by a PresenceState built from false,
                                // the later of its two timestamps and the clock reading taken
                                // above. Offline entries are kept as they are.
                                PresenceState(false, maxOf(entry.lastSeenEpochMs, entry.updatedAtEpochMs), now, 6)
                            } else {
                                entry
                            }
                        }
                    }
                    tracker.cleanup()
                    // The chat rows, the contacts and the new-chat list take their online dots
                    // from ApiClient.presence (PresenceRepository), so it goes offline as well.
                    ApiClient.presence.update { current ->
                        current.mapValues { (_, entry) -> if (entry.online) entry.copy(online = false) else entry }
                    }
                    if (clearedOnline > 0) {
                        Analytics.log(2, "PRESENCE_INVALIDATED", null, "socketDown clearedOnline=$clearedOnline")
                    }
                } else if (!wasConnected.element) {
                    // A directory sync runs only on a change from disconnected to connected, not
                    // on repeated true values.
                    sync.syncDirectory()
                }
                // Saved after handling, so the next call compares against this value.
                wasConnected.element = connected
            }

            else -> {
                // A disconnect needs no action in this branch; candidates are resent only after a
                // reconnect.
                if (!connected) {
                    return
                }
                val buffer = target as IceCandidateBuffer
                // runCatching keeps a failed flush from reaching the flow, and the error is logged
                // instead.
                val error = runCatching { buffer.flush() }.exceptionOrNull()
                if (error != null) {
                    Analytics.log(2, "ICE_RESEND_FLUSH_FAILED", null, "err=" + Analytics.describe(error))
                }
            }
        }
    }
}
