/*
 * Builds the parts of the conversation list screen as private composables that share state by
 * writing straight into the caller's MutableState holders. The query holder links them: the search
 * field writes each keystroke into it, and the clear button, the search back button and the
 * navigation icon reset it to an empty string. The archive flag picks the title text and is
 * switched off by the navigation icon, while the search flag is switched off by the search back
 * button. The list content only reads an already filtered list and reports taps through callbacks.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

// Slot content of the conversation list screen: the title, navigation icons,
// search field, clear button and the list with its empty state, built from
// the palette, icons and strings.

@Composable
private fun ConversationListTitle(
    archiveListMode: MutableState<Boolean>,
) = AppBars.AppBarTitle(
    stringResource(
        if (archiveListMode.value) ChatStrings.convArchivedFolder()
        else ChatStrings.chatsTitle()
    )
)

/**
 * Leaves archive mode and empties the query in one tap; the title reads the same archive flag, so
 * it switches back to the chats title on the next recomposition.
 */
@Composable
private fun ConversationListNavigationIcon(
    archiveListMode: MutableState<Boolean>,
    query: MutableState<String>,
    palette: AppPalette,
) {
    // With no keys, remember keeps one lambda instance across recompositions, so it writes to the
    // state objects that were passed on the first composition.
    IconButton(onClick = remember {
        {
            archiveListMode.value = false
            query.value = ""
        }
    }, content = {
        Icon(
            imageVector = AppIcons.back, contentDescription = stringResource(
                SettingsRegistry.backupIcon.value as StringResource
            ), tint = palette.colors.primaryText
        )
    })
}

/**
 * Controlled field: it shows query.value and writes each edit back, so any other writer to query,
 * such as the clear button, changes the text shown. The focus requester lets the caller move focus
 * into the field.
 */
@Composable
private fun ConversationListSearchField(
    searchFocus: FocusRequester,
    palette: AppPalette,
    query: MutableState<String>,
) {
    // Transparent container and indicator colors leave no filled box or underline, so the palette
    // supplies only the text, placeholder and cursor colors.
    TextField(
        value = query.value,
        onValueChange = { query.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("conversations_search")
            .then(Modifier.focusRequester(searchFocus)),
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = palette.colors.inputText),
        placeholder = {
            Text(
                stringResource(Res.string.conv_search_hint),
                color = palette.colors.secondaryText,
                style = MaterialTheme.typography.bodyMedium
            )
        },
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = palette.colors.cursor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}

/**
 * Ends search mode and empties the query together, so closing search does not leave the list
 * filtered by old text; the archive flag is left unchanged.
 */
@Composable
private fun ConversationListSearchBackButton(
    searchActive: MutableState<Boolean>,
    query: MutableState<String>,
    palette: AppPalette,
) {
    IconButton(
        onClick = {
            searchActive.value = false
            query.value = ""
        }, content = {
            Icon(
                imageVector = AppIcons.back,
                contentDescription = stringResource(
                    SettingsRegistry.backupIcon.value as StringResource
                ),
                tint = palette.colors.primaryText
            )
        })
}

/**
 * Declared on RowScope, so it can only be placed inside a Row, such as the app bar actions.
 */
@Composable
private fun RowScope.ConversationListClearButton(
    query: MutableState<String>,
    palette: AppPalette,
) {
    // Nothing is emitted for an empty query, so the button appears after the first typed character
    // and disappears once it is pressed.
    if (query.value.isNotEmpty()) {
        IconButton(onClick = { query.value = "" }, content = {
            Icon(
                imageVector = AppIcons.clear,
                contentDescription = stringResource(
                    Res.string.new_chat_clear_search
                ),
                tint = palette.colors.primaryText
            )
        })
    }
}

/**
 * Renders both branches: a centered placeholder when the list is empty, otherwise the rows. The
 * BoxScope receiver means it can only be called inside a Box.
 */
@Composable
private fun BoxScope.ConversationListEmptyState(
    visible: List<ConversationSummary>,
    onConversationClick: (ConversationSummary) -> Unit,
    onConversationLongClick: (ConversationSummary) -> Unit,
    palette: AppPalette,
) {
    if (visible.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Scrolling keeps the icon and title reachable when the available height is smaller
            // than their content.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative, so it has no content description; it uses the secondary text color
                // at 40% alpha.
                Icon(
                    imageVector = AppIcons.emptyConversations,
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    tint = palette.colors.secondaryText.copy(alpha = 0.4f)
                )

                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

                Text(
                    text = stringResource(ChatStrings.convEmptyTitle()),
                    color = palette.colors.primaryText,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // With no key, rows are tracked by position, and each row's callbacks pass its own
            // conversation to the caller.
            items(visible) { conv ->
                ConversationRow(
                    conversation = conv,
                    onClick = { onConversationClick(conv) },
                    onLongClick = { onConversationLongClick(conv) },
                )
            }
        }
    }
}
