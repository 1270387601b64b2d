package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welrotra.domain.model.Contact
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/**
 * GroupChatSurface paints a full-screen background and default content color taken from the theme
 * palette. It then hands all thirteen arguments unchanged to GroupChatContent. It holds no state
 * of its own: every value the screen changes lives in the MutableState holders supplied by the
 * caller.
 */
@Composable
private fun GroupChatSurface(
    theme: AppTheme,
    visibleContacts: List<Contact>,
    selectedIds: MutableState<Set<String>>,
    messageText: MutableState<String>,
    isSearching: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    pickerVisible: MutableState<Boolean>,
    memberIds: MutableState<Set<String>>,
    allContacts: List<Contact>,
    viewModel: ChatViewModel,
    currentUserId: State<String?>,
    onGroupCreated: (String) -> Unit,
    isSending: MutableState<Boolean>
) {
    val palette = theme.palette
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = palette.appGround,
        contentColor = palette.ink
    ) {
        // The arguments are passed by position, so adding or reordering a parameter in
        // GroupChatContent needs the same change here. Two Set<String> holders and several Boolean
        // holders share a type, so a swap would still compile.
        GroupChatContent(
            theme, visibleContacts, selectedIds, messageText, isSearching, searchQuery, pickerVisible,
            memberIds, allContacts, viewModel, currentUserId, onGroupCreated, isSending
        )
    }
}

/**
 * The screen is stacked top to bottom: a header, a divider, the contact list or an empty-state
 * message, then a composer that exists only while selectedIds is non-empty. List rows toggle
 * selectedIds, and the subtitle, the names line and the send action read it. isSearching and
 * searchQuery switch the header between title and search field. The list shows visibleContacts
 * exactly as given; searchQuery is used here only to pick the empty-state text. pickerVisible is
 * only ever written, set to false by back or after a successful send.
 */
