/*
 * Stateless Compose pieces for a chat list screen: an empty-search placeholder, a search section
 * label, a welcome block, header and filter-pill rows, a folder card, and a screen function that
 * fills a LazyColumn through ChatListContent. The item functions take a LazyItemScope they never
 * read, so each fits as the body of a lazy list item. Interaction works through shared
 * MutableState holders. The header, pills and card only write `folders.value` or
 * `newChatState.value`, and whatever composable reads those holders reacts on the next
 * recomposition.
 */
package app.core

import app.core.generated.resources.Res
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

// Empty state shown when the message search has no results.
@Composable
private fun conversationListItemsLambda(palette: AppPalette, scope: LazyItemScope) {
  Box(
    modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
    contentAlignment = Alignment.Center
  ) {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The null contentDescription makes accessibility services skip the icon, and the 0.4 alpha
      // keeps it fainter than the muted text below it.
      Icon(
        imageVector = AppIcons.Lock,
        contentDescription = null,
        modifier = Modifier.size(56.dp),
        tint = palette.tokens.muted.copy(alpha = 0.4f)
      )
      androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(Dimens.spaceMd))
      Text(
        text = stringResource(Res.string.searchEmptyTitle),
        color = palette.tokens.ink2,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
      )
      androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(Dimens.spaceXs))
      Text(
        text = stringResource(Res.string.searchEmptyHint),
        color = palette.tokens.muted,
        style = MaterialTheme.typography.bodySmall
      )
    }
  }
}

@Composable
private fun conversationListSearchLambda(palette: AppPalette, scope: LazyItemScope) {
  // The extra letter spacing and muted SemiBold small style make this read as a section label, not
  // as list content.
  Text(
    text = stringResource(Res.string.convSearchMessages),
    modifier = Modifier.padding(horizontal = Dimens.spaceXl, vertical = Dimens.spaceMd),
    color = palette.tokens.muted,
    fontWeight = FontWeight.SemiBold,
    letterSpacing = 0.5.sp,
    style = MaterialTheme.typography.bodySmall
  )
}

@Composable
private fun conversationListScreenLambda(
  conversations: MutableState<Boolean>,
  pinnedSessionIds: ChatFilter,
  onFilterChange: (Any?) -> Unit,
  handler: Int,
  totalUnreadCount: Int,
  onArchiveSession: () -> Unit,
  onMarkReadSession: () -> Unit,
  callerNumber: List<Any>,
  palette: AppPalette,
  whisper: CoroutineScope,
  folderDocIds: Set<String>,
  onShowForensicScan: (Any?) -> Unit,
  onShowEditor: (Any?) -> Unit,
  onConversationAction: suspend (String) -> Boolean,
  onShowVettingRoom: (Any?) -> Unit,
  onBack: (Any?) -> Unit,
  onOpenVibeCheck: (Any?) -> Unit,
  onSettings: (Any?) -> Unit,
  onArchive: (Any?) -> Unit,
  folders: MutableState<ChatFilter>,
  folderFilter: MutableState<BroadcastDetail?>,
  newChatState: MutableState<Boolean>,
  newChatHandle: MutableState<Int>,
  scope: BoxScope
): Unit {
  val modifier: Modifier = Modifier.fillMaxSize().testTag("conversations_list")
  // The lambda is rebuilt only when one of these 19 keys changes. The four holders `folders`,
  // `folderFilter`, `newChatState` and `newChatHandle` are not keys. Passing new holder instances
  // with all keys unchanged leaves the remembered lambda using the holders it first captured.
  val content = remember<LazyListScope.() -> Unit>(
    conversations, pinnedSessionIds, onFilterChange, handler, totalUnreadCount, onArchiveSession,
    onMarkReadSession, callerNumber, palette, whisper, folderDocIds, onShowForensicScan, onShowEditor,
    onConversationAction, onShowVettingRoom, onBack, onOpenVibeCheck, onSettings, onArchive
  ) {
    // These are positional arguments, so their order must follow ChatListContent's own parameter
    // order, which differs from this function's; for example, `totalUnreadCount` comes before
    // `handler` here. Swapping two same-typed values such as these two Ints would still compile.
    ChatListContent(totalUnreadCount, handler, conversations, folders, folderFilter, newChatState, newChatHandle, callerNumber, folderDocIds, pinnedSessionIds, whisper, onArchiveSession, onMarkReadSession, onFilterChange, onShowForensicScan, onShowEditor, onShowVettingRoom, onBack, onOpenVibeCheck, onSettings, onArchive, onConversationAction, palette)
  }
  // The "conversations_list" test tag lets UI tests locate the list node.
  LazyColumn(modifier = modifier, content = content)
}

