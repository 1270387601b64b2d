/*
 * Collects flow values and acts on each one according to the kind byte. On a session-expired flag
 * it tears down the session and navigates to login, and on presence updates it writes a status
 * text into a view model. Kinds 2 to 5 apply a distinct-by-key filter, a drop-while filter, a
 * first-value cutoff and an undispatched emit in a stored context. The three constructor slots
 * change meaning with the kind, so every branch casts them, and the secondary constructor fills
 * them for kind 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import org.jetbrains.compose.resources.getString
import kotlin.coroutines.CoroutineContext
import org.jetbrains.compose.resources.StringResource

internal class SessionEndCollector(
    private val source: Any,
    private val check: Any,
    private val alternative: Any,
    private val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Formats the snapshot with the online and offline texts held in check and alternative, then
     * publishes the result through the view model's draftState.
     */
    suspend fun updatePresence(snapshot: PresenceState?) {
        val viewModel = source as ChatViewModel
        val stateFlow = viewModel.draftState
        suspend fun formatStatus(state: PresenceState?): String {
            val online = (check as String)
            val offline = (alternative as String)
            if (state == null) return ""
            if (state.online) return online
            val lastSeen = state.lastSeenEpochMs
            // A missing or non-positive last-seen time counts as plain offline rather than as a
            // time far in the past.
            if (lastSeen <= 0L) return offline
            val now = System.currentTimeMillis()
            // A last-seen time in the future gives a negative diff and therefore reads as just
            // now.
            val diff = now - lastSeen
            return when {
                diff < 60_000L -> getString(StringResources3.statusLastSeenJustNow.value as StringResource)
                // Minutes are whole and truncated, so a diff of 150,000 ms shows 2.
                diff < 3_600_000L -> getString(StringResources3.statusLastSeenMinutes.value as StringResource, (diff / 60_000L))
                // Under 24 hours the formatted timestamp is shown with the today wording, and
                // anything older uses the date wording.
                diff < 86_400_000L -> getString(StringResources3.statusLastSeenToday.value as StringResource, (TimeFormatter.formatTimestamp(state.lastSeenEpochMs)))
                else -> getString(StringResources3.statusLastSeenDate.value as StringResource, (TimeFormatter.formatTimestamp(state.lastSeenEpochMs)))
            }
        }
        val result = formatStatus(snapshot)
        stateFlow.value = result
    }

    override suspend fun emit(item: Any?) {
        when (kind) {
            0.toByte() -> {
                // Only a true value acts, so any false emission does nothing.
                val expired = item as Boolean
                if (expired) {
                    val context = source as AndroidNavigationPlatform
                    val nav = check as NavController
                    val ctx = context.primaryStore.context
                    ApiClient.connectedState.value = false
                    val prefs = ctx.getSharedPreferences("app_state", Context.MODE_PRIVATE)
                    // The persisted session-ended flag is removed only when it is present, so no
                    // write happens otherwise.
                    if (prefs.getBoolean("kf124_session_ended", false)) {
                        prefs.edit().remove("kf124_session_ended").apply()
                    }
                    @Suppress("UNCHECKED_CAST")
                    fun sessionFlag(): MutableState<Boolean> = (alternative as MutableState<Boolean>)
                    val succeed = true
                    // The shared MutableState is set to true before services stop and navigation
                    // to the login route starts.
                    sessionFlag().value = succeed
                    context.stopServices()
                    SafeNavigation.navigateSafely(
                        nav,
                        FeatureRouter.buildLoginUrl(),
                        ActionDispatcher(11),
                    )
                }
            }
            1.toByte() -> {
                updatePresence(item as PresenceState?)
                return
            }
            2.toByte() -> {
                // Emits only when the selected key differs from the previous one
                val key = item
                val tracker = check as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                fun readMapKey() = source
                val curOp  = readMapKey()
                // The pair holds a key selector and an equivalence test, and only the key, not the
                // item, is stored for the next comparison.
                val curKey = (curOp as Pair<(Any?) -> Any?, (Any?, Any?) -> Any?>).first(key)
                fun getSelector(): Pair<(Any?) -> Any?, (Any?, Any?) -> Any?> {
                    return curOp
                }
                val prevHolder = tracker.element
                val prevKey = prevHolder
                // The internal NULL marker means no key has been seen yet, so while the tracker
                // holds it the item is emitted without calling the equivalence test.
                val prevUnset = prevKey == kotlinx.coroutines.flow.internal.NULL
                val createNew = prevUnset || run {
                        val selector = getSelector()
                        fun callPredicate(): Boolean {
                            return selector.second(prevHolder, curKey) as Boolean
                        }
                        val predicate = callPredicate()
                        !predicate
                    }
                // With an equality test, keys 1, 1, 2 emit the first and third items, because the
                // second is judged equivalent to the stored 1.
                val alreadySame = createNew.let { !it }
                if (!alreadySame) {
                    tracker.element = curKey
                    @Suppress("UNCHECKED_CAST")
                    (alternative as FlowCollector<Any?>).emit(item)
                }
            }
            3.toByte() -> run {
                // Skips values while the predicate holds, then passes everything through
                val state      = source as SerializableFlag
                @Suppress("UNCHECKED_CAST")
                val targetCol  = check as FlowCollector<Any?>
                val cur        = item
                // Once the flag is set, every later item goes straight through without the
                // predicate being tested again.
                if (state.value) {
                    targetCol.emit(cur)
                    return@run
                }
                val pred        = alternative as CryptoCoroutine
                val curOp       = cur
                val satisfied   = (pred as suspend (Any?) -> Any?).invoke(curOp) as Boolean
                // The first item that fails the predicate flips the flag and is emitted, and
                // earlier items that satisfied it are dropped.
                if (!satisfied) {
                    state.value = true
                    targetCol.emit(cur)
                }
            }
            4.toByte() -> run {
                // Passes on the first value, then aborts the upstream collection
                val holder  = source as IndexHolder
                @Suppress("UNCHECKED_CAST")
                val uo      = check as FlowCollector<Any?>
                val cur     = item
                // If the holder starts at 0, the first item raises it to 1 and takes the abort
                // path at once, so the plain emit below runs only while the count stays under 1.
                ++holder.value
                if (holder.value >= 1) {
                    // Hands over the item and the owner sentinel, which FlowAdapter compares
                    // against when it catches AbortFlowException.
                    AbortSupport.emitAbort(uo, cur, alternative)
                    return@run
                }
                uo.emit(cur)
            }
            else -> run {
                // Emits in the stored context without dispatching
                val holder = item
                val spanField = alternative as SignalingCoroutine
                fun currentSpanKey() = source as CoroutineContext
                val mapKey = currentSpanKey()
                // The element count computed in the constructor is passed along, so the stored
                // context is entered without recounting its elements for each item.
                kotlinx.coroutines.flow.internal.withContextUndispatched(mapKey, holder, check, spanField)
            }
        }
    }

    /**
     * Builds the kind 5 collector from a downstream collector and the context it should receive
     * values in, counting that context's elements once up front.
     */
    constructor(collector: FlowCollector<Any?>, context: kotlin.coroutines.CoroutineContext) : this(
        kind         = 5,
        source       = context,
        check        = CoroutineLauncher.countContextElements(context),
        alternative  = SignalingCoroutine(14, null, collector)
    )
}
