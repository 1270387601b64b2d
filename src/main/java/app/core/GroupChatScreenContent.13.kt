/*
 * Builds parts of a group chat screen in Compose: a row with attach and camera buttons, icon and
 * placeholder-text bodies, and a snackbar host. It also holds many public entry points that pass
 * their arguments, sometimes in a different order, to groupChatScreenLambda_* functions. Each
 * composable body here has the same shape: it tests the changed bits with shouldExecute, wraps its
 * work in trace events while tracing is on, and otherwise calls skipToGroupEnd. MutableState
 * values carry the draft text, the pending attachment and screen flags between these pieces, and
 * small reader functions cast State values to the type the caller expects. Reactions go from
 * handleReaction, which updates the local message store, to sendReactionToMembers, which schedules
 * one job for each other group member.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.Message
import app.core.f01
import app.core.gx4
import app.core.jx4
import app.core.o62
import app.core.qx4
import app.core.xx4

/**
 * Lays out a horizontal row, start-aligned and vertically centered. It holds an attach button that
 * is always shown and a camera button that appears only while the draft in state1 satisfies qx4.m0
 * and state2 holds no attachment. The attach click action captures state, and the camera click
 * action captures vg and state2.
 */
private fun attachButtonRowBody(
    vg: ChatPlatformHost,
    state: MutableState<Any?>,
    qk: ChatPalette,
    state1: MutableState<String>,
    state2: MutableState<AttachmentInfo?>,
    composer: Composer,
    changed: Int
): Unit {
    // The body runs unless the low two bits of changed equal 2 and the composer allows skipping.
    // In the skip case, the else branch calls skipToGroupEnd so the composer's position stays in
    // step with the groups opened on earlier passes.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1426482814, changed, -1,
                "com.welrotra.ui.screens.group.GroupChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GroupChatScreen.kt:959)"
            )
        }
        val centerVertically = Alignment.CenterVertically
        val companion = Modifier
        // The row's measure policy is built from Arrangement.Start and CenterVertically. It is
        // written onto the layout node below, so the two buttons are placed by it.
        val policy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
        // The key hash for this position in the composition is written onto the node together with
        // the modifier further down.
        val hashCode = currentCompositeKeyHashCode(composer, 0).toLong().hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val modifier = materializeModifier(composer, companion)
        val companion1 = ComposeUiNode
        val constructor = companion1.constructor
        // Emitting a node needs an applier, so invalidApplier is reached before any node work when
        // none is present.
        if (composer.applier == null) {
            invalidApplier()
        }
        // Opens the row node. It pairs with endNode near the end of the body, and every IconButton
        // composed in between becomes a child of this row.
        composer.startReusableNode()
        // On the first composition a new layout node is created from ComposeUiNode's constructor.
        // On later passes the existing node is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val composer1 = Updater.constructor_impl(composer)
        // The measure policy and composition locals are set first. Then the modifier is set, with
        // the composite key hash applied to the same node.
        ComposeHelpers.setPolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
        Updater.set_impl(composer1, modifier, UpdaterHelper.applyCompositeKeyHash(companion1, composer1, hashCode, composer1))
        val instance = RowScopeInstance
        // The attach click handler is remembered once with no key. It keeps the state it captured
        // on the first composition, even if a different MutableState is passed in later.
        var o1: Any? = composer.rememberedValue()
        val companion2 = Composer
        if (o1 == companion2.Empty) {
            o1 = ResetStateAction(state, 28.toByte())
            composer.updateRememberedValue(o1)
        }
        // Attach button: 40 dp square with test tag group_chat_btn_attach. Its content lambda is
        // keyed -480975552, the same key that attachIconBody traces under.
        IconButton(
            o1 as Function0<Unit>,
            testTag(size(companion, Dp.constructor_impl(40.0F)), "group_chat_btn_attach"),
            false, null, null, null,
            rememberComposableLambda(-480975552, true, ComposableSwitch(qk, 14.toByte()), composer, 54),
            composer, 1572918, 60
        )
        // Both branches open a replace group with its own key, so the layout with a camera button
        // and the layout without one never share slots. The single endReplaceGroup after the
        // if/else closes whichever group was opened.
        if (qx4.m0(state1.value) && state2.value == null) {
            composer.startReplaceGroup(1649377403)
            // Unlike the attach handler, the camera handler is rebuilt whenever vg is a different
            // instance, so the action never keeps an old host. state2 is passed into the action
            // alongside vg.
            val changedInstance = composer.changedInstance(vg)
            var o2: Any? = composer.rememberedValue()
            if (changedInstance || o2 == companion2.Empty) {
                o2 = PickMediaAction(vg, state2, 0.toByte())
                composer.updateRememberedValue(o2)
            }
            // Camera button: 40 dp with test tag group_chat_btn_camera. Its content lambda is
            // keyed -77189179, matching the trace key of cameraIconBody.
            IconButton(
                o2 as Function0<Unit>,
                testTag(size(companion, Dp.constructor_impl(40.0F)), "group_chat_btn_camera"),
                false, null, null, null,
                rememberComposableLambda(-77189179, true, ComposableSwitch(qk, 15.toByte()), composer, 54),
                composer, 1572912, 60
            )
        } else {
            composer.startReplaceGroup(1590757860)
        }
        composer.endReplaceGroup()
        // Closes the row node opened by startReusableNode. This must follow endReplaceGroup so
        // that groups and nodes are closed in reverse order of opening.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * Draws the attach icon in the palette's iconColor. The string resource label is passed as the
 * icon's content description, and no modifier is applied.
 */
