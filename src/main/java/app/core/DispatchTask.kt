package app.core

import android.content.Context

import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainKt
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.focus.FocusManager

import com.welrotra.domain.model.Call
import com.welrotra.domain.model.LinkPreview

import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.content.OutgoingContent

import java.io.File

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Runs one of many actions chosen by kind; first and second must be the types that branch casts
 * to, or invoking throws ClassCastException. Any kind not listed falls through to the
 * selection-manager branch.
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Any? {

    /**
     * Fixes kind 14 (back-stack truncation). The marker flag is never read.
     */
    constructor(tabChangeCheck: BackStackHolder, clickedTab: BackStackEntry, marker: Boolean) : this(tabChangeCheck, clickedTab, 14)

    /**
     * Kinds run only for their side effects return Unit; the others return the delegated call's
     * result.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            val cs = first as ChatSettings
            val onDone = second as () -> Any?
            val call = cs.callManager?.callFlow?.value
            if (call != null) {
                // The job is only launched while a call is active. onDone runs right away either
                // way, without waiting for the launched job.
                TaskBuilders.launchJob(ScopeUtils.scopeOf(cs), null, null, BiSuspendBlock(cs, call, null, 20), 3)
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
            val elementNames = LinkedHashMap<String, Int>()
            DescriptorChecks.validate(serialDescriptor, json)
            for (index in 0 until serialDescriptor.elementsCount) {
                // Only a single alternative-names annotation per element is honoured.
                val alternative = serialDescriptor.getElementAnnotations(index)
                    .filterIsInstance<ElementNames>()
                    .singleOrNull()
                alternative?.names?.forEach { name ->
                    val entityType = if (serialDescriptor.kind == SerialKinds.ENUM) "enum value" else "property"
                    // A repeated name throws, whether it appears on another element or twice on
                    // the same element, since the second hit finds the first entry.
                    if (elementNames.containsKey(name)) {
                        throw ProtocolFailure(
                            "The suggested name '$name' for $entityType ${serialDescriptor.getElementName(index)}" +
                            " is already one of the names for $entityType ${serialDescriptor.getElementName(elementNames.getValue(name))}" +
                            " in $serialDescriptor"
                        )
                    }
                    elementNames[name] = index
                }
            }
            // When no element declares alternative names, the shared empty map is returned instead
            // of this mutable one.
            if (elementNames.isEmpty()) emptyMap() else elementNames
        }
        3 -> {
            refreshKeyboardNotice(first as Context, second as MutableState<KeyboardInfo?>)
            Unit
        }
        4 -> LazyGridItemProviderKt.b(first as State<*>, second as LazyGridState)
        5 -> LazyLayoutPagerKt.c(first as State<*>, second as PagerState)
        6 -> LazySaveableStateHolderKt.a(first as SaveableStateRegistry, second as SaveableStateHolder)
        7 -> LazyStaggeredGridItemProviderKt.a(first as State<*>, second as LazyStaggeredGridState)
        8 -> {
            val cm = first as CallManager
            val room = second as Room
            // Captured before the update so the new set can be compared with the old one.
            val before = cm.activeSpeakers.value.toSet()
            val participantIds = buildList {
                // The local identity comes first, falling back to the signed-in user's id.
                val localIdentifier = room.localParticipant.identity() ?: ApiClient.getUserId()
                if (localIdentifier != null) add(localIdentifier)
                room.remoteParticipants().values.forEach { m ->
                    val mid = m.identity()
                    // Skips identities already listed, so the local participant is never added
                    // twice.
                    if (mid != null && mid !in this) add(mid)
                }
            }
            cm.activeSpeakers.updateState(null, participantIds)
            // A changed participant set restarts the reconnect job.
            if (before.isNotEmpty() && participantIds.toSet() != before) {
                cm.reconnectJob?.cancel(null)
                // The old job is cancelled first, so at most one reconnect job is held in
                // reconnectJob.
                cm.reconnectJob = TaskBuilders.launchJob(cm.scope, null, null, SuspendBlock(cm, null, 12), 3)
            }
            val tracks = LinkedHashMap<String, Any>()
            room.remoteParticipants().values.forEach { m ->
                m.trackOf(1)?.resolve()
            }
            cm.remoteParticipants.updateState(null, tracks)
            // If no call state is set yet, it stays null.
            cm.callStateView.value = cm.callStateView.value?.copy(participantIds = participantIds)
            Unit
        }
        9 -> {
            val fm = first as FocusManager
            val showEmojiPicker = second as MutableState<Boolean>
            showEmojiPicker.value = !showEmojiPicker.value
            // Focus is cleared only when the picker opens, not when it closes.
            if (showEmojiPicker.value) fm.clearFocus()
            Unit
        }
        // The callback runs whether or not the delete succeeded.
        10 -> { (first as File).delete(); (second as () -> Any?)(); Unit }
        11 -> {
            (first as (Any?) -> Any?).invoke(second as ChatMember)
            Unit
        }
        12 -> {
            val preview = first as LinkPreview
            val textInputClient = second as MutableState<TextFieldValueSnapshot>
            textInputClient.value = (TextFieldValueSnapshot(preview.url, null, 0, preview.url.length))
            Unit
        }
        13 -> {
            (first as MessageAction).action.invoke()
            (second as () -> Any?)()
            Unit
        }
        14 -> {
            val back = first as BackStackHolder
            val e = second as BackStackEntry
            // Drops the given entry and everything stacked after it.
            synchronized(back.lock) {
                // takeWhile keeps the entries before e. If e is not in the stack, every entry is
                // kept.
                back.entries.updateState(
                    null,
                    back.entries.value.takeWhile { it != e }
                )
            }
            Unit
        }
        15 -> NavigationDrawerKt.c(first as DrawerState, second as MutableFloatState)
        16 -> NavigationDrawerKt.x(first as DrawerValue, second as (Any?) -> Any?)
        17 -> NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as () -> Any?)
        18 -> {
            val counter = first as DigitRunCounter
            val step = second as ParserStep
            "Only found ${counter.count} digits in a row, but need to parse ${step.describe()}"
        }
        19 -> {
            val serialName0 = first as String
            val holder = second as TrackInfoHolder
            val k = StructureKinds.TARGET
            val typeParams = arrayOf<SerialDescriptor>()
            when {
                // A blank name is reported and yields null instead of a descriptor.
                serialName0.isBlank() -> {
                    ErrorReporter2.reportInvalid("Blank serial names are prohibited")
                    null
                }
                k !== StructureKinds.CLASS -> {
                    val builder = SerialClassBuilder(serialName0)
                    builder.payload = holder.payload
                    SerialClassDescriptor(
                        serialName0, k, builder.elements.size,
                        typeParams.toList(),
                        builder
                    )
                }
                else -> {
                    ErrorReporter2.reportInvalid("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    null
                }
            }
        }
        20 -> {
            val ctx = first as Context
            val onDone = second as () -> Any?
            // commit() writes synchronously, so both preference changes are stored before onDone
            // runs.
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
        21 -> OkHttpEngineKt.a(first as EngineCallContext, second as OutgoingContent)
        22 -> {
            val cm = first as ClipboardHandle
            val read = second as MutableState<String>
            // An empty clipboard reads as an empty string.
            val raw = (cm as ClipboardAccess).readText().orEmpty()
            val flags = FlagSourceProvider.current()
            val allowed = flags.getBoolean(SecurityPolicies.allowPasteIntoCompose)
            val audit = flags.getBoolean(SecurityPolicies.auditClipboardEvents)
            // Only the text length is logged, never the content. A blocked paste is always logged
            // and leaves the field empty. An allowed paste is logged only when auditing is on.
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
        24 -> Recomposer.e(first as RecomposerSource, second as ControlledComposition)
        25 -> {
            val matcher = first as PatternMatcher
            val input = second as String
            // The search starts at index 0 of the input.
            MatchUtils.findFrom(matcher.pattern.matcher(input), 0, input)
        }
        26 -> {
            TaskBuilders.launchJob(first as TaskScope, null, null, ActionSourceJob(second as ActionSource, null, 1), 3)
            Unit
        }
        27 -> RetainKt.a(first as RetainedValueHolder, second as RetainedValuesStore)
        28 -> TaskBuilders.buildDescriptor(
            first as String,
            PlaceholderSpec.SECONDARY,
            arrayOf<SerialDescriptor>(),
            DescriptorElementsBlock(second as SerializerSpec, 0)
        )
        else -> SelectionManager_androidKt.f(first as SelectionManager, second as MutableState<*>)
    }
}
