/*
 * Builds the top of a chat list screen. It stacks a themed background band, a brand row with an
 * action button, a title row showing the current theme flavor's name, and a search entry, then
 * ends with a horizontally scrolling row of filter chips. ChatsHeader hands its filter value,
 * counts and callbacks unchanged to ChatFilterPills, so the selected filter is held by the caller.
 * All colors are read from the palette in ThemeLocals.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

@Composable
fun ChatFilterPills(filter: ChatFilter, onFilterSelected: (ChatFilter) -> Unit, folderCount: Int, onFolderClick: () -> Unit, archivedCount: Int, onArchivedClick: () -> Unit) {
    val palette = ThemeLocals.palette.current
    Row(
        modifier = Modifier.fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = Dimens.gutter, vertical = Dimens.gap),
        horizontalArrangement = Arrangement.spacedBy(Dimens.gap),
        verticalAlignment = Alignment.Top,
    ) {
        // Chips appear in the declaration order of ChatFilter. Because the label `when` below is
        // used as an expression, it must cover every entry, so adding a ChatFilter entry without a
        // label branch will not compile.
        ChatFilter.entries.forEach { option ->
            val selected = filter == option
            // A tap on the already-selected chip does nothing, so onFilterSelected fires only when
            // the choice changes, and no chip can be unselected by tapping it again.
            FilterChip(selected = selected, onClick = { if (!selected) onFilterSelected(option) }, label = {
                val label = when (option) {
                    ChatFilter.ALL -> stringResource(ChatStrings.convFilterAll())
                    ChatFilter.UNREAD -> stringResource(ChatStrings.convFilterUnread())
                    ChatFilter.GROUPS -> stringResource(ChatStrings.convFilterGroups())
                    ChatFilter.DIRECT -> stringResource(Res.string.conv_filter_direct)
                }
                Text(label, style = MaterialTheme.typography.bodySmall)
            }, colors = FilterChipDefaults.filterChipColors(containerColor = Color.Transparent, labelColor = palette.tokens.ink2, selectedContainerColor = palette.tokens.accentSoft, selectedLabelColor = palette.tokens.accentInk), border = FilterChipDefaults.filterChipBorder(enabled = true, selected = selected, borderColor = palette.tokens.lineStrong, selectedBorderColor = palette.tokens.accentLine))
        }
        // The folder and archive pills appear only for a positive count. A count of 0 or less
        // hides them, so the row can shrink to just the filter chips.
        if (folderCount > 0) FolderPill(AppIcons.folder.value, stringResource(Res.string.chat_folders), folderCount, onFolderClick)
        if (archivedCount > 0) FolderPill(AppIcons.archive, stringResource(ChatStrings.convArchivedFolder()), archivedCount, onArchivedClick)
    }
}

@Composable
fun ChatsHeader(filter: ChatFilter, onFilterSelected: (ChatFilter) -> Unit, folderCount: Int, onFolderClick: () -> Unit, archivedCount: Int, onArchivedClick: () -> Unit, onHeaderAction: () -> Unit, onSearch: () -> Unit) {
    val palette = ThemeLocals.palette.current
    val theme = ThemeLocals.flavor.current
    Box(modifier = Modifier.fillMaxWidth()) {
        // The band is the Box's first child, so the Column below is drawn over it rather than
        // beside it.
        FlavorBand(Dp(250f), modifier = Modifier.align(Alignment.TopStart))
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()
                .padding(start = Dimens.inset, top = Dimens.gap, end = Dimens.gap), verticalAlignment = Alignment.CenterVertically) {
                BrandLockup(scale = 0.9f)
                // The weighted spacer takes all leftover width, which pushes the icon button to
                // the row's end.
                Spacer(Modifier.weight(1f))
                IconButton(onHeaderAction) {
                    Icon(AppIcons.headerAction, stringResource(Res.string.home_new_chat_cd), tint = palette.tokens.ink2)
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(start = Dimens.inset, end = Dimens.inset), verticalAlignment = Alignment.Bottom) {
                // The `as` cast throws a ClassCastException at runtime if chatsTitle.value holds
                // anything other than a StringResource.
                Text(stringResource(ChatStrings.chatsTitle.value as StringResource), style = AppTextStyles.pageTitle, color = palette.tokens.ink)
                Spacer(Modifier.weight(1f))
                // With Alignment.Bottom, the bottom padding lifts the flavor name slightly off the
                // row's bottom edge, next to the larger page title.
                SectionKicker(theme.displayName, Modifier.padding(bottom = Dimens.gap), palette.tokens.accentInk)
            }
            SearchEntryField(onSearch, Modifier.padding(horizontal = Dimens.inset, vertical = Dimens.edge))
            // Every filter and count argument is forwarded unchanged, so any rule about which
            // pills appear lives in ChatFilterPills.
            ChatFilterPills(filter, onFilterSelected, folderCount, onFolderClick, archivedCount, onArchivedClick)
        }
    }
}
