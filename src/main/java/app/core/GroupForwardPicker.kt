/*
 * Renders the forward dialog from state the caller owns: every value it shows or edits arrives as
 * a MutableState or State, so typing, picking and closing only write those states and the caller
 * recomposes. The search field writes query and the caller passes back the narrowed
 * visibleContacts. Each row toggles its contact's id in pickedIds. The send button hands the
 * shared states to MessageSendAction, so closing after a send goes through the same showPicker
 * flag that Cancel clears.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.core.generated.resources.Res
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.Message
import org.jetbrains.compose.resources.stringResource

// The group chat's forward dialog: pick contacts, add an optional note, and send the selected
// messages to each picked contact.

/**
 * Lists [visibleContacts] (already filtered by [query]) with a check per contact. Send hands the
 * note and the selected messages to [MessageSendAction], which sends them to every picked contact,
 * closes the dialog and ends selection mode; with exactly one recipient [onForwarded] then gets
 * that contact's id.
 */
@Composable
fun ForwardPickerContent(
    palette: AppPalette,
    visibleContacts: List<Contact>,
    pickedIds: MutableState<Set<String>>,
    note: MutableState<String>,
    sending: MutableState<Boolean>,
    query: MutableState<String>,
    showPicker: MutableState<Boolean>,
    selectedIds: MutableState<Set<String>>,
    candidates: List<Contact>,
    chatViewModel: ChatViewModel,
    messages: State<List<Message>>,
    onForwarded: (String) -> Unit,
    selectionMode: MutableState<Boolean>,
) {
    // contentColor = palette.ink is the colour the send icon is drawn with, since that icon sets
    // no tint of its own.
    Surface(modifier = Modifier.fillMaxSize(), color = palette.appGround, contentColor = palette.ink) {
        // The list's weight(1f) takes all the height that the title, the search field and the note
        // row leave, so the note row stays at the bottom however many contacts show.
        Column(modifier = Modifier.fillMaxSize().padding(Dimens.spacingMedium)) {
            Text(stringResource(Res.string.forward_selected), color = palette.ink, style = MaterialTheme.typography.titleMedium)
            // Each keystroke goes straight into query; nothing here filters, and the caller
            // rebuilds visibleContacts from it.
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(Res.string.search_contacts)) },
                singleLine = true,
            )
            // The search narrows the list only; contacts picked earlier stay picked.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // Keying rows by userId keeps each row's identity as the filter adds and drops
                // contacts; two contacts with the same userId in visibleContacts would make
                // LazyColumn throw on the duplicate key.
                items(visibleContacts, key = { it.userId }) { contact ->
                    val picked = contact.userId in pickedIds.value
                    ForwardContactRow(contact, picked) {
                        // The toggle builds a new set instead of changing the old one, so the
                        // MutableState sees a new value and recomposes; e.g. with {a} picked,
                        // tapping b gives {a, b}, and tapping a then gives {b}.
                        pickedIds.value = if (picked) pickedIds.value - contact.userId else pickedIds.value + contact.userId
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The note field takes the row width the two buttons leave and shows at most three
                // lines.
                OutlinedTextField(
                    value = note.value,
                    onValueChange = { note.value = it },
                    modifier = Modifier.weight(1f),
                    maxLines = 3,
                )
                // Cancel only hides the dialog; picked ids, note and query keep their values in
                // the caller's states.
                TextButton(onClick = { showPicker.value = false }) {
                    Text(stringResource(Res.string.cancel))
                }
                // sending is raised before invoke and lowered as soon as it returns, so the button
                // is disabled only for the span of that call; it also needs at least one picked
                // contact to be enabled.
                IconButton(
                    onClick = {
                        sending.value = true
                        MessageSendAction(
                            { ids: Any? ->
                                (ids as Iterable<*>).singleOrNull()?.let { onForwarded(it as String) }
                                // The callback above gets the recipient ids as an Iterable, and
                                // singleOrNull yields an id only when there is exactly one: {a}
                                // calls onForwarded("a"), while {a, b} or an empty set calls
                                // nothing. The lambda's value is Unit either way.
                                Unit
                            },
                            note, pickedIds, chatViewModel, selectedIds, messages, showPicker, selectionMode, 0,
                        ).invoke()
                        sending.value = false
                    },
                    enabled = pickedIds.value.isNotEmpty() && !sending.value,
                ) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
        }
    }
}