@Composable
fun conversationListCardsLambda(
  pinnedSessionIds: ChatFilter,
  onFilterChange: (Any?) -> Unit,
  handler: Int,
  totalUnreadCount: Int,
  onArchiveSession: () -> Unit,
  onMarkReadSession: () -> Unit,
  folders: MutableState<Boolean>,
  newChatState: MutableState<Boolean>,
  scope: LazyItemScope
): Unit {
  // The new-chat callback only sets the flag to true. Clearing it again is left to whoever reads
  // `newChatState`.
  val onNewChat: () -> Unit = { newChatState.value = true }
  // This callback flips the flag, so successive taps go false to true to false. In contrast, the
  // pills and the folder card only ever set it to true.
  val onToggleFolders: () -> Unit = { folders.value = !folders.value }
  ChatsHeader(pinnedSessionIds, onFilterChange, handler, onNewChat, totalUnreadCount, onArchiveSession, onMarkReadSession, onToggleFolders)
}

@Composable
fun conversationListGridLambda(
  pinnedSessionIds: ChatFilter,
  onFilterChange: (Any?) -> Unit,
  handler: Int,
  totalUnreadCount: Int,
  onArchiveSession: () -> Unit,
  folders: MutableState<Boolean>,
  scope: LazyItemScope
): Unit {
  // Opening is one-way here: repeated taps keep `folders.value` at true instead of toggling it.
  val onOpenFolders: () -> Unit = { folders.value = true }
  ChatFilterPills(pinnedSessionIds, onFilterChange, handler, onOpenFolders, totalUnreadCount, onArchiveSession)
}

@Composable
fun conversationListWelcomeLambda(palette: AppPalette, scope: LazyItemScope) {
  // The 72 dp vertical padding gives the welcome block more room than the 48 dp used by the
  // empty-search placeholder.
  Box(
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spaceXxl, vertical = 72.dp),
    contentAlignment = Alignment.Center
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      FlavorMark(112.dp)
      androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(Dimens.spaceXxl))
      Text(
        text = stringResource(Res.string.welcomeTitle),
        color = palette.tokens.ink,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
      )
      androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(Dimens.spaceSm))
      Text(
        text = stringResource(Res.string.welcomeSubtitle),
        color = palette.tokens.muted,
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}

@Composable
fun conversationListMenuLambda(
  whisper: CoroutineScope,
  palette: AppPalette,
  folderFilter: MutableState<Any>,
  folders: MutableState<Boolean>,
  scope: LazyItemScope
): Unit {
  // `clickable` comes after `padding`, so the tap area matches the padded-in card bounds and
  // excludes the outer margin. A tap sets the same `folders` flag that the filter pills set.
  val modifier: Modifier = Modifier.fillMaxWidth()
    .padding(horizontal = Dimens.spaceLg, vertical = Dimens.spaceSm)
    .clickable(onClick = { folders.value = true })
  // The card's accent-soft fill and accent-line border mark it as an action card.
  Surface(
    modifier = modifier,
    shape = AppShapes.card,
    color = palette.tokens.accentSoft,
    border = BorderStroke(Dimens.borderWidth, palette.tokens.accentLine)
  ) {
    // The text takes the accent colour, so it stands out against the soft fill.
    Text(
      text = stringResource(Res.string.chatFolderNew),
      modifier = Modifier.padding(horizontal = Dimens.spaceLg, vertical = Dimens.spaceSm),
      color = palette.tokens.accent,
      fontWeight = FontWeight.SemiBold,
      style = MaterialTheme.typography.bodyMedium
    )
  }
}