private fun attachIconBody(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -480975552, changed, -1,
                "com.welrotra.ui.screens.group.GroupChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GroupChatScreen.kt:961)"
            )
        }
        val appContext: AppContextType = AppIcons.appContext
        Icon(
            AppIcons.attach.value as ImageVector,
            jx4.stringResource(BadgeStrings.attachLabel.value as gx4, composer, 0),
            null, qk.tokens.iconColor, composer, 0, 4
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * Same shape as attachIconBody, but it uses the camera vector and the camera label from
 * BadgeStrings.
 */
private fun cameraIconBody(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -77189179, changed, -1,
                "com.welrotra.ui.screens.group.GroupChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GroupChatScreen.kt:968)"
            )
        }
        val appContext: AppContextType = AppIcons.appContext
        Icon(
            AppIcons.camera.value as ImageVector,
            jx4.stringResource(BadgeStrings.cameraLabel.value as gx4, composer, 0),
            null, qk.tokens.iconColor, composer, 0, 4
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * Chooses the placeholder text for the input. When state holds an attachment it shows
 * attachmentHint, and when state is null it shows groupInputHint; both use the palette's
 * hintColor.
 */
private fun statusTextBody(qk: ChatPalette, state: MutableState<AttachmentInfo?>, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1310416862, changed, -1,
                "com.welrotra.ui.screens.group.GroupChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GroupChatScreen.kt:949)"
            )
        }
        val s: String
        if (state.value != null) {
            // Each branch has its own replace group with a distinct key. Switching between having
            // an attachment and having none therefore replaces the stringResource slots instead of
            // reading the other branch's slots.
            composer.startReplaceGroup(-885183084)
            s = jx4.stringResource(ButtonStrings.attachmentHint.value as gx4, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-885180019)
            s = jx4.stringResource(StringResources.groupInputHint.value as gx4, composer, 0)
            composer.endReplaceGroup()
        }
        Text(s, null, qk.tokens.hintColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * Shows snackbars for the given SnackbarHostState with the default modifier and default snackbar
 * content.
 */
private fun snackbarHostBody(state: SnackbarHostState, composer: Composer, changed: Int): Unit {
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -299020815, changed, -1,
                "com.welrotra.ui.screens.group.GroupChatScreen.<anonymous> (GroupChatScreen.kt:350)"
            )
        }
        SnackbarHost(state, null, null, composer, 6, 6)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}

/**
 * From here on, most public functions pass their arguments straight to a groupChatScreenLambda_*
 * function and add no logic of their own.
 */
fun groupChatTopBar(i: Int, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_97_0_6(i, composer, changed)
}

/**
 * The target takes qk before state, so this wrapper swaps the first two arguments.
 */
fun groupChatInputRow(state: MutableState<Any?>, qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_129_0_0_0_6(qk, state, composer, changed)
}

fun groupChatOverlay(
    qk: ChatPalette,
    state: State<Any?>,
    state1: MutableState<Any?>,
    state2: MutableState<Any?>,
    state3: MutableState<Any?>,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_97_0_10(qk, state, state1, state2, state3, composer, changed)
}

