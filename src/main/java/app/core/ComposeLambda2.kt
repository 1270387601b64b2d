/*
 * Packs several unrelated one-argument callbacks into one class. Four untyped slots hold the
 * captured values, and the variant byte picks the branch of invoke that casts them back and uses
 * the call argument. Each secondary constructor reorders its typed parameters into the slot
 * positions its branch reads and fixes the variant. Some branches pass the slots and argument to
 * LibraryLambdas.invokeStatic with a Compose or Navigation class and method name. The others run
 * app logic for code entry, message search, pinning, visibility, opening a conversation, lazy list
 * items and a lifecycle observer. A slot that does not match its variant fails only when invoke
 * casts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.core

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Clock
import kotlinx.datetime.Instant

class ComposeLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Byte,
) : (Any?) -> Any? {

    /**
     * Variant 14, which the else branch handles: the selection and toolbar states go into the
     * first two slots and the callbacks into the last two. That branch casts them back in this
     * same order.
     */
    constructor(
        firstCallback: () -> Any?,
        secondCallback: () -> Any?,
        selectionState: TextFieldSelectionState,
        toolbarState: TextToolbarState,
    ) : this(
        selectionState, toolbarState, firstCallback, secondCallback, 14,
    )

    /**
     * Variant 6: the redirect and open callbacks take slots one and two, the condition takes slot
     * three, and the state holding the result callback takes slot four.
     */
    constructor(
        condition: () -> Any?,
        onRedirect: (Any?) -> Any?,
        onOpen: (Any?) -> Any?,
        resultHandler: State<*>,
    ) : this(
        onRedirect, onOpen, condition, resultHandler, 6,
    )

    /**
     * Variant 0: the slots become mapper, handler, start and end. The branch hands them to
     * AnchoredDraggableState in the order first, third, fourth, second.
     */
    constructor(
        start: () -> Any?,
        mapper: (Any?) -> Any?,
        handler: (Any?) -> Any?,
        end: () -> Any?,
    ) : this(
        mapper, handler, start, end, 0,
    )

    /**
     * Variant 9: shouldCancel is stored first, so that branch forwards the slots in the order
     * second, third, fourth, first.
     */
    constructor(
        lastValue: Ref.FloatRef,
        logic: MouseWheelScrollingLogic,
        scrollScope: NestedScrollScope,
        shouldCancel: (Any?) -> Any?,
    ) : this(
        shouldCancel, lastValue, logic, scrollScope, 9,
    )

    /**
     * Variant 8: the row action goes into the first slot and the rows into the second, matching
     * the casts in that branch.
     */
    constructor(
        rows: List<*>,
        label: String,
        onRowAction: (Any?) -> Any?,
        style: ItemStyle,
    ) : this(
        onRowAction, rows, label, style, 8,
    )

    /**
     * The app-logic branches return Unit, except variant 11. The forwarding branches and variant 0
     * return whatever they build or get back. Any byte not listed, not only 14, reaches the else
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0.toByte() -> AnchoredDraggableState(p1, first as (Float) -> Float, third as () -> Float, fourth as () -> AnimationSpec<Float>, second as (Any?) -> Boolean)
            1.toByte() -> {
                val temp = first as MutableStateFlow<Boolean>
                val inp = second as MutableState<String>
                val requestId = third as String
                val phState = fourth as VerificationCallbacks
                val pin = p1 as String
                // Accept up to six digits; submit once, when the sixth digit is entered.
                if (pin.length <= 6) {
                    // An empty pin passes this scan with allDigits still true, so clearing the
                    // field is accepted. Input "12a" stops at 'a' and leaves inp unchanged, and so
                    // does any seven-character input.
                    var allDigits = true
                    var i = 0
                    while (i < pin.length) {
                        if (!pin[i].isDigit()) {
                            allDigits = false
                            break
                        }
                        i++
                    }
                    if (allDigits) {
                        inp.value = pin
                        // Only the caller that flips the flag from false to true launches
                        // SubmitCodeJob. While the flag stays true, typing six digits again
                        // updates the field but submits nothing. The flag itself is handed to the
                        // job.
                        if (pin.length == 6 && temp.compareAndSet(false, true)) {
                            ServiceLocator.appScope().launch(block = SubmitCodeJob(pin, requestId, phState, temp, null, 2.toByte()))
                        }
                    }
                }
                Unit
            }
            2.toByte() -> {
                val temp = first as MutableState<String>
                val phState = second as State<*>
                val boxState = third as MutableState<Any?>
                val bPin = fourth as MutableState<Int>
                val q = p1 as String
                temp.value = q
                // A blank query such as "  " yields an empty list instead of matching every
                // message.
                val result: Any? = if (q.isBlank()) {
                    emptyList<String>()
                } else {
                    (phState.value as List<Message>)
                        .filter {
                            // Only Text content is searched, and case is ignored: the query "hi"
                            // matches the body "Hi there" and adds that message's id. Other
                            // content types never match.
                            val content = it.content
                            content is MessageContent.Text && content.body.contains(q, ignoreCase = true)
                        }
                        .map { it.id }
                }
                boxState.value = result
                // Every query change resets this Int state to 0, including a change to a blank
                // query.
                bPin.value = 0
                Unit
            }
            3.toByte() -> {
                val temp = first as List<Pair<String, Pair<Any?, Long>>>
                val messageId = second as String
                val dashboard = third as String
                val focusRequester = fourth as CoroutineScope
                val targetId = p1 as String
                // first throws NoSuchElementException when no option has the given id.
                val option = temp.first { it.first == targetId }
                // The option's number is a duration in milliseconds added to the current time:
                // 3600000 pins the message until one hour from now.
                val targetTs = (option.second.second as Number).toLong()
                val store = ServiceLocator.messageStore
                val pinnedUntil = Instant.fromEpochMilliseconds(Clock.System.now().toEpochMilliseconds() + targetTs)
                // Mark the message as pinned in the first conversation that contains it.
                store.messagesState.update { current ->
                    var updated = current
                    // Only the first conversation that contains the id is rewritten, using map
                    // plus a pair that replaces that key's list. If no conversation contains it,
                    // current is returned unchanged. update may run this block again under
                    // concurrent changes, and the block only reads current, so a rerun gives the
                    // same kind of result.
                    for ((key, list) in current) {
                        if (list.any { it.id == messageId }) {
                            updated = current + (key to list.map {
                                if (it.id == messageId) it.copy(isPinned = true, pinnedUntil = pinnedUntil) else it
                            })
                            break
                        }
                    }
                    updated
                }
                // Listeners are notified after the local state changes and before any marker is
                // sent.
                store.onChanged()
                // Without a known user id, the literal "self" is used both as the sender and as
                // the id left out of the recipients.
                val me = ApiClient.getUserId() ?: "self"
                val ackParam = "__PIN__:$messageId"
                // Send the pin marker to the other participants of the conversation.
                if (dashboard.startsWith("grp~")) {
                    val groups = ServiceLocator.groupRepository
                    // Nothing is sent when the repository is absent, when the group is not found
                    // or when it has no member list.
                    if (groups != null) {
                        val info: GroupInfo? = groups.find(dashboard)
                        if (info != null) {
                            val members = info.memberIds

                            if (members != null) {
                                // Each member other than the current user gets its own
                                // PinRecordJob in the passed scope, with the member id first and
                                // the sender second.
                                members.filter { it != me }.forEach { member ->
                                    focusRequester.launch(block = PinRecordJob(member, me, dashboard, ackParam, null, 0.toByte()))
                                }
                            }
                        }
                    }
                } else {
                    val conv: String
                    if (dashboard.startsWith("dm~")) {
                        // For "dm~u1~u2" with me "u1", the parts are "u1" and "u2", so conv
                        // becomes "u2". If no part is both non-blank and different from me, the
                        // whole dashboard string is used.
                        conv = dashboard.removePrefix("dm~").split("~").firstOrNull { it != me && !it.isBlank() }
                            ?: dashboard
                    } else {
                        // An id with neither prefix is used unchanged as the recipient.
                        conv = dashboard
                    }
                    if (!conv.isBlank()) {
                        // Direct sends reverse the argument order, putting the sender first, and
                        // use job variant 1.
                        focusRequester.launch(block = PinRecordJob(me, conv, dashboard, ackParam, null, 1.toByte()))
                    }
                }
                Unit
            }
            // Forwards the four slots and the DisposableEffectScope argument, with a class and
            // method name, to LibraryLambdas.invokeStatic.
            4.toByte() -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextField\$lambda\$36\$lambda\$35", first as LegacyTextFieldState, second as TextInputService, third as TextFieldValue, fourth as ImeOptions, p1 as DisposableEffectScope)
            5.toByte() -> {
                val lastPeekMs = first as String
                val visible = second as MutableState<Boolean>
                val talkActive = third as MutableState<Boolean>
                val temp = fourth as MutableState<String>
                // Turning on shows the element. Turning off also restores the String state from
                // lastPeekMs. In both cases talkActive is cleared.
                val enabled = p1 as Boolean
                visible.value = enabled
                talkActive.value = false
                if (!enabled) temp.value = lastPeekMs
                Unit
            }
            6.toByte() -> {
                val shouldRedirect = third as () -> Any?
                val onRedirect = first as (Any?) -> Any?
                val onOpen = second as (Any?) -> Any?
                val receiving = fourth as State<*>
                val message = p1 as String
                // The redirect path needs the condition to return true and a capability snapshot
                // that has QUICK_ACTION. It then calls only onRedirect and returns without
                // opening. A null snapshot, or one without that capability, falls through to
                // opening.
                if (shouldRedirect.invoke() as Boolean) {
                    CapabilityProvider.current()?.let { snapshot ->
                        if (snapshot.has(Capability.QUICK_ACTION)) {
                            onRedirect.invoke(message)
                            return Unit
                        }
                    }
                }
                // This is true only when the session registry and its map both exist and contain
                // this message key. Any null along the way gives false.
                val snapshot = (ServiceLocator.sessionRegistry?.activeSessions?.containsKey(message) ?: false)
                // The callback is read from receiving when this line runs, after onOpen. It
                // receives the Boolean computed before onOpen was called.
                onOpen.invoke(message)
                (receiving.value as (Any?) -> Any?).invoke(snapshot)
                Unit
            }
            7.toByte() -> LibraryLambdas.invokeStatic("androidx.compose.foundation.lazy.layout.LazyLayoutKt\$LazyLayout\$2", "invoke\$lambda\$5\$lambda\$4", first as LazyLayoutPrefetchState, second as LazyLayoutItemContentFactory, third as SubcomposeLayoutState, fourth as PrefetchScheduler, p1 as DisposableEffectScope)
            8.toByte() -> {
                val rows = second as List<*>
                val onRowAction = first as (Any?) -> Any?
                val onTranslate = third as String
                val doTranslate = fourth as ItemStyle
                val onPin = p1 as LazyListScope
                // The rows are wrapped with the key factory to give each index its key, and a
                // second ItemLambda supplies the content type. MessageRowContent draws each row
                // from the rows, label, row action and style.
                val onDoubleTap2 = ItemKeyFactory(5.toByte())
                onPin.items(rows.size, ItemLambda(onDoubleTap2, rows, 6.toByte()), ItemLambda(rows, 24.toByte()), composableLambdaInstance(802480018, true, MessageRowContent(rows, onTranslate, onRowAction, rows, doTranslate)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                Unit
            }
            // The slot order second, third, fourth, first matches the variant 9 constructor, which
            // stores shouldCancel first.
            9.toByte() -> LibraryLambdas.invokeStatic(MouseWheelScrollingLogic::class.java, "animateMouseWheelScroll\$lambda\$7", second as Ref.FloatRef, third as MouseWheelScrollingLogic, fourth as NestedScrollScope, first as (Any?) -> Any?, p1 as AnimationScope<*, *>)
            10.toByte() -> {
                val inputText = first as Ref.BooleanRef
                val temp = second as androidx.navigation.internal.NavControllerImpl
                val focusRequester = third as NavDestination
                val initialBundle = fourth as Bundle?
                val dashboard = p1 as NavBackStackEntry
                // The forwarded result is dropped and Unit is returned.
                LibraryLambdas.invokeStatic("androidx.navigation.internal.NavControllerImpl", "navigate\$lambda\$44", inputText, temp, focusRequester, initialBundle, dashboard)
                Unit
            }
            11.toByte() -> {
                val owner = first as LifecycleOwner
                val temp = second as List<*>
                val dashboard = third as Context
                val snapshotList = fourth as SnapshotStateList<*>
                // The observer is built from the rows, the context and the snapshot list before it
                // is registered on the owner's lifecycle.
                val observer = RowObserver(temp, dashboard, snapshotList, 2.toByte())
                owner.lifecycle.addObserver(observer)
                // Unlike the other app-logic branches, this returns a value: the EffectDisposer
                // holding the same owner and observer that were just registered.
                EffectDisposer(owner, observer, 5)
            }
            12.toByte() -> {
                val listState = first as MutableState<*>
                val selectedIds = second as CoroutineScope
                val lis = third as MutableState<*>
                val lis2 = fourth as MutableState<*>
                val dashboard = p1 as LazyListScope
                // The list is read once per call, so the item count and the values given to the
                // renderer are those current at that moment. Items get no key.
                val value = (listState.value as List<*>)
                dashboard.items(value.size, null, ItemLambda(value, 1.toByte()), composableLambdaInstance(802480018, true, LazyItemsRenderer(value, selectedIds, lis, lis2, listState)) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                Unit
            }
            13.toByte() -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt", "contextMenuBuilder\$lambda\$1", first as State<*>, second as ContextMenuState, third as (Any?, Any?) -> Any?, fourth as TextFieldSelectionState, p1 as ContextMenuScope)
            else -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt", "addBasicTextFieldTextContextMenuComponents\$lambda\$10\$textFieldItem\$3\$lambda\$2", third as () -> Any?, fourth as () -> Any?, first as TextFieldSelectionState, second as TextToolbarState, p1 as TextContextMenuSession)
        }
    }
}
