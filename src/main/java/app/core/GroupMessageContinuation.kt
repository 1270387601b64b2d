/*
 * Runs one of six unrelated suspending jobs chosen by caseId, reading the four untyped slots with
 * unchecked casts whose types depend on that case. Case 0 opens a looked-up link in a custom tab,
 * waits for the user to return or for a timeout, then clears pending app state and navigates. Case
 * 1 refreshes account and title state, case 2 feeds an upstream flow into a shared flow under a
 * sharing strategy, cases 3 and 4 encrypt and send group data, case 5 animates a seekable
 * transition, and every other caseId tears down a signal client. A slot value of the wrong type
 * for the chosen case fails with a ClassCastException.
 */
package app.core

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The meaning of each slot is fixed per caseId; fourth is read only by cases 2, 3 and 4.
 */
class GroupMessageContinuation(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> {
                val state = first as ContextProvider
                val nav = second as AppNavigator
                val url = third as String
                val link = runCatching {
                    // The lookup is limited to 8000 ms. A timeout returns null and runCatching
                    // turns any exception into null, so the tab is skipped but the reset below
                    // still runs.
                    withTimeoutOrNull(8000L, LinkLookup(url, null, 3) as (suspend CoroutineScope.() -> String?))
                }.getOrNull()
                if (link != null) {
                    // Completing an already completed deferred has no effect, so extra onDone
                    // calls are harmless.
                    val done = CompletableDeferred<Unit>()
                    val onDone: () -> Unit = { done.complete(Unit) }
                    val provider = state as AndroidContextProvider
                    val context = provider.context
                    val owner = context as? LifecycleOwner
                    var launched = true
                    // With no LifecycleOwner, only a failed launch completes done, so a successful
                    // launch waits out the full 30 s below.
                    if (owner == null) {
                        try {
                            CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(context, Uri.parse(link))
                        } catch (e: Exception) {
                            launched = false
                        }
                        if (!launched) {
                            onDone()
                        }
                    } else {
                        // fired is shared with the observer, the launch failure path and the
                        // delayed fallback; compareAndSet lets only the first of them call onDone.
                        val fired = AtomicBoolean(false)
                        val observer = CustomTabReturnObserver(ReturnState(), fired, onDone)
                        // The observer is registered before the launch so the return from the tab
                        // cannot be missed.
                        owner.lifecycle.addObserver(observer)
                        try {
                            CustomTabsIntent.Builder().setShowTitle(true).build()
                                .launchUrl(provider.context, Uri.parse(link))
                        } catch (e: Exception) {
                            owner.lifecycle.removeObserver(observer)
                            if (fired.compareAndSet(false, true)) {
                                onDone()
                            }
                            launched = false
                        }
                        if (launched) {
                            // This fallback runs on the main looper after 30 s. It detaches the
                            // observer from the lifecycle and completes done if nothing else has.
                            Handler(Looper.getMainLooper()).postDelayed({
                                owner.lifecycle.removeObserver(observer)
                                if (fired.compareAndSet(false, true)) {
                                    onDone()
                                }
                            }, 30000L)
                        }
                    }
                    // Give the opened tab up to 30 s to finish before resetting
                    if (launched) {
                        withTimeoutOrNull(30000L) { done.await() }
                    }
                }
                // This reset runs whether the lookup, the launch or the wait succeeded or not.
                AppState.resetPending()
                AppState.pendingSession = null
                AppState.pendingCallback = null
                AppState.pendingActive = false
                AppState.pendingTarget = null
                AppState.pendingStartedAt = 0L
                Services.overlay?.dismiss()
                nav.navigate(AccountService.startDestination(), NavigateOptions(26))
                Unit
            }
            1 -> {
                // A null source skips the refresh and sets accountState to null.
                val source = first as AccountSource?
                source?.refresh()
                val accountState = second as MutableState<Any?>
                accountState.value = source?.currentAccount()
                val titleState = third as MutableState<String>
                titleState.value = StringResourceLoader.load(TextResources.title.value)
                Unit
            }
            2 -> {
                val started = first as SharingStarted
                val upstream = second as Flow<Any?>
                val shared = third as MutableSharedFlow<Any?>
                // Starts collecting the upstream according to the sharing strategy
                if (started === SharingStarted.Eagerly) {
                    // Eagerly collects at once; collect suspends until upstream completes.
                    upstream.collect(shared)
                    return Unit
                }
                if (started !== SharingStarted.Lazily) {
                    // Other strategies turn the subscriber count into commands.
                    // distinctUntilChanged drops repeated commands, and collectLatest cancels
                    // handling of the previous command when a new one arrives.
                    started.command(shared.subscriptionCount).distinctUntilChanged()
                        .collectLatest(
                            SharingCommandHandler(upstream, shared, fourth, null, 6)
                                as (suspend (SharingCommand) -> Unit)
                        )
                    return Unit
                }
                // Lazily suspends until SubscriberCheck accepts a subscription count, then
                // collects.
                shared.subscriptionCount.first(SubscriberCheck(2, null) as (suspend (Int) -> Boolean))
                upstream.collect(shared)
                Unit
            }
            3 -> {
                val repo = first as MessagingClient
                val groupId = second as String
                val crypto = repo.groupCrypto
                if (crypto != null) {
                    // A failure while retrying pending distributions is swallowed so encryption
                    // still goes ahead.
                    try {
                        crypto.retryPendingGroupDistributions(groupId)
                    } catch (e: Exception) {
                    }
                }
                if (crypto == null) {
                    return null
                }
                try {
                    // The case returns the encrypted result, or null if encryption throws.
                    crypto.encryptGroupMessage(groupId, third as String, fourth as List<String>)
                } catch (e: Exception) {
                    e.message
                    null
                }
            }
            4 -> {
                val name = first as String
                val desc = second as String
                // The description goes out as a marked body. For example, name "team" and desc
                // "hi" give "__GROUP_DESC__:team:hi". If sending throws, the local update is
                // skipped.
                GroupMessageSender.sendGroupMessage(
                    name,
                    third as String,
                    fourth as String,
                    "__GROUP_DESC__:" + name + ":" + desc,
                    "grp_desc"
                )
                try {
                    // A failure in the local update is swallowed after the message has been sent.
                    AppState.updateGroupDescription(name, desc)
                } catch (e: Exception) {
                }
                Unit
            }
            5 -> {
                val transitionState = first as SeekableTransitionState<Any?>
                val target = second
                // Away from the target, the state animates forward. At the target, the fraction is
                // animated back to 0.
                if (transitionState.currentState != target) {
                    transitionState.animateTo(target)
                } else {
                    // This converts nanoseconds to milliseconds, so 300000000 ns gives 300 ms.
                    val totalMillis = (third as Transition<*>).totalDurationNanos / 1000000L
                    val fraction = transitionState.fraction
                    // The duration scales with the fraction left, so speed stays constant. For
                    // example, fraction 0.4 of 300 ms gives a 120 ms tween.
                    val spec = tween<Float>((transitionState.fraction * totalMillis).toInt())
                    animate(
                        fraction,
                        0.0f,
                        animationSpec = spec,
                        block = FractionUpdater(scope, transitionState, target, 20) as (Float, Float) -> Unit
                    )
                }
                Unit
            }
            else -> {
                val ac = first as RoomSignalClient
                val mutex = ac.connectionMutex
                // Holding the mutex makes concurrent teardowns run one at a time, and the finally
                // block releases it even if a step throws.
                mutex.lock()
                try {
                    val cn = ac.currentState()
                    // A client that is already DISCONNECTED is left unchanged, so repeated calls
                    // do nothing.
                    if (cn != SignalState.DISCONNECTED) {
                        ac.heartbeat.stop()
                        ac.updateState(SignalState.DISCONNECTED)
                        ac.cleanup()
                        ac.socket.close("Normal Closure")
                        val session = ac.session
                        session.shutdown()
                        session.scope.cancel()
                        session.sessionId = ""
                        session.remoteParticipants.set(null)
                        session.localParticipant.set(null)
                        session.activeSpeakers.set(null)
                        session.room.set(null)
                        session.metadata.set(null)
                        session.connectionQuality.set(QualityLevel.UNKNOWN)
                        // The publish job is joined before ac.coroutineScope, which was passed to
                        // publish, is cancelled, so the notice goes out before that scope stops.
                        ac.events.publish(DisconnectNotice(), ac.coroutineScope).join()
                        ac.coroutineScope.cancel()
                    }
                } finally {
                    mutex.unlock(null)
                }
                Unit
            }
        }
    }
}
