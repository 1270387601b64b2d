@file:JvmName("GroupSettingsScreenKt")

package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.GroupMemberRole
import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Group info: name, description and members. Tapping a member opens the contact
 * ([onOpenMember]); a long press offers a message, and to admins also promote and remove. Admins
 * can add members, and tap the name to rename the group ([onRename]) or describe it ([onDescribe]).
 * Leaving is offered unless this account is the creator and the group's only admin ([isSoleAdmin]).
 * The group's photo is [avatarFileId]'s; without one, the name's initial.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun GroupSettingsScreen(
    groupId: String,
    groupName: String,
    description: String?,
    members: List<GroupMemberDisplay>,
    isAdmin: Boolean,
    isCreator: Boolean,
    onAddMembers: () -> Unit,
    onPromote: (String) -> Unit,
    onLeave: () -> Unit,
    onRemove: (String) -> Unit,
    isSoleAdmin: Boolean,
    onOpenMember: (String) -> Unit,
    onMessageMember: (String) -> Unit,
    onBack: () -> Unit,
    onRename: (String) -> Unit,
    onDescribe: (String) -> Unit,
    avatarFileId: String? = null,
) {
    val palette = LocalSentrixPalette.current
    var menuFor by remember { mutableStateOf<GroupMemberDisplay?>(null) }
    var editing by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppBars.AppBarTitle(stringResource(StringResources.groupInfoTitle.value as StringResource)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(AppIcons.back, contentDescription = null, tint = palette.tokens.ink2)
                    }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        containerColor = palette.tokens.appGround,
        contentWindowInsets = stableScaffoldInsets(),
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("group_settings_$groupId")) {
            item {
                Column(Modifier.fillMaxWidth().clickable(enabled = isAdmin) { editing = true }.padding(20.dp).testTag("group_edit"), horizontalAlignment = Alignment.CenterHorizontally) {
                    ProfileAvatar(groupId, groupName, avatarFileId, 72.dp, 24.sp, 1, true)
                    Text(groupName, color = palette.tokens.ink, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
                    if (!description.isNullOrBlank()) {
                        Text(description, color = palette.tokens.muted, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            item {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(StringResources.groupMembersSection.value as StringResource),
                        modifier = Modifier.weight(1f),
                        color = palette.tokens.accentInk,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    if (isAdmin) {
                        TextButton(onClick = onAddMembers, modifier = Modifier.testTag("group_add_members")) {
                            Text(stringResource(StringResources.groupMenuAddMembers.value as StringResource))
                        }
                    }
                }
            }
            items(members, key = { it.userId }) { member ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(palette.tokens.appSurface)
                        .combinedClickable(onClick = { onOpenMember(member.userId) }, onLongClick = { menuFor = member })
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    GroupAvatarContent(member, ServiceLocator.getContactsRepository().getContactById(member.userId)).invoke(currentComposer, 0)
                    Text(member.displayName, modifier = Modifier.weight(1f), color = palette.tokens.ink, style = MaterialTheme.typography.bodyLarge)
                    if (member.role == GroupMemberRole.ADMIN) {
                        Text(stringResource(StringResources.groupRoleAdmin.value as StringResource), color = palette.tokens.muted, style = MaterialTheme.typography.labelSmall)
                    }
                }
                HorizontalDivider(color = palette.tokens.line)
            }
            if (!isCreator || !isSoleAdmin) {
                item {
                    TextButton(onClick = onLeave, modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("group_leave")) {
                        Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = null, tint = palette.tokens.danger)
                        Text(stringResource(StringResources.groupLeave.value as StringResource), color = palette.tokens.danger)
                    }
                }
            }
        }
    }
    if (editing) {
        var name by remember { mutableStateOf(groupName) }
        var about by remember { mutableStateOf(description.orEmpty()) }
        AlertDialog(
            onDismissRequest = { editing = false },
            title = { Text(stringResource(StringResources.groupRenameTitle.value as StringResource)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(name, { name = it }, singleLine = true, modifier = Modifier.testTag("group_edit_name"))
                    OutlinedTextField(about, { about = it }, label = { Text(stringResource(StringResources.groupDescriptionTitle.value as StringResource)) },
                        placeholder = { Text(stringResource(StringResources.groupDescriptionHint.value as StringResource)) }, modifier = Modifier.testTag("group_edit_description"))
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    editing = false
                    if (name.trim() != groupName) onRename(name.trim())
                    if (about.trim() != description.orEmpty()) onDescribe(about.trim())
                }, modifier = Modifier.testTag("group_edit_save")) { Text(stringResource(Res.string.action_save)) }
            },
            dismissButton = { TextButton(onClick = { editing = false }) { Text(stringResource(Res.string.action_cancel)) } },
        )
    }
    val member = menuFor
    if (member != null) {
        val actions = buildList {
            add(ActionSheetItem(stringResource(StringResources.groupMenuViewContact.value as StringResource), AppIcons.Person, onClick = { onOpenMember(member.userId) }))
            add(ActionSheetItem(stringResource(ButtonStrings.message), AppIcons.messageIcon.value, onClick = { onMessageMember(member.userId) }))
            if (isAdmin && member.role != GroupMemberRole.ADMIN) {
                add(ActionSheetItem(stringResource(StringResources.groupMenuMakeAdmin.value as StringResource), Icons.Filled.AdminPanelSettings, onClick = { onPromote(member.userId) }))
            }
            if (isAdmin) {
                add(ActionSheetItem(stringResource(StringResources.groupMenuRemoveMember.value as StringResource), Icons.Filled.PersonRemove, destructive = true, onClick = { onRemove(member.userId) }))
            }
        }
        BrandActionSheet(actions, { menuFor = null }, member.displayName)
    }
}

/** The group info screen's back button. */
@Composable
@JvmName("backButton")
fun groupSettingsBackButton(onBack: () -> Unit): Any = IconButton(onClick = onBack) {
    Icon(AppIcons.back, contentDescription = null, tint = LocalSentrixPalette.current.tokens.ink2)
}

/** The group info screen's top bar: title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topBar")
fun groupSettingsTopBar(onBack: () -> Unit): Any = TopAppBar(
    title = { AppBars.AppBarTitle(stringResource(StringResources.groupInfoTitle.value as StringResource)) },
    navigationIcon = { groupSettingsBackButton(onBack) },
    colors = AppBars.appToolbarColors(),
)

/** Sets a screen flag held in [state]. */
fun setState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
