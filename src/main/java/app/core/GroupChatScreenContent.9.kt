/*
 * Builds the group chat's overflow menu entries and the translucent surface that holds the message
 * input bar. brandMenuItems emits six entries in a fixed order, with a divider before the exit
 * entry. Each entry gets its click action from a remembered handler object that is handed the same
 * menu state objects. groupChatScaffoldContent only styles and pads the Surface and passes every
 * argument through to groupChatInputBar.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

// Entries of the group chat overflow menu; the last one leaves the group.
@Composable
private fun brandMenuItems(onAddMembers: () -> Unit, onInfo: () -> Unit, onMedia: () -> Unit, isMuted: Boolean, onToggleMute: () -> Unit, palette: AppPalette, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>, scope: ColumnScope): Unit {
    // Each entry follows one pattern: resolve the label, pick an icon, build a remembered action,
    // then emit BrandMenuItem. The first three handlers share state and differ only in their
    // callback and byte argument (8, 9, 10).
    val addMembersLabel = stringResource(StringResources.groupMenuAddMembers.value as StringResource)
    val addMembersImage = BrandIcons.addMembersIcon.value
    // Keyed on onAddMembers, so the same RefreshHandler survives recompositions and is rebuilt
    // only when a different callback instance arrives.
    val addMembersAction = remember(onAddMembers) { RefreshHandler(onAddMembers, state, 8.toByte()) }
    BrandMenuItem(addMembersLabel, addMembersImage, addMembersAction)
    val infoLabel = stringResource(StringResources.groupMenuInfo.value as StringResource)
    val infoImage = BrandIcons.infoIcon()
    val infoAction = remember(onInfo) { RefreshHandler(onInfo, state, 9.toByte()) }
    BrandMenuItem(infoLabel, infoImage, infoAction)
    val mediaLabel = stringResource(StringResources.groupMenuMedia.value as StringResource)
    val mediaImage = Icons.Outlined.Image
    val mediaAction = remember(onMedia) { RefreshHandler(onMedia, state, 10.toByte()) }
    BrandMenuItem(mediaLabel, mediaImage, mediaAction)
    val notifyToggleLabel = stringResource(ChatStrings.convMuteTitle())
    val notifyToggleImage = BrandIcons.notifyToggleIcon()
    // remember has no keys here, so this MenuStateAction is built once and keeps the state objects
    // passed at first composition.
    val notifyToggleAction = remember { MenuStateAction(state, state1, state2, state3, 1.toByte()) }
    BrandMenuItem(notifyToggleLabel, notifyToggleImage, notifyToggleAction)
    // Label and icon follow isMuted. When muted, the entry reads unmute and shows
    // NotificationsActive. When not muted, it reads mute and shows unmutedIcon.
    val muteLabel: String
    if (isMuted) {
        muteLabel = stringResource(ChatStrings.convMenuUnmuteNotifications())
    } else {
        muteLabel = stringResource(ChatStrings.convMenuMuteNotifications())
    }
    val muteImage: ImageVector = if (isMuted) Icons.Outlined.NotificationsActive else BrandIcons.unmutedIcon.value
    // Keyed on isMuted, so flipping the flag builds a fresh ActionLambda4 that holds the current
    // value instead of a stale one.
    val muteAction = remember(isMuted, onToggleMute) { ActionLambda4(isMuted, onToggleMute, state, state4, 1.toByte()) }
    BrandMenuItem(muteLabel, muteImage, muteAction as () -> Unit)
    // A thin outline-coloured rule sets the exit entry apart from the rest.
    HorizontalDivider(thickness = 0.5f.dp, color = palette.tokens.outline)
    val exitLabel = stringResource(StringResources.groupExit.value as StringResource)
    val exitToApp = Icons.AutoMirrored.Filled.ExitToApp
    // Built once like the notification entry, and drawn with destructive styling.
    val exitAction = remember { StateAction(state, state5, 17.toByte()) }
    BrandMenuItem(exitLabel, exitToApp, exitAction as () -> Unit, destructive = true)
}

/**
 * The leading and trailing icons share the cdMore description and iconTint, and differ only in
 * their vector.
 */
@Composable
private fun leadingMenuIcon(palette: AppPalette): Unit {
    Icon(BrandIcons.leadingIcon(), stringResource(LazyRegistry3.cdMore()), tint = palette.tokens.iconTint)
}

@Composable
private fun trailingMenuIcon(palette: AppPalette): Unit {
    Icon(BrandIcons.trailingIcon(), stringResource(LazyRegistry3.cdMore()), tint = palette.tokens.iconTint)
}

@Composable
internal fun groupChatScaffoldContent(palette: AppPalette, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, markers: MarkerInterface?, input: TextFieldValue, items: List<*>, items1: List<*>, feedback: HapticFeedback, repository: GroupChatRepository, text: String, state5: MutableState<*>, marker: EventMarker, flag: Boolean, policy: PolicyBundle, scope: CoroutineScope, state6: MutableState<*>, clipboard: ClipboardHandle, state7: MutableState<*>, state8: MutableState<*>): Unit {
    // With zero elevation there is no shadow; the 0.5 dp outline border and the 96 % alpha surface
    // colour set the bar apart instead.
    val shadowElevation = 0.0f.dp
    val background = palette.tokens.surface.copy(0.96f)
    val stroke = BorderStroke(0.5f.dp, palette.tokens.outline)
    // imePadding consumes the keyboard inset first, so navigationBarsPadding adds only the part
    // not already covered. The bar then sits above the keyboard when it is open and above the
    // navigation bar when it is closed.
    Surface(
        modifier = Modifier.imePadding().navigationBarsPadding(),
        color = background,
        shadowElevation = shadowElevation,
        border = stroke,
    ) {
        // All 22 arguments are forwarded unchanged and in the same order.
        groupChatInputBar(palette, state, state1, state2, state3, state4, markers, input, items, items1, feedback, repository, text, state5, marker, flag, policy, scope, state6, clipboard, state7, state8)
    }
}
