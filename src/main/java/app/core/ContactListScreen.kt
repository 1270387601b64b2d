/*
 * Renders a searchable contact directory with a pinned favorites section, built on Compose
 * Material 3. ContactListScreen keeps the search text and a refresh flag as local state. It splits
 * the incoming contacts into sorted favorites and everyone else, and hands the rest to
 * ContactDirectoryList together with a header lambda that emits the favorites rows. Every row
 * shown is drawn by ContactListItem, and its highlighted flag is true when the contact's userId is
 * in the screen's set. Edits from ContactSearchField and its clear button flow back into both the
 * local query and the caller's onQueryChange.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.Contact
import org.jetbrains.compose.resources.stringResource

// Java item renderers (ContactListItem2) reach the row through this public form.
@Composable
fun displayContactListItem(contact: Contact, selected: Boolean, onClick: () -> Unit) = ContactListItem(contact, selected, onClick)

// Restart lambdas (ComposableStateLambda) re-run the row through this form, with its default.
@Composable
fun refreshContactListItem(contact: Contact, highlighted: Boolean = false, onClick: () -> Unit) = ContactListItem(contact, highlighted, onClick)

/**
 * Draws one tappable row with an avatar, a name line with optional badges, an optional subtitle
 * and a trailing star for favorites. Because clickable comes before padding in the modifier chain,
 * the padded area is part of the click target too.
 */
@Composable
private fun ContactListItem(contact: Contact, highlighted: Boolean = false, onClick: () -> Unit) {
  val tokens = LocalSentrixPalette.current.tokens
  Row(
    modifier = Modifier.fillMaxWidth().background(tokens.appSurface).testTag("contact_row").clickable(onClick = onClick).padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.gap),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Dimens.gap),
  ) {
    Box(contentAlignment = Alignment.TopStart) {
      // The enclosing Box aligns to TopStart, so the avatar sets the box size and the presence dot
      // can be aligned to its bottom-end corner.
      ProfileAvatar(contact.userId, contact.displayName, contact.profilePhotoFileId, size = 46.dp, initialsCount = 1)
      // Presence dot in the avatar's bottom-right corner
      if (highlighted) {
        // The 2 dp ring in the row's surface colour visually separates the 11 dp dot from the
        // avatar beneath it.
        Box(modifier = Modifier.size(11.dp).align(Alignment.BottomEnd).background(tokens.success, CircleShape).border(2.dp, tokens.appSurface, CircleShape))
      }
    }
    // weight(1f) gives the text column all the width left after the avatar and the optional star,
    // so a long name is ellipsized instead of pushing the star off the row.
    Column(modifier = Modifier.weight(1f)) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(contact.displayName, modifier = Modifier.weight(1f), color = tokens.ink, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The "You" tag appears only when the userId equals ApiClient.getDeviceId(), and the
        // isBlank check means a blank userId never shows it, whatever that call returns.
        if (!contact.userId.isBlank() && contact.userId == ApiClient.getDeviceId()) {
          Spacer(Modifier.width(Dimens.smallGap))
          Text("You", color = tokens.muted, style = MaterialTheme.typography.bodySmall)
        }
        if (contact.isVerified) {
          Spacer(Modifier.width(Dimens.smallGap))
          Icon(AppIcons.Verified, stringResource(Res.string.verified), modifier = Modifier.size(Dimens.iconSize), tint = tokens.accentInk)
        }
      }
      // The subtitle is skipped when it is blank or when it only repeats the userId.
      if (!contact.directorySubtitle.isBlank() && contact.directorySubtitle != contact.userId) {
        Spacer(Modifier.height(Dimens.tinyGap))
        Text(contact.directorySubtitle, color = tokens.muted, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
      }
    }
    // The star sits outside the weighted column, so it stays pinned to the row's end.
    if (contact.isFavorite) {
      Icon(Icons.Filled.Star, stringResource(Res.string.favorite), modifier = Modifier.size(Dimens.favoriteSize), tint = tokens.star)
    }
  }
}

/**
 * A small semibold accent label placed above a list section; here it titles the favorites block.
 */