fun composerSendButton(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_97_0_9_0_0_9(qk, composer, changed)
}

fun composerMicButton(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_97_0_9_0_0_7(qk, composer, changed)
}

fun composerEmojiButton(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_129_0_0_0_1(qk, composer, changed)
}

/**
 * Passes every argument through in the same order. Adding a parameter means changing this
 * signature and the target's together.
 */
fun groupChatScaffoldContent(
    qk: ChatPalette,
    state: LazyListState,
    state1: State<Any?>,
    s: String,
    qx: GroupChatRepository,
    kt: Function1<Any?, Unit>,
    state2: MutableState<Any?>,
    state3: State<Any?>,
    ju: MessageSink,
    hk: SettingsHolder,
    f: f01,
    map: Map<String, Any?>,
    kt2: Function1<Any?, Unit>,
    state4: MutableState<Any?>,
    state5: State<Any?>,
    state6: MutableState<Any?>,
    state7: MutableState<Any?>,
    state8: MutableState<Any?>,
    state9: MutableState<Any?>,
    state10: SnackbarHostState,
    state11: MutableState<Any?>,
    values: PaddingValues,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_100(
        qk, state, state1, s, qx, kt, state2, state3, ju, hk, f, map, kt2, state4,
        state5, state6, state7, state8, state9, state10, state11, values, composer, changed
    )
}

/**
 * Public form of attachButtonRowBody, with the same argument order.
 */
fun attachButtonRow(
    vg: ChatPlatformHost,
    state: MutableState<Any?>,
    qk: ChatPalette,
    state1: MutableState<String>,
    state2: MutableState<AttachmentInfo?>,
    composer: Composer,
    changed: Int
): Unit {
    return attachButtonRowBody(vg, state, qk, state1, state2, composer, changed)
}

/**
 * Same signature as groupChatContent further down, but this one passes everything to
 * groupChatScreenLambda_98 rather than groupChatScreenLambda_98_0.
 */
fun groupChatBody(
    qk: ChatPalette,
    state: MutableState<Any?>,
    state1: MutableState<Any?>,
    state2: MutableState<Any?>,
    state3: MutableState<Any?>,
    state4: MutableState<Any?>,
    vg: ChatPlatformHost,
    value: TextFieldValue,
    list: List<Any?>,
    list1: List<Any?>,
    feedback: HapticFeedback,
    qx: GroupChatRepository,
    s: String,
    state5: MutableState<Any?>,
    ph: EventMarker,
    z1: Boolean,
    vx: PolicyBundle,
    f: f01,
    state6: MutableState<Any?>,
    hk: SettingsHolder,
    state7: MutableState<Any?>,
    state8: MutableState<Any?>,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_98(
        qk, state, state1, state2, state3, state4, vg, value, list, list1, feedback,
        qx, s, state5, ph, z1, vx, f, state6, hk, state7, state8, composer, changed
    )
}

fun typingIndicator(z1: Boolean, qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_98_0_0_3_11(z1, qk, composer, changed)
}

fun groupChatOverlayActions(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_97_0_10_0_3(qk, composer, changed)
}

fun attachmentSheet(
    qk: ChatPalette,
    vx: PolicyBundle,
    f: f01,
    state: SheetState,
    vg: ChatPlatformHost,
    state1: MutableState<Any?>,
    state2: MutableState<Any?>,
    scope: ColumnScope,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_98_0_0_3_4(qk, vx, f, state, vg, state1, state2, scope, composer, changed)
}

fun messageList(
    qk: ChatPalette,
    list: List<Any?>,
    state: MutableState<Any?>,
    state1: MutableState<Any?>,
    state2: MutableState<Any?>,
    state3: MutableState<Any?>,
    state4: MutableState<Any?>,
    state5: MutableState<Any?>,
    list1: List<Any?>,
    bl: ChatViewModel,
    state6: State<Any?>,
    kt: Function1<Any?, Unit>,
    state7: MutableState<Any?>,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_129_0(
        qk, list, state, state1, state2, state3, state4, state5, list1, bl, state6,
        kt, state7, composer, changed
    )
}

fun reactionPickerItem(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_98_0_0_1_0_2(qk, composer, changed)
}

/**
 * Unlike its neighbours, this calls GroupAttachmentTile directly. It sets the lowest bit of
 * changed before passing it through updateChangedFlags; that bit is what the bodies in this file
 * hand to shouldExecute as its second argument.
 */
