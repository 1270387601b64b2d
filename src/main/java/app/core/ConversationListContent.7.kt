/*
 * Draws one conversation row that can be swiped from end to start, and also hosts a confirmation
 * dialog and a duration picker sheet. Three local flags decide whether the dialog, the overflow
 * menu and the picker are shown. These flags are passed down as MutableState to
 * ConversationRowContent, which draws the row body. Callers learn what the user chose only through
 * the callbacks; the row never removes itself.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

  @Composable
  fun ConversationRow(
    conversation: ConversationSummary,
    isSelected: Boolean = false,
    onClick: () -> Unit,
    onConfirm: () -> Unit = {},
    onDurationSelected: (Any?) -> Unit = {},
    onLongClick: () -> Unit = {},
    onAvatarClick: () -> Unit = {},
    onToggleRead: () -> Unit = {},
    onSwipeAction: () -> Unit = {},
    onTogglePin: () -> Unit = {},
    onMoreClick: () -> Unit = {},
  ) {
    val theme = LocalSentrixPalette.current
    val feedback = LocalHapticFeedback.current
    // These flags live here, so the dialog and the sheet stay open across recompositions of the
    // row body that can set them.
    val showDialog = remember { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    val showDurationPicker = remember { mutableStateOf(false) }
    // Haptic feedback fires for any target other than Settled, and this includes StartToEnd even
    // though that direction is disabled. Returning false rejects the new value, so the row snaps
    // back once onSwipeAction has run.
    val dismissState = rememberSwipeToDismissBoxState(
      confirmValueChange = {
        if (it != SwipeToDismissBoxValue.Settled) {
          feedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        if (it == SwipeToDismissBoxValue.EndToStart) {
          onSwipeAction()
        }
        // The row itself is never dismissed; the swipe only triggers the action
        false
      }
    )
    if (showDialog.value) {
      val title = stringResource(ButtonStrings.conversationDialogTitle.value)
      val message = stringResource(ButtonStrings.conversationDialogMessage.value)
      val confirmLabel = stringResource(AboutStrings.confirmLabel.value)
      // Confirming calls onConfirm first and then closes the dialog. Dismissing only closes it and
      // sends no callback.
      val onConfirmDialog = {
        onConfirm()
        showDialog.value = false
      }
      val onDismissDialog = { showDialog.value = false }
      val dismissLabel = stringResource(AboutStrings.dismissLabel.value)
      BrandDialog(title, message, confirmLabel, onConfirmDialog, onDismissDialog, dismissLabel, AppIcons.dialogIcon, true)
    }
    if (showDurationPicker.value) {
      val eightHoursLabel = stringResource(ButtonStrings.eightHoursLabel.value)
      val oneWeekLabel = stringResource(ButtonStrings.oneWeekLabel.value)
      val alwaysLabel = stringResource(ButtonStrings.alwaysLabel.value)
      // Each option: key to (label, duration in milliseconds)
      val pairs = remember(eightHoursLabel , oneWeekLabel  , alwaysLabel ) {
        listOf(
          "8h" to (eightHoursLabel  to (28800000).toLong()) , "1w" to (oneWeekLabel  to (604800000).toLong()) , "always" to (alwaysLabel  to Long.MAX_VALUE)
        )
      }
      val pickerTitle = stringResource(ButtonStrings.durationPickerTitle.value)
      // The durations are removed here, so the sheet only gets key-to-label pairs like "8h" to its
      // label.
      val options = pairs.map { 
        val key = it.first
        val first = it.second.first
        key to first
      }
      // The chosen key is mapped back to its duration, so "1w" sends 604800000L to
      // onDurationSelected. A key that is not in the list calls nothing. The trailing Unit makes
      // the lambda's type (String) -> Unit. This handler does not clear showDurationPicker; only
      // onDismissPicker does.
      val onOptionSelected = { key: String ->
        pairs.firstOrNull { it.first == key }?.let { onDurationSelected(it.second.second) }
        Unit
      }
      val onDismissPicker = {
        showDurationPicker.value = false
      }
      OptionPickerSheet(pickerTitle, options, "", onOptionSelected, onDismissPicker)
    }
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The background is aligned to CenterEnd because only the end-to-start swipe is enabled. The
      // `this` passed to ConversationRowContent is the RowScope given by the content lambda.
      SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
          val tokens = theme.tokens
          Box(
            modifier = Modifier.fillMaxSize().background(tokens.accent),
            contentAlignment = Alignment.CenterEnd
          ) {
            Row(
              modifier = Modifier.padding(end = Dimens.swipeActionPadding),
              horizontalArrangement = Arrangement.spacedBy(Dimens.swipeActionSpacing),
              verticalAlignment = Alignment.CenterVertically
            ) {
              Icon(
                imageVector = AppIcons.swipeActionIcon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = tokens.onAccent
              )
              Text(
                text = stringResource(ButtonStrings.swipeActionLabel.value),
                color = tokens.onAccent,
                fontWeight = FontWeight.Bold
              )
            }
          }
        },
        enableDismissFromStartToEnd = false,
        content = {
          ConversationRowContent(
            theme,
            feedback,
            onClick,
            conversation,
            menuExpanded,
            isSelected,
            onLongClick,
            onToggleRead,
            onAvatarClick,
            onMoreClick,
            onSwipeAction,
            onTogglePin,
            showDurationPicker,
            showDialog,
            this
          )
        }
      )
      // The divider starts 78.dp in from the start edge, so it does not run under the leading part
      // of the row.
      HorizontalDivider(
        modifier = Modifier.padding(start = 78.dp),
        thickness = 0.5.dp,
        color = theme.tokens.line
      )
    }
  }
