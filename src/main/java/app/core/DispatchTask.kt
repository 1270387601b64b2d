/*
 * Bundles two untyped operands with a kind byte into one callable object, so a single class can
 * serve as many different callbacks. On each invoke, the kind picks a branch, and that branch
 * casts first and second to the types it expects. A kind paired with the wrong operand types fails
 * with a ClassCastException when invoke runs, not when the object is constructed. Some branches
 * run side effects and return Unit, while others return what they build, such as an item provider,
 * a DrawerState, a message string or a regex match. Several branches hand their operands to
 * LibraryLambdas together with a class name and a member name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.core

import android.content.Context

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.focus.FocusManager

import com.welrotra.domain.model.Call
import com.welrotra.domain.model.LinkPreview

import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext
import io.ktor.http.content.OutgoingContent

import java.io.File

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Operands are stored as given. The kind is converted to Int on every call, so negative kinds and
 * any kind from 29 up all take the else branch.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Any? {

    /**
     * The marker argument is never read. This constructor always builds the kind 14 back-stack
     * trim from a navigator state and an entry.
     */
    constructor(tabChangeCheck: androidx.navigation.NavigatorState, clickedTab: androidx.navigation.NavBackStackEntry, marker: Boolean) : this(tabChangeCheck, clickedTab, 14)

    /**
     * Dispatches on kind. For example, DispatchTask(file, cb, 10)() deletes the file, calls cb and
     * returns Unit.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            val cs = first as ChatSettings
            val onDone = second as () -> Any?
            val call = cs.callManager?.callStateView?.value
            // A launch happens only when a call state is present. onDone runs either way, right
            // after the launch is started, without waiting for the launched block to finish.
            if (call != null) {
                CoroutineLauncher.launch(Objects2.scopeOf(cs), null, null, BiSuspendBlock(cs, call, null, 20) as Function2<*, *, *>, 3)
            }
            onDone()
            Unit
        }
        1 -> {
            (first as (Any?) -> Any?).invoke(second as HomeTab)
            Unit
        }
        2 -> {
            val serialDescriptor = first as SerialDescriptor
            val json = second as kotlinx.serialization.json.Json
            // Maps each alternative name to its element index. LinkedHashMap keeps the order in
            // which names are declared.
                // Only a single alternative-names annotation per element is honoured.
                    // A repeated name throws, whether it appears on another element or twice on
                    // the same element, since the second hit finds the first entry.
            // When no element declares alternative names, the shared empty map is returned instead
            // of this mutable one.
            LibraryLambdas.invokeStatic("kotlinx.serialization.json.internal.JsonNamesMapKt", "deserializationNamesMap\$lambda\$3", serialDescriptor, json)
        }
        3 -> {
            refreshKeyboardNotice(first as Context, second as MutableState<KeyboardInfo?>)
            Unit
        }
        // Reads the current interval content and builds a provider whose key-to-index map covers
        // the state's nearest range.
        4 -> (first as State<LazyGridIntervalContent>).value.let { content -> val state = second as LazyGridState; LazyGridItemProviderImpl(state, content, NearestRangeKeyIndexMap(state.nearestRange, content)) }
        5 -> (first as State<LazyLayoutIntervalContent<PagerIntervalContent>>).value.let { content -> val state = second as PagerState; PagerLazyLayoutItemProvider(state, content, NearestRangeKeyIndexMap(state.nearestRange, content)) }
        6 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt", "LazySaveableStateHolderProvider\$lambda\$1\$lambda\$0", first as SaveableStateRegistry, second as SaveableStateHolder)
        7 -> (first as State<LazyStaggeredGridIntervalContent>).value.let { content -> val state = second as LazyStaggeredGridState; LazyStaggeredGridItemProviderImpl(state, content, NearestRangeKeyIndexMap(state.nearestRange, content)) }
        8 -> {
            val cm = first as CallManager2
            val room = second as Room
            // The previous speakers are kept as a set, so the later comparison ignores order.
            val before = cm.activeSpeakers.value.toSet()
            val participantIds = buildList {
                // The local identity comes first, falling back to the signed-in user's id.
                val localIdentifier = room.localParticipant.identity ?: ApiClient.getUserId()
                if (localIdentifier != null) add(localIdentifier)
                // Remote identities follow the local one, and null or repeated ids are skipped.
                // For example, local "a" with remotes "b", "a" and null gives ["a", "b"].
                room.remoteParticipantsFlow.value.values.forEach { m ->
                    val mid = m.identity
                    if (mid != null && mid !in this) add(mid)
                }
            }
            cm.activeSpeakers.value = participantIds
            // A changed participant set restarts the reconnect job.
            if (before.isNotEmpty() && participantIds.toSet() != before) {
                // The old job is cancelled before the new one is launched, so reconnectJob only
                // ever refers to the latest job.
                cm.reconnectJob?.cancel(null)
                cm.reconnectJob = CoroutineLauncher.launch(cm.scope, null, null, RoomReconnectJob(cm, null, 12) as Function2<*, *, *>, 3)
            }
            // Tracks are keyed by sid in the remote participants' iteration order. A later
            // participant with the same sid replaces the earlier one.
            val tracks = LinkedHashMap<String, Remote>()
            room.remoteParticipantsFlow.value.values.forEach { m ->
                tracks[m.sid] = m
            }
            cm.remoteParticipants.value = tracks
            // When callState is null it stays null, because copy only runs on a present value.
            cm.callState.value = cm.callState.value?.copy(participantIds = participantIds)
            Unit
        }
        9 -> {
            val fm = first as FocusManager
            val showEmojiPicker = second as MutableState<Boolean>
            showEmojiPicker.value = !showEmojiPicker.value
            // Focus is cleared only when the toggle has just shown the picker, not when it hides
            // it.
            if (showEmojiPicker.value) fm.clearFocus()
            Unit
        }
        // The callback runs whether or not the delete succeeded, since delete's result is ignored.
        10 -> { (first as File).delete(); (second as () -> Any?)(); Unit }
        11 -> {
            (first as (Any?) -> Any?).invoke(second as ChatMember)
            Unit
        }
        12 -> {
            val preview = first as LinkPreview
            val textInputClient = second as MutableState<androidx.compose.ui.text.input.TextFieldValue>
            // The whole URL is selected. A 19-character URL gives TextRange(0, 19).
            textInputClient.value = (androidx.compose.ui.text.input.TextFieldValue(preview.url, androidx.compose.ui.text.TextRange(0, preview.url.length)))
            Unit
        }
        // The item's own onClick runs before the second callback.
        13 -> {
            (first as ActionSheetItem).onClick.invoke()
            (second as () -> Any?)()
            Unit
        }
        14 -> {
            val back = first as androidx.navigation.NavigatorState
            val e = second as androidx.navigation.NavBackStackEntry
            // Drops the given entry and everything stacked after it.
            synchronized(LibraryLambdas.readField(androidx.navigation.NavigatorState::class.java, "backStackLock", back)) {
                (LibraryLambdas.readField(androidx.navigation.NavigatorState::class.java, "_backStack", back) as kotlinx.coroutines.flow.MutableStateFlow<List<androidx.navigation.NavBackStackEntry>>).value =
                    back.backStack.value.takeWhile { it != e }
            }
            Unit
        }
        15 -> LibraryLambdas.invokeStatic("androidx.compose.material3.NavigationDrawerKt", "ModalNavigationDrawer_FHprtrg\$lambda\$24\$lambda\$16\$lambda\$15", 0f, first as DrawerState, second as MutableFloatState)
        // Creates a drawer state with the given initial value, which is gated by the given confirm
        // predicate.
        16 -> DrawerState(first as DrawerValue, second as (DrawerValue) -> Boolean)
        17 -> LibraryLambdas.invokeStatic("androidx.compose.runtime.NextFrameEndCallbackQueue", "onNewAwaiters\$lambda\$0", first, second as () -> Any?)
        18 -> {
            val counter = first as kotlin.jvm.internal.Ref.IntRef
            val step = second as kotlinx.datetime.internal.format.parser.NumberSpanParserOperation<*>
            "Only found ${counter.element} digits in a row, but need to parse ${LibraryLambdas.invokeDeclared("kotlinx.datetime.internal.format.parser.NumberSpanParserOperation", "getWhatThisExpects", step)}"
        }
        19 -> {
            val serialName0 = first as String
            val holder = second as kotlinx.serialization.internal.ObjectSerializer<*>
            LibraryLambdas.invokeStatic("kotlinx.serialization.internal.ObjectSerializer", "descriptor_delegate\$lambda\$1", serialName0, holder)
        }
        20 -> {
            val ctx = first as Context
            val onDone = second as () -> Any?
            ctx.getSharedPreferences("oem_restriction_guide", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("acknowledged", true)
                .commit()
            ctx.getSharedPreferences("watchdog_stats", Context.MODE_PRIVATE)
                .edit()
                .remove("kill_timestamps")
                .commit()
            onDone()
            Unit
        }
        // Starts a writer on GlobalScope in the given context and returns its channel at once, so
        // the caller can read while writeTo is still filling it.
        21 -> GlobalScope.writer(first as CoroutineContext) { (second as OutgoingContent.WriteChannelContent).writeTo(channel) }.channel
        22 -> {
            val cm = first as ClipboardHandle
            val read = second as MutableState<String>
            // Missing clipboard text becomes an empty string, so a length of 0 is logged in that
            // case.
            val raw = (cm as ClipboardAccess).readText().orEmpty()
            val flags = FlagSourceProvider.current()
            val allowed = flags.getBoolean(SecurityPolicies.allowPasteIntoCompose)
            val audit = flags.getBoolean(SecurityPolicies.auditClipboardEvents)
            // A permitted paste is logged only when auditing is on. A blocked paste is always
            // logged and leaves an empty string: blocking 12 characters calls logPaste(12, true)
            // and sets read.value to "".
            read.value = if (allowed) {
                if (audit) FeatureRouter.logPaste(raw.length, false)
                raw
            } else {
                FeatureRouter.logPaste(raw.length, true)
                ""
            }
            Unit
        }
        23 -> {
            (first as ClipboardHandle).let { it as ClipboardAccess; it.writeText(second as String) }
            Unit
        }
        24 -> LibraryLambdas.invokeStatic(Recomposer::class.java, "performRecompose\$lambda\$69\$lambda\$68", first as androidx.collection.MutableScatterSet<*>, second as ControlledComposition)
        25 -> {
            val matcher = first as Regex
            val input = second as String
            // Searches from index 0 and returns the first match, or null when there is none.
            matcher.find(input, 0)
        }
        26 -> {
            // The job is launched in the caller's scope, so it ends when that scope is cancelled.
            CoroutineLauncher.launch(first as kotlinx.coroutines.CoroutineScope, null, null, ActionSourceJob(second as ActionSource, null, 1) as Function2<*, *, *>, 3)
            Unit
        }
        // The call's result is discarded.
        27 -> { LibraryLambdas.invokeDeclared("androidx.compose.runtime.retain.RetainedValueHolder", "readoptUnder", first, second); Unit }
        28 -> LibraryLambdas.invokeStatic("kotlinx.serialization.SealedClassSerializer", "descriptor_delegate\$lambda\$3",
            first as String,
            second as kotlinx.serialization.SealedClassSerializer<*>
        )
        else -> androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid(first as SelectionManager, (second as MutableState<*>).value as androidx.compose.ui.unit.IntSize)
    }
}