fun attachmentTile(vector: ImageVector, s: String, jt: Function0<Unit>, composer: Composer, changed: Int) {
    GroupAttachmentTile(vector, s, jt, composer, updateChangedFlags(changed or 1))
}

// True when the previous message comes from the same non-system sender within one minute.
fun isGroupedWith(message: Message, message1: Message?): Boolean {
    // Only message1 is checked for the "system" sender and the "sys_" id marker; message itself is
    // not checked. A null message1 gives false. The gap is taken as an absolute value, so order
    // does not matter: timestamps 1000000 and 1060000 differ by 60000 and still group, while
    // 1000000 and 1060001 do not.
    return message1 != null && message1.senderId == message.senderId
            && message1.senderId != "system" && !xx4.U(message1.id, "sys_", false)
            && Math.abs(message1.timestamp.b() - message.timestamp.b()) <= 60000L
}

/**
 * The cast is unchecked for element types. A null value, or any value that is not a List, throws
 * at the cast instead of giving an empty list.
 */
fun readList(state: MutableState<Any?>): List<*> {
    return state.value as List<*>
}

fun readStateList(state: State<Any?>): List<*> {
    return state.value as List<*>
}

/**
 * Throws if the state holds null or a value that is not a Boolean.
 */
fun readBooleanState(state: MutableState<Any?>): Boolean {
    return state.value as Boolean
}

fun reactionRow(s: String, s1: String, s2: String, qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_111_0_0_2(s, s1, s2, qk, composer, changed)
}

/**
 * Plain read of a Boolean state. readToggleState, readVisibleState and readEnabledState below have
 * the same body.
 */