@Composable
private fun GroupChatContent(
    theme: AppTheme,
    visibleContacts: List<Contact>,
    selectedIds: MutableState<Set<String>>,
    messageText: MutableState<String>,
    isSearching: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    pickerVisible: MutableState<Boolean>,
    memberIds: MutableState<Set<String>>,
    allContacts: List<Contact>,
    viewModel: ChatViewModel,
    currentUserId: State<String?>,
    onGroupCreated: (String) -> Unit,
    isSending: MutableState<Boolean>
) {
    // Only the top gets statusBarsPadding here. navigationBarsPadding sits on the footer row
    // alone, so while nothing is selected the list runs to the bottom edge with no navigation-bar
    // inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        // Header: back, title or search field, search toggle
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.headerHorizontal, vertical = Spacing.headerVertical),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back works in two stages. While searching, it only leaves search mode and clears the
            // query. Otherwise it sets pickerVisible to false.
            IconButton(
                onClick = {
                    if (isSearching.value) {
                        isSearching.value = false
                        // The query must be cleared as well, because a non-blank query changes the
                        // empty-state message below even after the field is gone.
                        searchQuery.value = ""
                    } else {
                        pickerVisible.value = false
                    }
                }
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = theme.palette.ink)
            }

            // Both branches use weight(1f), so the back button and the search toggle stay pinned
            // at the row ends whichever middle content is shown.
            if (isSearching.value) {
                val palette = theme.palette
                TextField(
                    value = searchQuery.value,
                    onValueChange = { searchQuery.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = {
                        Text(stringResource(GroupStrings.searchHint), color = theme.palette.inkMuted)
                    },
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = palette.ink,
                        unfocusedTextColor = palette.ink,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = palette.caret,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            } else {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(GroupStrings.title),
                        color = theme.palette.ink,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // With no selection, the subtitle shows the existing member count; once
                    // anything is selected, it shows the selection count. For example, with three
                    // ids in memberIds and none selected, the plural resource gets quantity 3 and
                    // argument 3. Selecting two contacts switches to selectedCount with 2. The
                    // size is passed twice to the plural call: once to choose the plural form and
                    // once as the format argument.
                    val subtitle = if (selectedIds.value.isEmpty()) {
                        pluralStringResource(GroupPlurals.memberCount, memberIds.value.size, memberIds.value.size)
                    } else {
                        stringResource(GroupStrings.selectedCount, selectedIds.value.size)
                    }
                    Text(
                        text = subtitle,
                        color = theme.palette.inkMuted,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The query is cleared on both transitions, so opening search always starts empty and
            // closing it leaves no stale text behind.
            IconButton(
                onClick = {
                    isSearching.value = !isSearching.value
                    searchQuery.value = ""
                }
            ) {
                // The icon mirrors the mode that a tap would leave: Close while searching, Search
                // otherwise.
                Icon(
                    if (isSearching.value) Icons.Filled.Close else Icons.Filled.Search,
                    contentDescription = null,
                    tint = theme.palette.ink
                )
            }
        }

        val palette = theme.palette
        HorizontalDivider(thickness = 0.5.dp, color = palette.line)

        // The empty-state Box takes weight(1f) just as the list does. This keeps the composer
        // pushed to the bottom in both cases.
        if (visibleContacts.isEmpty()) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(Spacing.emptyStatePadding),
                contentAlignment = Alignment.Center
            ) {
                // isBlank treats a query of only spaces as no query, so it shows the generic
                // noContacts text. Any other query is passed unchanged as the argument to
                // noMatches.
                val message = if (!searchQuery.value.isBlank()) {
                    stringResource(GroupStrings.noMatches, searchQuery.value)
                } else {
                    stringResource(GroupStrings.noContacts)
                }
                Text(
                    text = message,
                    color = palette.inkMuted,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        } else {
            LazyColumn(modifier = Modifier.weight(1f)) {
                // checked is computed from the current set when the row composes, and the click
                // lambda uses that captured value. Each write to selectedIds recomposes the row,
                // which refreshes both the checkbox and the captured value.
                items(visibleContacts) { contact ->
                    val checked = contact.userId in selectedIds.value
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // A new Set is built with minus or plus instead of being changed
                                // in place. The MutableState then receives a different value and
                                // triggers recomposition. Adding an id that is already present
                                // leaves the set unchanged.
                                selectedIds.value = if (checked) {
                                    selectedIds.value - contact.userId
                                } else {
                                    selectedIds.value + contact.userId
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null onCheckedChange makes the checkbox display-only, so the whole
                        // row's clickable is the single place where a tap toggles selection.
                        Checkbox(checked = checked, onCheckedChange = null)
                        Text(contact.displayName, color = theme.palette.ink)
                    }
                }
            }
        }

        // Message composer, shown once at least one contact is selected
        if (selectedIds.value.isNotEmpty()) {
            HorizontalDivider(thickness = 0.5.dp, color = palette.line)

            // maxLines = 3 lets the field grow up to three lines before scrolling inside itself.
            // It is not singleLine, so Enter inserts a line break rather than sending.
            TextField(
                value = messageText.value,
                onValueChange = { messageText.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(stringResource(GroupStrings.messageHint), color = theme.palette.inkMuted)
                },
                maxLines = 3,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = palette.ink,
                    unfocusedTextColor = palette.ink,
                    focusedContainerColor = palette.appGround,
                    unfocusedContainerColor = palette.appGround,
                    cursorColor = palette.caret,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )

            HorizontalDivider(thickness = 0.5.dp, color = palette.line)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.footerHorizontal, vertical = Spacing.gap)
                    .navigationBarsPadding(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Names come from allContacts, not visibleContacts, so selected contacts missing
                // from the current list still appear. The order follows allContacts, not the order
                // of selection. For example, allContacts [A(1), B(2), C(3)] with selection {3, 1}
                // gives "A, C". A selected id with no match in allContacts adds nothing.
                val selectedNames = allContacts
                    .filter { it.userId in selectedIds.value }
                    .joinToString(", ") { it.displayName }
                Text(
                    text = selectedNames,
                    modifier = Modifier.weight(1f),
                    color = palette.ink,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(Modifier.width(Spacing.gap))

                FilledIconButton(
                    onClick = {
                        val text = messageText.value.trim()
                        if (text.isNotEmpty() && !isSending.value) {
                            // isSending is set before the call, so any tap made before the
                            // callback runs fails the !isSending guard and does not start a second
                            // request.
                            isSending.value = true
                            // The participants are the union of the new selection and the existing
                            // members, and duplicates collapse. For example, members {a, b} plus
                            // selection {b, c} gives {a, b, c}. The trimmed text is sent, not the
                            // raw field value. currentUserId is read at tap time and may be null.
                            viewModel.startGroupChat(
                                selectedIds.value + memberIds.value,
                                text,
                                currentUserId.value
                            ) { groupId ->
                                isSending.value = false
                                // The callback is the only place that resets isSending. It clears
                                // the draft and the selection, and the empty selection removes
                                // this composer. It hides the picker, then reports the new group
                                // id to the caller.
                                messageText.value = ""
                                selectedIds.value = emptySet()
                                pickerVisible.value = false
                                onGroupCreated(groupId)
                            }
                        }
                    },
                    modifier = Modifier.size(56.dp),
                    shape = AppShapes.rounded,
                    colors = IconButtonDefaults.filledIconButtonColors(
                        containerColor = palette.accent,
                        contentColor = palette.onAccent
                    )
                ) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
        }
    }
}
