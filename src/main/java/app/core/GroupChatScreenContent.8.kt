/*
 * Draws the top bar of a group chat and sends every tap back to the caller, either through the
 * callback parameters or by setting one of the MutableState flags the caller passes in and reads
 * to show a dialog, sheet or search mode. Avatar and title share one tap handler, and the status
 * line and call buttons depend on a State value and a feature flag read during composition. The
 * overflow menu keeps its own open flag, and each entry closes the menu before it acts. A small
 * ColumnScope helper turns a string resource and an icon into one menu entry.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

// Header row of the group chat screen: back button, avatar, title with member count,
// the call buttons behind a feature flag, and the overflow menu.
@Composable
internal fun ChatHeader(
    name: String, avatarText: String, avatarUrl: String, memberCount: Int, unread: State<Boolean>,
    showCalls: Boolean, p: AppPalette, onBack: () -> Unit, onCall: () -> Unit, onVideo: () -> Unit,
    onTitleClick: () -> Unit, showMenu: Boolean, onMenuInfo: () -> Unit, onMenuLeave: () -> Unit,
    onMenuRemove: () -> Unit, muteDialog: MutableState<Boolean>, pollsSheet: MutableState<Boolean>,
    searchMode: MutableState<Boolean>, renameDialog: MutableState<Boolean>, rulesDialog: MutableState<Boolean>,
) {
    // Both text styles are read from the theme once and used by the title and the status line
    // below.
    val title = MaterialTheme.typography.titleMedium
    val sub = MaterialTheme.typography.labelSmall
    Box(Modifier.fillMaxWidth()) {
        // The band is the first child, so it is drawn behind the row; matchParentSize takes its
        // size from the Box, which the row sets, while requiredHeight fixes the band at 110 dp
        // whatever the row's height.
        FlavorBand(110.dp, modifier = Modifier.matchParentSize().requiredHeight(110.dp).alpha(0.9f))
        Row(Modifier.fillMaxWidth().padding(horizontal = Dimens.d, vertical = Dimens.e), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(AppIcons.ArrowBack, contentDescription = stringResource(SettingsRegistry.getActionBack()), tint = p.tokens.accentInk) }
            // The avatar and the title column below both call onTitleClick, so a tap on either
            // opens the same target.
            Box(Modifier.size(Dimens.s).clickable(onClick = onTitleClick), contentAlignment = Alignment.Center) {
                ProfileAvatar(avatarUrl, name, avatarText, 36.dp, 12.sp, 1, isGroup = true)
            }
            Spacer(Modifier.width(Dimens.e))
            Column(Modifier.weight(1f).clickable(onClick = onTitleClick)) {
                Text(name, style = title, color = p.tokens.ink, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Row(horizontalArrangement = Arrangement.spacedBy(Dimens.c), verticalAlignment = Alignment.CenterVertically) {
                    // Reading unread.value here makes the header recompose when that state
                    // changes; the 6 dp success-coloured dot appears only while it is true.
                    if (unread.value) Box(Modifier.size(6.dp).background(p.tokens.success, AppShapes.cornerShape))
                    // unread.value picks both the label and its colour: when true, the member
                    // count in ink2 ("3 members"); when false, the idle status in danger.
                    Text(if (unread.value) pluralStringResource(GroupPlurals.memberCount, memberCount, memberCount) else stringResource(BadgeStrings.idleStatus),
                        style = sub, color = if (unread.value) p.tokens.ink2 else p.tokens.danger)
                }
            }
            // Voice and video call buttons, shown only when calls are allowed and the feature flag is on.
            if (showCalls && FlagSourceProvider.current()?.getBoolean(SecurityPolicies.featureGroupCalls) ?: SecurityPolicies.featureGroupCalls.defaultValue) {
                // sizeIn sets Dimens.s as the smallest width and height, so each call button keeps
                // at least that touch area while its icon is drawn at 18 dp.
                IconButton(onClick = onCall, modifier = Modifier.sizeIn(Dimens.s, Dimens.s)) {
                    Icon(AppIcons.Call, contentDescription = null, tint = p.tokens.ink2, modifier = Modifier.size(18.dp))
                }
                IconButton(onClick = onVideo, modifier = Modifier.sizeIn(Dimens.s, Dimens.s)) {
                    Icon(AppIcons.VideoCall, contentDescription = null, tint = p.tokens.ink2, modifier = Modifier.size(18.dp))
                }
            }
            // The open flag is remembered inside this composable, so the caller cannot open or
            // close the menu; it lasts across recompositions but is reset when the header leaves
            // composition.
            var menu by remember { mutableStateOf(false) }
            Box {
                IconButton(onClick = { menu = true }, modifier = Modifier.sizeIn(Dimens.s, Dimens.s)) { Icon(SentrixIcons.ChevronRight, contentDescription = stringResource(BadgeStrings.moreOptions), tint = p.tokens.ink2) }
                // Dismissing the menu, for example by tapping outside it, only clears the flag and
                // runs no action.
                BrandMenu(expanded = menu, onDismiss = { menu = false }) {
                    item(Res.string.group_menu_info, icon = AppIcons.ProfileName) { menu = false; onTitleClick() }
                    // Entries like this one set a caller-owned MutableState to true rather than
                    // calling a callback, so the caller decides what to show and must reset the
                    // flag itself.
                    item(BadgeStrings.mute, icon = AppIcons.Mute) { menu = false; muteDialog.value = true }
                    item(Poll.pollsHeader, icon = AppIcons.Socials) { menu = false; pollsSheet.value = true }
                    item(SmartReplyStrings.search, icon = AppIcons.Star) { menu = false; searchMode.value = true }
                    item(Strings.GROUP_RENAME, icon = AppIcons.EditChat) { menu = false; renameDialog.value = true }
                    item(Strings.GROUP_RULES_ADMIN, icon = AppIcons.QuotedMessage) { menu = false; rulesDialog.value = true }
                    item(BadgeStrings.groupInfo, icon = AppIcons.Group) { menu = false; onMenuInfo() }
                    item(Res.string.group_leave, icon = AppIcons.CallVideo) { menu = false; onMenuLeave() }
                    // The remove entry is added last, and only while showMenu is true; every other
                    // entry is always listed.
                    if (showMenu) item(SmartReplyStrings.removeGroup, icon = AppIcons.Delete) { menu = false; onMenuRemove() }
                }
            }
        }
    }
}

// One entry of the header menu: its label resource and icon, drawn as a brand menu item.
@Composable
private fun ColumnScope.item(label: StringResource, icon: ImageVector, onClick: () -> Unit) =
    BrandMenuItem(stringResource(label), icon, onClick)
