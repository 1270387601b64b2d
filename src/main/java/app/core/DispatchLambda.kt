/*
 * Implements one Callback whose invoke behavior is chosen by the kind byte: the five stored values
 * are cast back to the types each branch expects and used together with the invocation argument.
 * The branches cover a drag animation helper, a text-input request builder, a coroutine that adds
 * group members, lazy-list builders for member lists and a resource monitor, a paste-guarding text
 * handler, lifecycle observer registration, a navigation entry push, and cursor drawing. Callers
 * must put values in the slot order their kind expects, since a mismatch only shows up as a
 * ClassCastException when invoke runs.
 */
package app.core

import android.os.Bundle
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import com.welrotra.domain.model.GroupInfo

/** Fuses several one-method lambda classes into one by capturing a discriminator byte as a constructor parameter. */
class DispatchLambda(
    val primary: Any?, val secondary: Any?, val value: Any?, val holder: Any?, val extra: Any?, val kind: Byte,
) : Callback {
    /**
     * Reorders the arguments so p goes to primary, s to secondary, v to value, h to holder and e
     * to extra, which is the order kind 0's branch casts them back in.
     */
    constructor(h: AnimationSpec<*>, e: DecayAnimationSpec<*>, p: Callback, v: ActionCallback, s: Callback) :
        this(p, s, v, h, e, 0)
    /**
     * Stores the TextFieldValue in value and the adapter in holder, matching the casts in kind 1's
     * branch.
     */
    constructor(v: TextFieldValue, h: AndroidLegacyPlatformTextInputServiceAdapter, e: ImeOptions, p: Callback, s: Callback) :
        this(p, s, v, h, e, 1)

    /**
     * A kind outside 0 through 8 falls to the else branch, which treats the slots as
     * cursor-drawing inputs.
     */
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> AnchoredDraggableState.h(primary as Callback, value as ActionCallback, holder as AnimationSpec<Float>, extra as DecayAnimationSpec<Float>, secondary as Callback, arg)
        1 -> AndroidLegacyPlatformTextInputServiceAdapter.a(value as TextFieldValue, holder as AndroidLegacyPlatformTextInputServiceAdapter, extra as ImeOptions, primary as Callback, secondary as Callback, arg as LegacyTextInputMethodRequest)
        2 -> {
            // The invocation argument supplies the list of members to add; the launch result is
            // discarded and the branch yields Unit.
            CoroutineLauncher.launch(MainDispatcher.createScope(y03.a, true), null, null, AddGroupMembers(primary as String, arg as List<*>, secondary as RouteNavigator, value as yg3, holder as GroupInfo, extra as GroupActions, null), 3)
            Unit
        }
        // Emits the title item first, then either the empty message or one row per member keyed by
        // userId, so userIds must be unique within the list.
        3 -> { val p = primary as List<GroupMember>; val s = secondary as AppPalette; val v = value as MutableState<*>; val h = holder as MutableState<*>; val e = extra as ItemCallback; val a = arg as LazyListScope
          a.item { MemberListColumnTitle(s) }
          if (p.isEmpty()) a.item { MemberListEmptyMessage(s, v, h) }
          else a.items(p, key = { it.userId }) { MemberRow(it, e, s) }
        }
        4 -> {
            val viewModel = primary as ChatScopeCache
            val entryId = secondary as String
            val draftKey = value as String
            val text = holder as MutableState<String>
            val clipboard = extra as ClipboardAccess
            val input = arg as String
            val previous = text.value
            val policy = PolicyRegistry.current()
            val pasteKey = PolicyKeys.PASTE
            var blocked = false
            // Only edits that grow the text by two or more characters while pasting is disallowed
            // are checked, so ordinary one-character typing skips the clipboard read; e.g.
            // previous "ab" and input "abhello" grow by 5.
            if (!policy.allows(pasteKey) && input.length - previous.length >= 2) {
                val grown = input.length - previous.length
                // A null clipboard read becomes an empty string, which fails the length test
                // below, so nothing is blocked; with clip "hello" the example above is blocked.
                val clip = (clipboard as AndroidClipboardAccess).readText() ?: ""
                // The field grew by at least the clipboard's content while pasting is not allowed
                blocked = clip.length >= 2 && grown >= clip.length && StringHelpers.includes(input, clip, false)
                if (blocked) {
                    EventLog.record("PASTE_BLOCKED", "blocked", pasteKey, "len=${clip.length}", 8)
                }
            }
            // When blocked, text keeps its previous value and neither the state update nor the
            // listener runs.
            if (!blocked) {
                text.value = input
                val hasText = input.length > 0
                // hasText is false when the accepted input is empty, so clearing the field reports
                // no text.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, InputStateUpdate(entryId, hasText, null, 2), 3)
                ListenerRegistry.textListener?.onTextChanged(draftKey, input)
            }
            Unit
        }
        5 -> { val p = primary as State<List<GroupMember>>; val s = secondary as AppPalette; val v = value as Map<String, ContactInfo>; val h = holder as ItemCallback; val e = extra as MutableState<GroupMember?>; val a = arg as LazyListScope
          val mems = p.value; if (mems.isEmpty()) a.item { NoMembersMessage(s) }
          else {
              a.item { MemberListHeader(s) }
              a.items(items = mems, key = { it.userId }) { GroupMemberRow(it, v, h, s, e) }
          }
        }
        6 -> { val v = primary as xg2; val h = secondary as f01; val e = value as MutableState<*>; val a = holder as MutableState<*>; val p = extra as MutableState<*>
          // The observer is registered on v's lifecycle before both are handed to EffectDisposer.
          val obs = ScreenLifecycleObserver(e, a, p, h)
          v.lifecycle.a(obs)
          EffectDisposer(v, obs, 5)
        }
        7 -> {
            val flag = primary as SerializableFlag
            val entries = secondary as ArrayList<yg3>
            val lastIndex = value as IndexHolder
            val backing = holder as NavStateBacking
            val args = extra as Bundle
            val entry = arg as yg3
            flag.value = true
            // For a found entry, the slice from the stored index through the entry is passed and
            // the index moves past it; e.g. stored index 1 and the entry at 3 passes entries 1 to
            // 3 and stores 4. A missing entry passes an empty list and leaves the index unchanged.
            val indexOf = entries.indexOf(entry)
            val list: List<yg3> = if (indexOf != -1) {
                val start = lastIndex.index
                val end = indexOf + 1
                val slice = entries.subList(start, end)
                lastIndex.index = end
                slice
            } else {
                emptyList()
            }
            backing.pushEntry(entry.i, args, entry, list)
            Unit
        }
        8 -> { val v = primary as State<List<*>>; val h = secondary as AppPalette; val e = value as f01; val a = holder as MonitorController; val p = extra as State<List<*>>; val s = arg as LazyListScope
          // The latest sample is read once, then reused by the current-value and usage items.
          val current = ListOps.latest(v.value)
          s.item { ResourceMonitorHeader() }
          s.item { ResourceMonitorCurrent(current) }
          s.item { ResourceUsageRow(current, h) }
          s.item { SectionHeader(h) }
          if (v.value.isNotEmpty()) {
              s.item { SampleHistoryHeader() }
              // History shows at most 12 samples, limited before they are arranged.
              val recent = ListOps.arranged(ListOps.limited(12, v.value))
              s.items(recent) { SampleRow(it) }
          }
          s.item { ResourceMonitorGrid(e, a) }
          s.item { DangerousAppsHeader() }
          // Warnings come from the second state list, independent of the samples.
          if (p.value.isEmpty()) s.item { NoWarningsMessage(h) }
          else {
              val hits = ListOps.arranged(p.value)
              s.items(hits) { DangerousAppRow(it, h) }
          }
        }
        else -> a(primary as CursorAnimationState, secondary as OffsetMapping, value as TextFieldValue, holder as LegacyTextFieldState, extra as Brush, arg as ContentDrawScope)
    }
}
