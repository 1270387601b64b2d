/*
 * Renders the screen for starting a chat: a header with a back target and contact count, a search
 * field, a new-group entry, a section label with a match count, an empty-state panel and the
 * contact list. The search text is the only state the screen owns. Contacts and online user ids
 * come from repository flows through collectAsState, so any new emission recomposes the screen.
 * Each keystroke changes the query, which recomputes the filtered matches and is also handed to
 * ContactDirectoryList. Selecting a contact, opening a new group and going back are passed to the
 * caller's callbacks.
 */
@file:JvmName("NewChatScreenKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Group
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.PersonSearch
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.Contact
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun NewChatScreen(
  onContactSelected: (Contact) -> Unit = {},
  onNewGroup: () -> Unit = {},
  onBack: () -> Unit = {},
) {
  // Holds the search text; it starts empty, so on first show the screen is in the blank-query
  // state.
  var query by remember { mutableStateOf("") }
  // Attached to the TextField below; the LaunchedEffect uses it to move focus into the search box.
  val requester = remember { FocusRequester() }
  // Until the repository flow emits, the list is empty, so the header count is hidden and the
  // empty-state panel can show briefly.
  val contacts by ServiceLocator.contactsRepository().observeContacts().collectAsState(initial = emptyList())
  // Collects the ids of online users; they are passed to the contact list as its selectedIds.
  val onlineUserIds by PresenceRepository.onlineUserIds.collectAsState()
  val scheme = LocalSentrixPalette.current.colors

  // Keyed on Unit, so focus is requested once when the screen enters composition, not on every
  // recomposition. It runs after composition, when the focusRequester modifier is already
  // attached.
  LaunchedEffect(Unit) { requester.requestFocus() }

  // Recomputed only when contacts or query change. Only the size and emptiness of this list are
  // used: they drive the match count and the empty-state panel.
  val filtered =
    remember(contacts, query) {
      filterContacts(query, contacts).map { it.contact.displayName }
    }

  Column(
    modifier =
      Modifier.fillMaxSize().background(scheme.appGround).imePadding(),
  ) {
    Row(
      modifier =
        Modifier.fillMaxWidth()
          .background(scheme.appGround.copy(alpha = 0.95f))
          .padding(horizontal = 12.dp, vertical = 12.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      // A 48dp tap target around a 44dp surface; onClickLabel gives accessibility services a name
      // for the back action.
      Box(
        modifier =
          Modifier.size(48.dp)
            .clickable(
              onClickLabel = stringResource(Res.string.action_back),
              onClick = { onBack() },
            ),
        contentAlignment = Alignment.Center,
      ) {
        Surface(
          modifier = Modifier.size(44.dp),
          shape = AppShapes.cornerShape,
          color = scheme.surface,
        ) {
          BackIcon(scheme)
        }
      }
      Column(modifier = Modifier.weight(1f)) {
        Text(
          text = stringResource(Res.string.new_chat_title),
          color = scheme.ink,
          fontSize = 15.sp,
          fontWeight = FontWeight.SemiBold,
        )
        // The count line is omitted with no contacts. With 3 contacts, contacts.size is both the
        // plural quantity and the format argument, so the plural form for 3 is chosen and filled
        // with "3".
        if (contacts.isNotEmpty()) {
          Text(
            text = pluralStringResource(Res.plurals.contacts_count, contacts.size, contacts.size),
            color = scheme.muted,
            fontSize = 11.sp,
          )
        }
      }
    }
    // Single-line search box whose every change goes straight into query, so filtering follows
    // each keystroke.
    TextField(
      value = query,
      onValueChange = { query = it },
      modifier =
        Modifier.fillMaxWidth()
          .padding(horizontal = 16.dp, vertical = 10.dp)
          .focusRequester(requester),
      placeholder = {
        Text(
          text = stringResource(Res.string.new_chat_search_placeholder),
          color = scheme.muted,
          fontSize = 13.sp,
        )
      },
      leadingIcon = {
        Icon(
          imageVector = AppIcons.Search,
          contentDescription = stringResource(Res.string.action_search),
          modifier = Modifier.size(20.dp),
          tint = scheme.accent,
        )
      },
      trailingIcon = {
        // Clear button is only shown while there is text to clear
        AnimatedVisibility(
          visible = query.isNotEmpty(),
          enter = fadeIn(),
          exit = fadeOut(),
        ) {
          // Emptying query hides this button again and brings back the all-contacts label.
          IconButton(onClick = { query = "" }) {
            Icon(
              imageVector = AppIcons.Close,
              contentDescription = stringResource(Res.string.new_chat_clear_search),
              modifier = Modifier.size(18.dp),
              tint = scheme.muted,
            )
          }
        }
      },
      singleLine = true,
      colors =
        TextFieldDefaults.colors(
          focusedTextColor = scheme.ink,
          unfocusedTextColor = scheme.ink,
          focusedContainerColor = scheme.field,
          unfocusedContainerColor = scheme.field,
          cursorColor = scheme.accent,
          focusedIndicatorColor = Color.Transparent,
          unfocusedIndicatorColor = Color.Transparent,
        ),
      shape = AppShapes.cornerShape,
    )
    // The test tag lets UI tests find this row; tapping anywhere on the card calls onNewGroup.
    Surface(
      modifier =
        Modifier.fillMaxWidth()
          .padding(horizontal = 16.dp, vertical = 8.dp)
          .testTag("new_chat_new_group")
          .clickable { onNewGroup() },
      shape = AppShapes.cornerShape,
      color = scheme.surface,
      border = BorderStroke(1.dp, scheme.border),
    ) {
      Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        Surface(
          modifier = Modifier.size(38.dp),
          shape = AppShapes.cornerShape,
          color = scheme.accentContainer,
        ) {
          Box(contentAlignment = Alignment.Center) {
            // The icon carries the same label as the title text next to it.
            Icon(
              imageVector = Icons.Outlined.Group,
              contentDescription = stringResource(Res.string.new_chat_new_group),
              modifier = Modifier.size(18.dp),
              tint = scheme.accent,
            )
          }
        }
        Column(modifier = Modifier.weight(1f)) {
          Text(
            text = stringResource(Res.string.new_chat_new_group),
            color = scheme.ink,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
          )
          Text(
            text = stringResource(Res.string.new_chat_new_group_hint),
            color = scheme.ink2,
            fontSize = 11.sp,
          )
        }
        // Decorative chevron, so it has no content description.
        Icon(
          imageVector = AppIcons.ChevronRight,
          contentDescription = null,
          modifier = Modifier.size(20.dp),
          tint = scheme.muted,
        )
      }
    }
    Row(
      modifier =
        Modifier.fillMaxWidth()
          .padding(horizontal = 20.dp, vertical = 12.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      // A blank query, including whitespace only, shows the all-contacts label; any other text
      // shows the search-results label.
      Text(
        text =
          stringResource(
            if (query.isBlank()) Res.string.new_chat_all_contacts else Res.string.new_chat_search_results
          ),
        color = scheme.muted,
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.5.sp,
      )
      // The count appears only when there are matches. For example, 5 contacts with 2 matching
      // "an" show "2".
      if (filtered.isNotEmpty()) {
        Text(
          text = filtered.size.toString(),
          color = scheme.muted,
          fontSize = 10.sp,
          fontWeight = FontWeight.SemiBold,
          letterSpacing = 0.5.sp,
        )
      }
    }
    // Shown when nothing matches. A blank query means there are no contacts at all, so the icon
    // and both texts switch to the no-contacts-yet version. For example, the query "zed" with no
    // match shows the person-search icon and the no-results texts.
    if (filtered.isEmpty()) {
      val isQueryBlank = query.isBlank()
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        Column(
          modifier = Modifier.padding(24.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Icon(
            imageVector = if (!isQueryBlank) Icons.Outlined.PersonSearch else Icons.Outlined.Groups,
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = scheme.muted.copy(alpha = 0.4f),
          )
          Spacer(modifier = Modifier.height(12.dp))
          Text(
            text =
              stringResource(
                if (!isQueryBlank) Res.string.new_chat_no_results else Res.string.new_chat_no_contacts_yet
              ),
            color = scheme.ink2,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
          )
          Spacer(modifier = Modifier.height(4.dp))
          Text(
            text =
              stringResource(
                if (!isQueryBlank) Res.string.search_no_results_hint else Res.string.new_chat_contacts_appear_hint
              ),
            color = scheme.muted,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
          )
        }
      }
    }
    // Receives the full contact list and the raw query rather than the filtered names. The row tag
    // lets tests address individual contact rows.
    ContactDirectoryList(
      contacts = contacts,
      query = query,
      onSelect = { onContactSelected(it) },
      modifier = Modifier.fillMaxSize(),
      selectedIds = onlineUserIds,
      rowTag = "new_chat_contact_row",
    )
  }
}

/**
 * Draws the header's back glyph using the Close icon tinted ink2. It has no content description
 * because the enclosing tap target carries the back click label.
 */
@Composable
fun BackIcon(scheme: AppPalette) {
  Box(contentAlignment = Alignment.Center) {
    Icon(
      imageVector = AppIcons.Close,
      contentDescription = null,
      modifier = Modifier.size(20.dp),
      tint = scheme.ink2,
    )
  }
}

/** The search field's clear button in a column: shown while [query] has text, and empties it. */
@Composable
fun animatedClearButton(column: androidx.compose.foundation.layout.ColumnScope, query: androidx.compose.runtime.MutableState<String>, palette: AppPalette) {
  // Making the column the receiver resolves AnimatedVisibility to its ColumnScope overload. The
  // given fadeIn and fadeOut replace that overload's default enter and exit animations.
  with(column) {
    AnimatedVisibility(
      visible = query.value.isNotEmpty(),
      enter = fadeIn(),
      exit = fadeOut(),
    ) {
      // Writes through the caller's MutableState, so clearing here also updates every reader of
      // that state and hides this button.
      IconButton(onClick = { query.value = "" }) {
        Icon(
          imageVector = AppIcons.Close,
          contentDescription = stringResource(Res.string.new_chat_clear_search),
          modifier = Modifier.size(18.dp),
          tint = palette.colors.muted,
        )
      }
    }
  }
}