fun readFlagState(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun groupInfoCard(z1: Boolean, qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_97_0_8_3(z1, qk, composer, changed)
}

fun readToggleState(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun cameraIcon(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return cameraIconBody(qk, composer, changed)
}

fun readVisibleState(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun composerNavIcon(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_97_0_9_0_0_1(qk, composer, changed)
}

fun readEnabledState(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun messageBubble(message: Message, s: String, scope: LazyItemScope, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_100_1_3_0_0_0(message, s, scope, composer, changed)
}

/**
 * Writing the value notifies every snapshot reader of this state, so composables that read it
 * recompose. setFlagState below does the same.
 */
fun setBooleanState(state: MutableState<Boolean>, z1: Boolean) {
    state.value = z1
}

fun memberRow(av: AttachmentInfo, qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_98_0_0_0_0_0_0(av, qk, composer, changed)
}

fun readAnyState(state: State<Any?>): Any? {
    return state.value
}

fun groupChatAvatar(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_129_0_0_0_3(qk, composer, changed)
}

fun setFlagState(state: MutableState<Boolean>, z1: Boolean) {
    state.value = z1
}

/**
 * Same signature as groupChatBody, but the target is groupChatScreenLambda_98_0.
 */
fun groupChatContent(
    qk: ChatPalette,
    state: MutableState<Any?>,
    state1: MutableState<Any?>,
    state2: MutableState<Any?>,
    state3: MutableState<Any?>,
    state4: MutableState<Any?>,
    vg: ChatPlatformHost,
    value: TextFieldValue,
    list: List<Any?>,
    list1: List<Any?>,
    feedback: HapticFeedback,
    qx: GroupChatRepository,
    s: String,
    state5: MutableState<Any?>,
    ph: EventMarker,
    z1: Boolean,
    vx: PolicyBundle,
    f: f01,
    state6: MutableState<Any?>,
    hk: SettingsHolder,
    state7: MutableState<Any?>,
    state8: MutableState<Any?>,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_98_0(
        qk, state, state1, state2, state3, state4, vg, value, list, list1, feedback,
        qx, s, state5, ph, z1, vx, f, state6, hk, state7, state8, composer, changed
    )
}

/**
 * Builds a SheetHideJob that captures jt, the sheet state and state1, and passes it with f to
 * o62.M. The remaining arguments are null, null and 3.
 */
fun launchSheetDismiss(f: f01, state: SheetState, state1: MutableState<Boolean>, jt: Function0<Unit>) {
    o62.M(f, null, null, SheetHideJob(jt, state, state1, null, 1.toByte()), 3)
}

fun groupChatEmptyState(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_129_0_0_4(qk, composer, changed)
}

// A reaction prefixed with "__REMOVE__:" withdraws the user's earlier reaction.
fun handleReaction(
    state: MutableState<Boolean>,
    state1: MutableState<Any?>,
    s: String,
    s1: String,
    s2: String,
    f: f01
) {
    // The local store is updated only when a store is available and neither s1 nor s2 satisfies
    // qx4.m0. The broadcast further down happens in every case, including when this update is
    // skipped.
    var uw: MessageStore? = ContactRepository.getMessageStore()
    if (uw == null) {
        uw = null
    }
    if (uw != null && !qx4.m0(s1) && !qx4.m0(s2)) {
        // With the removal prefix, the own reaction on s1 is removed using qx4.t0 applied to s2
        // and the prefix. Without it, s2 itself is added as the user's own reaction on s1.
        if (xx4.U(s2, "__REMOVE__:", false)) {
            MessageStore.removeOwnReaction(uw, s1, qx4.t0(s2, "__REMOVE__:"))
        } else {
            MessageStore.addOwnReaction(uw, s1, s2)
        }
    }
    // The payload is assembled from "__REACTION__:", s1, ":" and s2 in that order. For s1 "m1" and
    // s2 "__REMOVE__:x", the removal marker is therefore kept in what members receive.
    sendReactionToMembers(s, f, LanguageTag.concat("__REACTION__:", s1, ":", s2))
    // When the flag is set, it is cleared and state1 is reset to EmptySetHolder.empty. This reset
    // runs after the broadcast has been scheduled.
    if (state.value as Boolean) {
        state.value = false
        state1.value = EmptySetHolder.empty
    }
}

fun confirmRemoveDialog(
    list: ArrayList<Any?>,
    f: f01,
    kt: Function1<Any?, Unit>,
    state: MutableState<Any?>,
    state1: SnackbarHostState,
    qk: ChatPalette,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_109(list, f, kt, state, state1, qk, composer, changed)
}

// Sends the reaction payload to every group member except the current user.
fun sendReactionToMembers(s: String, f: f01, s1: String) {
    val repository = MessageRepository
    val s2: String? = MessageRepository.userId
    // When no user id is known, the sender becomes "self". In that case no member is filtered out
    // unless a member id is literally "self".
    val s3 = if (s2 == null) "self" else s2
    val appContext: AppContextType = ContactRepository.cryptoProviderLazy
    val callInfo: CallInfoProvider? = ContactRepository.cryptoProviderCache
    // Sends nothing, without an error, when the provider, the group s or its member list is
    // missing.
    if (callInfo != null) {
        val info: GroupInfo? = callInfo.findGroup(s)
        if (info != null) {
            val memberIds: Iterable<Any?>? = info.memberIds
            if (memberIds != null) {
                val list = ArrayList<Any?>()
                // Each member id is cast to String, so a member id of any other type throws here.
                // For example, members a, b and c with current user b leave a and c.
                for (o1 in memberIds) {
                    val o3 = o1
                    if ((o3 as String) != s3) {
                        list.add(o3)
                    }
                }
                val size = list.size
                // Schedules one job per remaining member, carrying the recipient, the sender,
                // group s and the payload. Duplicate ids in memberIds produce duplicate jobs.
                for (i in 0 until size) {
                    val s4 = list[i] as String
                    o62.M(f, null, null, PinRecordJob(s4, s3, s, s1, null, 2.toByte()), 3)
                }
            }
        }
    }
}

fun attachmentMenu(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_97_0_9_0_0_13_1(qk, composer, changed)
}

/**
 * The target takes qk before state, so this wrapper swaps them.
 */
fun statusText(state: MutableState<AttachmentInfo?>, qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return statusTextBody(qk, state, composer, changed)
}

fun attachmentMenuItems(
    jt: Function0<Unit>,
    jt2: Function0<Unit>,
    jt3: Function0<Unit>,
    z1: Boolean,
    jt4: Function0<Unit>,
    qk: ChatPalette,
    state: MutableState<Any?>,
    state1: MutableState<Any?>,
    state2: MutableState<Any?>,
    state3: MutableState<Any?>,
    state4: MutableState<Any?>,
    state5: MutableState<Any?>,
    scope: ColumnScope,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_97_0_9_0_0_13_3(
        jt, jt2, jt3, z1, jt4, qk, state, state1, state2, state3, state4,
        state5, scope, composer, changed
    )
}

fun groupChatTitleBar(qk: ChatPalette, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_97_0_10_0_1(qk, composer, changed)
}

/**
 * Passes qk, av and both states through in the same order to groupChatScreenLambda_98_0_0_0_0.
 */
fun memberAvatarRow(
    qk: ChatPalette,
    av: AttachmentInfo,
    state: MutableState<Any?>,
    state1: MutableState<Any?>,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_98_0_0_0_0(qk, av, state, state1, composer, changed)
}

fun attachmentOption(jt: Function0<Unit>, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_97_0_7(jt, composer, changed)
}

fun groupChatLoadingIndicator(state: MutableState<Any?>, composer: Composer, changed: Int): Unit {
    return groupChatScreenLambda_110(state, composer, changed)
}

/**
 * Moves qk from third place to first before calling the target; state and state1 keep their
 * relative order.
 */
fun groupChatFooter(
    state: MutableState<Any?>,
    state1: MutableState<Any?>,
    qk: ChatPalette,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_98_0_0_1(qk, state, state1, composer, changed)
}

/**
 * Passes all arguments through in order, including the two maps, the LazyListState and the
 * LazyItemScope of the item being drawn.
 */
fun messageItem(
    f: Float,
    qx: GroupChatRepository,
    message: Message,
    z1: Boolean,
    kt: Function1<Any?, Unit>,
    z2: Boolean,
    ju: MessageSink,
    hk: SettingsHolder,
    state: State<Any?>,
    f1: f01,
    s: String,
    state1: LazyListState,
    state2: MutableState<Any?>,
    map: Map<String, Any?>,
    kt2: Function1<Any?, Unit>,
    state3: State<Any?>,
    state4: MutableState<Any?>,
    state5: MutableState<Any?>,
    map1: Map<String, Any?>,
    state6: MutableState<Any?>,
    state7: MutableState<Any?>,
    state8: SnackbarHostState,
    scope: LazyItemScope,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_100_1_3_0_0_1(
        f, qx, message, z1, kt, z2, ju, hk, state, f1, s, state1, state2,
        map, kt2, state3, state4, state5, map1, state6, state7, state8, scope, composer, changed
    )
}

/**
 * The last parameter, i1, takes the role that changed has elsewhere and is passed through
 * unchanged.
 */
fun messageActionSheet(
    i: Int,
    z1: Boolean,
    vx: PolicyBundle,
    message: Message,
    hk: SettingsHolder,
    f: f01,
    z2: Boolean,
    z3: Boolean,
    state: MutableState<Any?>,
    z4: Boolean,
    state1: State<Any?>,
    s: String,
    kt: Function1<Any?, Unit>,
    jt: Function0<Unit>,
    state2: SnackbarHostState,
    state3: MutableState<Any?>,
    state4: MutableState<Any?>,
    state5: MutableState<Any?>,
    scope: ColumnScope,
    composer: Composer,
    i1: Int
): Unit {
    return groupChatScreenLambda_97_0_8_7_2(
        i, z1, vx, message, hk, f, z2, z3, state, z4, state1, s, kt, jt,
        state2, state3, state4, state5, scope, composer, i1
    )
}

/**
 * Public form of snackbarHostBody.
 */
fun snackbarHost(state: SnackbarHostState, composer: Composer, changed: Int): Unit {
    return snackbarHostBody(state, composer, changed)
}

/**
 * Same signature as messageList, but the target is groupChatScreenLambda_129 rather than
 * groupChatScreenLambda_129_0.
 */
fun messageListContent(
    qk: ChatPalette,
    list: List<Any?>,
    state: MutableState<Any?>,
    state1: MutableState<Any?>,
    state2: MutableState<Any?>,
    state3: MutableState<Any?>,
    state4: MutableState<Any?>,
    state5: MutableState<Any?>,
    list1: List<Any?>,
    bl: ChatViewModel,
    state6: State<Any?>,
    kt: Function1<Any?, Unit>,
    state7: MutableState<Any?>,
    composer: Composer,
    changed: Int
): Unit {
    return groupChatScreenLambda_129(
        qk, list, state, state1, state2, state3, state4, state5, list1, bl, state6,
        kt, state7, composer, changed
    )
}
