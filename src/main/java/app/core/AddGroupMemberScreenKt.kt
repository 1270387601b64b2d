/*
 * Shows a screen for choosing contacts to add to a group. The contact list is collected from the
 * repository as state, then filtered to drop excluded ids and blocked contacts. The selection and
 * the search text are remembered states created in AddGroupMemberScreen and shared by the top bar
 * and the body: the top bar reads the selection to show its count and enable confirm, and the
 * body's list toggles it. An effect drops selected ids that leave the filtered list, so confirm
 * only hands back ids that are still shown.
 */
@file:JvmName("AddGroupMemberScreenKt")
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Contact
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/** Picks contacts to add to a group, hiding excluded and blocked contacts. */
@Composable
fun AddGroupMemberScreen(excludeIds: Set<String> = emptySet(), onConfirm: (Set<String>) -> Unit = {}, onBack: () -> Unit = {}) {
    val palette = ThemeLocals.LocalThemePalette.current
    // Until the repository's flow emits, contacts is the initial empty list, so the body briefly
    // shows the empty-contacts message.
    val contacts by ServiceLocator.getContactsRepository().observeContacts().collectAsState(initial = emptyList())
    val items = contacts.filter { it.userId !in excludeIds && !it.isBlocked }
    // remember keeps the selection and query across recompositions, but not across a configuration
    // change, since this is not rememberSaveable.
    val selected = remember { mutableStateOf<Set<String>>(emptySet()) }
    val query = remember { mutableStateOf("") }
    // The effect restarts whenever the filtered list differs by equals from the last one, not on
    // every recomposition.
    LaunchedEffect(items) {
        // Keep only selections that are still in the list
        val visibleIds = items.map { it.userId }.toSet()
        // For example, if a and b are selected and b becomes blocked, the selection shrinks to
        // just a.
        selected.value = selected.value.filter { it in visibleIds }.toSet()
    }
    Scaffold(topBar = { topBar(selected, onBack, onConfirm) }, contentWindowInsets = stableScaffoldInsets()) { values -> content(items, query, palette, selected, values) }
}

@Composable
fun backButton(onBack: () -> Unit): Any = run {
    IconButton(onBack, content = ScreenIcons.backIcon)
}

@Composable
private fun titleContent(selected: MutableState<Set<String>>) {
    Column {
        AppBars.AppBarTitle(stringResource(UiStrings.groupAddMembersTitle.value as StringResource))
        if (selected.value.isNotEmpty()) {
            // The count line appears only once at least one contact is picked.
            Text(stringResource(ButtonStrings.selectedCount, selected.value.size), style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
private fun actionButton(onConfirm: (Set<String>) -> Unit, selected: MutableState<Set<String>>) {
    // The button reads the selection at click time, and it is disabled while the selection is
    // empty, so this button never confirms an empty set.
    IconButton({ onConfirm(selected.value) }, enabled = selected.value.isNotEmpty(), content = ScreenIcons.confirmIcon)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(selected: MutableState<Set<String>>, onBack: () -> Unit, onConfirm: (Set<String>) -> Unit) {
    TopAppBar(title = { titleContent(selected) }, navigationIcon = { backButton(onBack) }, actions = { actionButton(onConfirm, selected) }, colors = AppBars.appToolbarColors())
}

@Composable
fun content(list: List<Contact>, query: MutableState<String>, palette: AppPalette, selected: MutableState<Set<String>>, values: PaddingValues) {
    Column(Modifier.fillMaxSize().padding(values)) {
        var qText = query.value
        var qOnValue: (String) -> Unit = kfun@{ query.value = it }
        ContactSearchField(qText, qOnValue)
        if (list.isEmpty()) {
            // This message depends only on the filtered list being empty, not on the search text.
            Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { Text(stringResource(ContactStrings.emptyContactsMessage), color = palette.colors.secondaryText) }
        } else {
            var lItems = list
            var lQuery = query.value
            // Tapping a row toggles its id: with a selected, tapping a gives an empty set and
            // tapping b gives a and b.
            var lOnSelect: (Contact) -> Unit = kfun@{ selected.value =
                          if (it.userId in selected.value) selected.value - it.userId else selected.value + it.userId }
            var lModifier = Modifier.fillMaxSize()
            var lSelected = selected.value
            var lRowTag = "add_group_member_row"
            ContactDirectoryList(contacts = lItems, query = lQuery, onSelect = lOnSelect, modifier = lModifier, selectedIds = lSelected, rowTag = lRowTag)
        }
    }
}