@Composable
fun SectionHeader(text: String) {
  Text(
    text,
    modifier = Modifier.padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.headerPadding),
    color = LocalSentrixPalette.current.tokens.accentInk,
    style = MaterialTheme.typography.bodySmall,
    fontWeight = FontWeight.SemiBold,
    letterSpacing = 0.5.sp,
  )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactListScreen(
  list: List<Contact> = emptyList(),
  set: Set<String> = emptySet(),
  onContactClick: (String) -> Unit = {},
  onQueryChange: (String) -> Unit = {},
  onRefresh: () -> Unit = {},
  onBack: () -> Unit = {},
) {
  val tokens = LocalSentrixPalette.current.tokens
  // The search text is held locally, and the caller sees it only through onQueryChange.
  var query by remember { mutableStateOf("") }
  var refreshing by remember { mutableStateOf(false) }
  // isBlank treats whitespace-only input as no query. Typing "  " keeps the favorites section and
  // the empty state, while the clear button, which checks isNotEmpty, still appears.
  val hasQuery = !query.isBlank()
  // This is keyed on list alone because favorites ignore the query. Blocked contacts are dropped,
  // and lowercasing makes the sort case-insensitive, so "bob", "Alice" becomes Alice, bob.
  val favorites = remember(list) { list.filter { it.isFavorite && !it.isBlocked }.sortedBy { it.displayName.lowercase() } }
  // While searching, favorites are listed with everyone else instead of in their own section
  val others = remember(list, hasQuery) { list.filter { !it.isBlocked && (hasQuery || !it.isFavorite) } }
  Box(modifier = Modifier.fillMaxSize().background(tokens.appGround)) {
    // The 200 dp band is drawn under the transparent Scaffold and app bar, so it shows through
    // behind them.
    FlavorBand(200.dp)
    Scaffold(
      topBar = {
        TopAppBar(
          title = {},
          actions = { IconButton(onClick = onBack) { Icon(Icons.Outlined.Person, stringResource(Res.string.profile), tint = tokens.inkSecondary) } },
          colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent, navigationIconContentColor = tokens.inkSecondary, titleContentColor = tokens.ink, actionIconContentColor = tokens.inkSecondary),
        )
      },
      containerColor = Color.Transparent,
      contentWindowInsets = stableScaffoldInsets(),
    ) { padding ->
      PullToRefreshBox(isRefreshing = refreshing, onRefresh = { refreshing = true; onRefresh(); refreshing = false }, modifier = Modifier.fillMaxSize().padding(padding)) {
        Column(modifier = Modifier.fillMaxSize()) {
          // Each keystroke updates the local query first and then forwards the same text to the
          // caller.
          ContactSearchField(query) { query = it; onQueryChange(it) }
          // The empty state needs both sections to be empty and no active query. A search with no
          // matches falls through to ContactDirectoryList with an empty others list, so it never
          // shows the no-contacts message.
          if (others.isEmpty() && favorites.isEmpty() && !hasQuery) {
            Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
              Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.Outlined.Person, contentDescription = null, modifier = Modifier.size(56.dp), tint = tokens.muted.copy(alpha = 0.4f))
                Spacer(Modifier.height(12.dp))
                Text(stringResource(Res.string.no_contacts), color = tokens.inkSecondary, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(8.dp))
                // Retry calls onRefresh directly and does not toggle the pull-to-refresh
                // indicator.
                TextButton(onClick = onRefresh) { Text("Retry") }
              }
            }
          } else {
            val showFavorites = !hasQuery && favorites.isNotEmpty()
            // The header is a LazyListScope extension, so the favorites are emitted inside the
            // same lazy list as the others and scroll with them. It is null when the section is
            // hidden.
            val favoritesHeader: (LazyListScope.() -> Unit)? = if (showFavorites) {
              {
                item { SectionHeader(stringResource(Res.string.favorites)) }
                // Favorite rows get their highlight from membership in set, the same set passed to
                // ContactDirectoryList for the other rows.
                items(favorites) { contact ->
                  ContactListItem(contact, contact.userId in set) { onContactClick(contact.userId) }
                }
              }
            } else {
              null
            }
            // reserveStart counts the items the header adds: one section header plus one per
            // favorite. For example, 3 favorites give 4. It is 0 when no header is passed.
            ContactDirectoryList(
              others,
              query,
              { contact: Contact -> onContactClick(contact.userId) },
              Modifier.fillMaxSize(),
              set,
              reserveStart = if (showFavorites) favorites.size + 1 else 0,
              header = favoritesHeader,
            )
          }
        }
      }
    }
  }
}

/**
 * A single-line, pill-shaped field with transparent indicator lines, which carries the clear
 * button as its trailing icon.
 */
@Composable
fun ContactSearchField(text: String, onQueryChange: (String) -> Unit) {
  val tokens = LocalSentrixPalette.current.tokens
  TextField(
    value = text,
    onValueChange = onQueryChange,
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.searchPaddingHorizontal, vertical = Dimens.searchPaddingVertical).testTag("contacts_search"),
    textStyle = MaterialTheme.typography.bodyLarge.copy(color = tokens.ink),
    placeholder = { Text(stringResource(Res.string.search_contacts), color = tokens.muted) },
    leadingIcon = { Icon(AppIcons.Search, contentDescription = null, tint = tokens.muted) },
    trailingIcon = { renderSearchClearButton(text, onQueryChange, tokens) },
    singleLine = true,
    shape = CircleShape,
    colors = TextFieldDefaults.colors(focusedTextColor = tokens.ink, unfocusedTextColor = tokens.ink, focusedContainerColor = tokens.fieldSurface, unfocusedContainerColor = tokens.fieldSurface, cursorColor = tokens.accent, focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent),
  )
}

/** Trailing icon of the contact search field: shown while [text] is not empty, and clears it. */
@Composable
fun renderSearchClearButton(text: String, onQueryChange: (String) -> Unit, tokens: AppPalette) {
  // Clearing sends "" through the same callback used for typing, so ContactListScreen resets its
  // query and notifies its caller just as for a keystroke.
  if (text.isNotEmpty()) { IconButton(onClick = { onQueryChange("") }) { Icon(AppIcons.Clear, stringResource(Res.string.clear), tint = tokens.inkSecondary) } }
}

/** The contact list's profile button icon. */
@Composable
fun renderProfileIcon(palette: AppPalette): Any = Icon(Icons.Outlined.Person, stringResource(Res.string.profile), tint = palette.inkSecondary)

/** The search field's clear button icon. */
@Composable
fun renderClearIcon(palette: AppPalette): Any = Icon(AppIcons.Clear, stringResource(Res.string.clear), tint = palette.inkSecondary)
