/*
 * Renders a searchable contact directory. Contacts filtered by the query are grouped by the
 * uppercase first letter of their shown name into sticky-headed sections of a LazyColumn, and each
 * row highlights the query's matches. A side rail shows all 27 alphabet entries and turns a press
 * or vertical drag into a letter through onIndexDrag. The list then scrolls to that letter's item
 * index, which is computed from the same grouping that lays out the list, so both must keep the
 * same section order and item counts. DirectoryContactRow and AlphabetIndexRecompose expose the
 * private row and rail to callers.
 */
@file:JvmName("ContactDirectoryKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.Contact
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Section order for both the list and the rail is 26 letters then '#', 27 entries in all.
 * onIndexDrag splits the rail height into this many equal bands.
 */
val alphabet = ('A'..'Z').toList() + '#'

/**
 * Scrolling contact list filtered by [query], grouped under letter headers,
 * with an alphabet side-rail index and highlighted matching text.
 *
 * Contacts in [selectedIds] get a selection dot on their avatar. When
 * [expandedIds] is non-null every row shows a check box, checked for the
 * contacts it contains. [reserveStart] counts the items [header] places
 * before the first letter section.
 */
@Composable
fun ContactDirectoryList(
    contacts: List<Contact>,
    query: String,
    onSelect: (Contact) -> Unit,
    modifier: Modifier = Modifier,
    selectedIds: Set<String> = emptySet(),
    expandedIds: Set<String>? = null,
    rowTag: String = "contact_row",
    reserveStart: Int = 0,
    header: (LazyListScope.() -> Unit)? = null,
) {
    val t = AppTheme.current.tokens
    // Recomputed only when contacts or query change. Each item carries a contact and an optional
    // matched field, so the same contact may appear more than once.
    val items = remember(contacts, query) {
        filterContacts(query, contacts)
    }
    val grouped = remember(items) {
        items.groupBy { item ->
            val c = item.contact
            // The sort name falls back from a non-blank display name to a non-blank legal name,
            // then to the user id. For example, display "  " with legal "zoë" gives "zoë" and
            // group 'Z'.
            val n = c.displayName.ifBlank { c.fullLegalName?.takeIf { it.isNotBlank() } ?: c.userId }
                .trim().lowercase()
            val first = n.firstOrNull()?.uppercaseChar()
            // Anything outside A..Z goes to '#': a digit, an accented initial such as 'É', or an
            // empty name whose first char is null. The !! only runs after the range check has
            // passed.
            if (first in 'A'..'Z') first!! else '#'
        }
    }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Maps each present letter to its LazyColumn index, counting reserveStart and then one sticky
    // header plus its rows per section. With reserveStart 1, A holding 3 rows and C holding 2, A
    // maps to 1 and C to 1 + 1 + 3 = 5. It walks alphabet in the order the list emits sections and
    // assumes header adds exactly reserveStart items; otherwise rail jumps land off by the
    // difference.
    val sectionIndex = remember(grouped, reserveStart) {
        var idx = reserveStart
        buildMap {
            for (letter in alphabet) {
                val group = grouped[letter] ?: continue
                put(letter, idx)
                idx += 1 + group.size
            }
        }
    }
    Box(modifier = modifier) {
        // End padding reserves space for the index rail.
        LazyColumn(
            Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(end = 18.dp),
        ) {
            // Caller items go first, before any letter section, which is why reserveStart offsets
            // every section index.
            header?.invoke(this)
            for (letter in alphabet) {
                val group = grouped[letter] ?: continue
                stickyHeader { LetterHeader(letter, AppTheme.current) }
                // The key combines letter, user id and matched field name, so a contact shown once
                // per matched field stays distinct. LazyColumn needs keys to be unique across the
                // whole list.
                items(
                    group,
                    key = { "${letter}_${it.contact.userId}_${it.field?.name ?: ""}" },
                ) { item ->
                    val contact = item.contact
                    ContactDirectoryRow(
                        item = item,
                        query = query,
                        selected = contact.userId in selectedIds,
                        checked = expandedIds?.let { contact.userId in it },
                        onClick = { onSelect(contact) },
                        modifier = Modifier.testTag("${rowTag}_${contact.userId}"),
                    )
                }
            }
        }
        // Alphabet rail, hidden while a search query is entered.
        if (query.isBlank() && sectionIndex.size > 1) {
            // Letters without a section miss the lookup below, so tapping a dimmed letter does not
            // scroll.
            AlphabetIndex(
                letters = sectionIndex.keys,
                onLetter = { c ->
                    sectionIndex[c]?.let { i ->
                        scope.launch { listState.scrollToItem(i) }
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight(0.86f),
            )
        }
    }
}

/**
 * Draws one row: an avatar with an optional selection dot and verified badge, up to three text
 * lines (name, subtitle, matched field), and a trailing round check box when checked is non-null.
 * Every text line passes through highlightMatches with the same query.
 */
@Composable
private fun ContactDirectoryRow(
    item: ContactItem,
    query: String,
    selected: Boolean,
    checked: Boolean?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val t = AppTheme.current.tokens
    val contact = item.contact
    Row(
        modifier
            .fillMaxWidth()
            .background(t.appSurface)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Avatar, with a selection dot and a verified badge.
        Box {
            ProfileAvatar(
                name = contact.userId,
                email = contact.displayOf(),
                avatarUrl = contact.profilePhotoFileId,
                size = 44.dp,
                initialsCount = 1,
            )
            if (selected) {
                Box(
                    Modifier
                        .size(11.dp)
                        .align(androidx.compose.ui.Alignment.BottomEnd)
                        .background(t.success, RoundedCornerShape(50))
                        .border(2.dp, t.appSurface, RoundedCornerShape(50)),
                )
            }
            if (contact.isVerified) {
                VerifiedBadge(
                    contentDescription = stringResource(Res.string.chat_verified_label),
                    modifier = Modifier
                        .align(androidx.compose.ui.Alignment.TopEnd)
                        .padding(start = 0.dp),
                    size = 14.dp,
                )
            }
        }
        Column(Modifier.weight(1f)) {
            Text(
                highlightMatches(contact.displayOf(), query, t.accentInk, t.accentSoft),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = t.ink,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The subtitle is dropped when it is blank or identical to the user id, so the row
            // does not repeat the raw id here.
            val sub = contact.directorySubtitle
                .takeIf { it.isNotBlank() && it != contact.userId }
            if (sub != null) {
                Spacer(Modifier.height(2.dp))
                Text(
                    highlightMatches(sub, query, t.accentInk, t.accentSoft),
                    fontSize = 12.5.sp,
                    color = t.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Present only for items matched through a specific field. It is shown as "label:
            // value", with an empty value when the field yields null.
            item.field?.let { f ->
                Spacer(Modifier.height(2.dp))
                Text(
                    highlightMatches(
                        "${stringResource(f.label)}: ${f.value(contact).orEmpty()}",
                        query, t.accentInk, t.accentSoft,
                    ),
                    fontSize = 12.sp,
                    color = t.ink2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Shows a filled accent circle with a check mark when true, and an outlined empty circle
        // when false.
        if (checked != null) {
            val accent = t.accent
            Box(
                Modifier
                    .size(22.dp)
                    .background(if (checked) accent else Color.Transparent, RoundedCornerShape(50))
                    .border(
                        1.5.dp,
                        if (checked) accent else t.lineStrong,
                        RoundedCornerShape(50),
                    ),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                if (checked) Icon(
                    Icons.Filled.Check, null,
                    Modifier.size(16.dp),
                    tint = t.onAccent,
                )
            }
        }
    }
}

/** The pinned letter header of one section, as ContactDirectoryList draws it, in [theme]'s tokens. */
@Composable
fun LetterHeader(letter: Char, theme: AppPalette) {
    val t = theme.tokens
    Text(
        letter.toString(),
        modifier = Modifier
            .fillMaxWidth()
            .background(t.appGround)
            .padding(horizontal = 20.dp, vertical = 6.dp),
        color = t.accentInk,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * One directory row as ContactDirectoryList places it: tagged "[tag]_userId", selected when the
 * user id is in [selectedKeys], checked when it is in [expandedKeys], matches of [query] highlighted.
 */
@Composable
fun DirectoryContactRow(
    item: ContactItem,
    tag: String,
    selectedKeys: Set<String>,
    expandedKeys: Set<String>,
    onItemClick: (ContactItem) -> Unit,
    query: String,
) {
    val userId = item.contact.userId
    // Passes a non-null checked flag, so rows built here always show the check box, unlike
    // ContactDirectoryList with a null expandedIds.
    ContactDirectoryRow(
        item = item,
        query = query,
        selected = userId in selectedKeys,
        checked = userId in expandedKeys,
        onClick = { onItemClick(item) },
        modifier = Modifier.testTag("${tag}_$userId"),
    )
}

// Java restart lambdas (ComposeLambda3) reach the index rail through this public form.
@Composable
fun AlphabetIndexRecompose(letters: Set<Char>, onLetter: (Char) -> Unit, modifier: Modifier = Modifier) =
    AlphabetIndex(letters, onLetter, modifier)

/**
 * Draws all 27 alphabet entries, dimming those not in letters, and turns presses and vertical
 * drags into letters through onIndexDrag. Both pointerInput blocks are keyed on Unit and never
 * restart, so they read the current height, active letter and callback only through state objects.
 */
@Composable
private fun AlphabetIndex(
    letters: Set<Char>,
    onLetter: (Char) -> Unit,
    modifier: Modifier = Modifier,
) {
    val t = AppTheme.current.tokens
    // Pointer Y is translated to a letter by its fraction of the rail height.
    val heightState = remember { mutableStateOf(1) }
    // Delegated view of the same state: onSizeChanged writes the pixel height here, while pick
    // hands the MutableState itself to onIndexDrag.
    var height by heightState
    // Holds the last reported letter. onIndexDrag compares against it so a drag within one band
    // fires onLetter once.
    val activeState = remember { mutableStateOf<Char?>(null) }
    // The gesture handlers outlive recompositions, so they read the latest onLetter.
    val latestOnLetter by rememberUpdatedState(onLetter)
    fun pick(y: Float) = onIndexDrag(latestOnLetter, heightState, activeState, y)
    Column(
        modifier
            .width(18.dp)
            .onSizeChanged { height = it.height }
            .pointerInput(Unit) { detectTapGestures(onPress = { pick(it.y) }) }
            .pointerInput(Unit) {
                // Reports on drag start and at every move, so sliding along the rail steps through
                // sections continuously; the tap detector covers a press without movement.
                detectVerticalDragGestures(
                    onDragStart = { pick(it.y) },
                    onVerticalDrag = { change, _ -> pick(change.position.y) },
                )
            },
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
    ) {
        alphabet.forEach { c ->
            Text(
                c.toString(),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                color = if (c in letters) t.accentInk else t.muted.copy(alpha = 0.45f),
            )
        }
    }
}

/**
 * Renders [text] with every case-insensitive occurrence of [query] emphasized
 * (ink colour, semibold, highlight background).
 */
internal fun highlightMatches(
    text: String,
    query: String,
    ink: Color,
    highlight: Color,
): AnnotatedString {
    // The query is trimmed, and a blank one returns the text unstyled.
    val q = query.trim()
    if (q.isEmpty()) return AnnotatedString(text)
    return buildAnnotatedString {
        var from = 0
        // Matches do not overlap and keep the text's own casing. For example, "Anna Ann" with
        // query " an" highlights "An" at 0 and "An" at 5, since each search resumes right after
        // the previous match.
        while (from < text.length) {
            val start = text.indexOf(q, from, ignoreCase = true)
            if (start < 0) {
                append(text.substring(from)); break
            }
            append(text.substring(from, start))
            withStyle(SpanStyle(background = highlight, color = ink, fontWeight = FontWeight.SemiBold)) {
                append(text.substring(start, start + q.length))
            }
            from = start + q.length
        }
    }
}

/** Picks the index rail's letter at pointer [y] and reports it through [onLetter] when it changes. */
fun onIndexDrag(onLetter: (Char) -> Unit, height: androidx.compose.runtime.MutableState<Int>, active: androidx.compose.runtime.MutableState<Char?>, y: Float) {
        // y and height are both in pixels, with y measured from the rail top. With a 540 px rail,
        // y = 100 gives 100 / 540 × 27 = 5, so index 5, 'F'.
        val fraction = y / height.value
        // Clamping maps a drag above the rail to 'A' and one below it to '#'.
        val c = alphabet[(fraction * alphabet.size).toInt().coerceIn(0, alphabet.lastIndex)]
        // Only a change of letter is reported, and the new letter is stored before the callback
        // runs.
        if (c != active.value) {
            active.value = c
            onLetter(c)
        }
}
