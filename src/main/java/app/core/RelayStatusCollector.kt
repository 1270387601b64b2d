/*
 * Runs one of several coroutine bodies chosen by an integer kind: promoting a group member and
 * then running a follow-up, watching presence state, showing a produced snackbar message,
 * replaying fetched call records, consuming incoming call signals, answering a WebRTC offer, or
 * looping to flush analytics. The three constructor values are cast differently in each branch, so
 * the kind and the values must agree or a ClassCastException is thrown. Entry goes through invoke,
 * which passes the coroutine scope on to run as its input.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.material3.SnackbarHostState
import com.welrotra.android.service.MessageService
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import livekit.LivekitRtc
import livekit.org.webrtc.SessionDescription
import org.jetbrains.compose.resources.getString

/**
 * kind selects the branch in run; firstArg, secondArg and boundService have no fixed type and are
 * cast only inside the branch that reads them.
 */
internal class RelayStatusCollector(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val boundService: Any?,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form SecureCommApp builds: (first, second, continuation, kind). */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Any?, kind: Byte) : this(kind.toInt(), firstArg, secondArg, null)

    /**
     * The scope becomes run's input and run's result is dropped, so only branches that ignore
     * input or cast it to CoroutineScope fit this entry.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(input: Any?): Any? {
        // Any kind other than 0 through 5 falls to the analytics loop in the last branch.
        return when (kind) {
            0 -> {
                val groupId = firstArg as String
                val userId = input as String
                // A thrown exception is turned into a failed Result, so thrown and returned
                // failures both reach the same check below.
                val promoteResult = try {
                    ApiClient.promoteToAdmin(groupId, userId)
                } catch (e: Exception) {
                    Result.failure<Any?>(e)
                }
                if (promoteResult.isFailure) {
                    val message = promoteResult.exceptionOrNull()?.message ?: "Promote failed"
                    AppLog.warn("GroupLeave", "Promote failed: $message")
                    // The failure message is returned as the result instead of being thrown, and
                    // the follow-up is skipped.
                    return message
                }
                // The group is refreshed only when ServiceLocator.instance is set; the follow-up
                // runs either way.
                if (ServiceLocator.instance != null) {
                    AppSession.refreshGroup(groupId)
                }
                val next = secondArg as suspend () -> String
                next()
            }
            1 -> {
                val viewModel = boundService as ChatViewModel
                val key = secondArg as String
                val primary = getString(Res.string.about_connected)
                val secondary = getString(Res.string.about_disconnected)
                // distinctUntilChanged drops consecutive equal values, and collect suspends until
                // the flow ends or the coroutine is cancelled.
                CombinedFlow(viewModel.presenceStore.state, key, 10)
                    .distinctUntilChanged()
                    .collect(SessionEndCollector(viewModel, primary, secondary, 1))
                Unit
            }
            2 -> {
                val producer = boundService as suspend (String) -> String?
                val text = firstArg as String
                val snackbarHostState = secondArg as SnackbarHostState
                val message = producer(text)
                // A null from the producer means no snackbar; showSnackbar suspends until the
                // snackbar is dismissed.
                if (message != null) {
                    snackbarHostState.showSnackbar(message)
                }
                Unit
            }
            3 -> {
                val service = secondArg as MessageService
                try {
                    // A failed fetch yields an empty list, so no frames are sent; each record is
                    // encoded back to JSON and passed in as if it were a received frame.
                    val records = ApiClient.fetchCallRecords().getOrNull() ?: emptyList()
                    for (record in records) {
                        try {
                            val json = Json.encodeToString(CallRecord.serializer(), record)
                            service.handleFrame(json)
                        } catch (e: Exception) {
                            // A failing record does not stop the remaining ones.
                        }
                    }
                } catch (e: Exception) {
                    // Fetch errors are ignored; the sync below still runs.
                }
                // Pending sends are recovered after the records whatever the fetch outcome was.
                try {
                    E2EHelper.recoverPendingSends()
                } catch (e: Exception) {
                    // Ignored.
                }
                Unit
            }
            4 -> {
                val service = secondArg as MessageService
                // The loop suspends for each signal and ends only when the channel is closed; the
                // repository is read again for each signal, so signals that arrive before it
                // exists are logged and dropped.
                for (signal in service.callSignalChannel) {
                    val repository = AppSession.callSignalRepository
                    if (repository == null) {
                        Analytics.log(3, "IN_CALLSIG_DROPPED_NO_REPO", null, "from=${Analytics.redact(signal.from)} (consumer)")
                    } else {
                        try {
                            val from = signal.from
                            val payload = signal.payload
                            // The handler runs on the IO dispatcher; an exception from it is
                            // logged and the loop goes on to the next signal.
                            withContext(Dispatchers.IO) {
                                repository.onIncomingSignal(from, payload)
                            }
                        } catch (e: Exception) {
                            Analytics.log(
                                3,
                                "IN_CALLSIG_HANDLER_THREW",
                                null,
                                "from=${Analytics.redact(signal.from)} err=${Analytics.describe(e)}",
                            )
                        }
                    }
                }
                Unit
            }
            5 -> {
                val engine = firstArg as RtcEngine
                val offer = secondArg as SessionDescription
                // A missing transport counts as a failure; the steps run in order: remote offer,
                // create answer, local answer, send.
                val remoteResult = engine.transport?.setRemoteDescription(offer) ?: FailureOutcome("null")
                if (remoteResult is FailureOutcome) {
                    if (5.compareTo(7) >= 0 && LogTrees.count() > 0) {
                        LogTrees.log()
                    }
                    return Unit
                }
                // Each isClosed check after a suspending step stops the exchange if the engine
                // closed meanwhile.
                if (engine.isClosed) {
                    return Unit
                }
                val answerResult = engine.transport?.runOnPeerConnection(CreateAnswerTask(2, null, 1))
                    ?: FailureOutcome("null")
                val answer = when (answerResult) {
                    is SuccessOutcome -> answerResult.value as SessionDescription
                    is FailureOutcome -> {
                        if (5.compareTo(7) >= 0 && LogTrees.count() > 0) {
                            LogTrees.log()
                        }
                        return Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                if (engine.isClosed) {
                    return Unit
                }
                val localResult = engine.transport?.runOnPeerConnection(SignalingCoroutine(6, null, answer) as suspend (livekit.org.webrtc.PeerConnection) -> PeerOutcome)
                    ?: FailureOutcome("null")
                if (localResult is FailureOutcome) {
                    if (5.compareTo(7) >= 0 && LogTrees.count() > 0) {
                        LogTrees.log()
                    }
                } else if (!engine.isClosed) {
                    val client = engine.client
                    val description = SdpConverter.toProto(answer)
                    client.send(LivekitRtc.SignalRequest.newBuilder().setAnswer(description).build())
                }
                Unit
            }
            else -> {
                val versionName = (firstArg as ClientIdentity).clientVersion
                val tracker = secondArg as AnalyticsEventBuffer
                val scope = input as CoroutineScope
                // A failed restore gives an empty string, and a blank previous version emits no
                // event; for example "1.2" followed by "1.3" enqueues update_installed.
                val previousVersion = runCatching { tracker.restore() }.getOrDefault("")
                if (!previousVersion.isBlank() && previousVersion != versionName) {
                    val event = tracker.buildEvent(
                        "update_installed",
                        null,
                        null,
                        mapOf("from_version" to previousVersion, "to_version" to versionName),
                    )
                    if (event != null) {
                        tracker.enqueue(event)
                    }
                }
                while (true) {
                    // The loop ends only here, once the scope is no longer active.
                    if (!scope.isActive) {
                        return Unit
                    }
                    // Exponential backoff after failed uploads, capped at ten minutes.
                    val failures = tracker.failedFlushes
                    var delayMs = 15000L
                    if (failures != 0) {
                        // The shift is capped at 6: one failure waits 30000 ms, two 60000, five
                        // 480000, and six or more would be 960000 but are capped at 600000.
                        delayMs = min(15000L shl min(failures, 6), 600000L)
                    }
                    // The wait ends at the timeout or at an earlier flush signal, and either way a
                    // flush follows.
                    withTimeoutOrNull(delayMs) {
                        AnalyticsTracker.flushSignal.receive()
                    }
                    try {
                        tracker.flush(null, null)
                    } catch (e: Throwable) {
                        // Retried on the next round.
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
        }
    }
}
