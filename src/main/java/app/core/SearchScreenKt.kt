/*
 * Draws a message search screen: a top bar with a back button, a query field, and either a list of
 * matching results or an empty-state message. SearchScreen holds the query and result states and
 * passes them to screenContent, which writes typed text into the query state. Each change of the
 * query restarts a LaunchedEffect that runs MessageSearchIndex.search over the message store and
 * replaces the result list. Each result becomes a clickable row whose title highlights
 * non-overlapping, case-insensitive occurrences of the query, above the conversation id and a
 * formatted timestamp; clicks go back to the caller through onResultClick and onBack.
 */
@file:JvmName("SearchScreenKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

/**
 * Holds the query and result states, so they survive recomposition here and children only read or
 * write them through the MutableState handles passed down.
 */
@Composable
public fun SearchScreen(
    onBack: () -> Unit,
    onResultClick: (SearchResult) -> Unit
) {
    val palette = LocalSentrixPalette.current
    val query = remember { mutableStateOf("") }
    val results = remember { mutableStateOf(emptyList<SearchResult>()) }
    // Remembered, so the store is looked up once when SearchScreen enters composition, not on
    // every keystroke.
    val index = remember { ServiceLocator.messageStore.messageStore }
    // Read outside the effect so the effect can be keyed on the current text.
    val value = query.value

    // Keyed on the query text, so each edit cancels any search still running for the previous text
    // and starts a new one; clearing the field also reruns it with an empty query.
    LaunchedEffect(value) {
        results.value = MessageSearchIndex.search(index, query.value, 0) as List<SearchResult>
    }
    Scaffold(
        topBar = { topBar(onBack) },
        contentWindowInsets = stableScaffoldInsets(),
        content = { values ->
            screenContent(palette, onResultClick, query, results, values)
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(
    onBack: () -> Unit
): Any = run {
    TopAppBar(
        title = { Text(stringResource(SettingsRegistry.getActionSearch())) },
        navigationIcon = { navigationIcon(onBack) },
        colors = AppBars.appToolbarColors()
    )
}

@Composable
fun navigationIcon(
    onBack: () -> Unit
): Any = run {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * Chooses between the empty state and the result list from the two states alone, so it redraws
 * whenever the query or the results change.
 */
@Composable
fun screenContent(
    palette: AppPalette,
    onResultClick: (SearchResult) -> Unit,
    query: MutableState<String>,
    results: MutableState<List<SearchResult>>,
    values: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.tokens.appGround)
            .padding(values)
    ) {
        TextField(
            value = query.value,
            onValueChange = { text -> query.value = text },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
            textStyle = TextStyle(
                color = palette.tokens.ink,
                fontSize = 15.sp
            ),
            placeholder = { placeholderText(palette) },
            leadingIcon = { leadingIcon(palette) },
            trailingIcon = { trailingClearButton(query, palette) },
            singleLine = true,
            shape = AppTheme.cornerShape,
            colors = TextFieldDefaults.colors(
                focusedTextColor = palette.tokens.ink,
                unfocusedTextColor = palette.tokens.ink,
                focusedContainerColor = palette.tokens.field,
                unfocusedContainerColor = palette.tokens.field,
                cursorColor = palette.tokens.accentInk,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // The empty state needs a non-blank query with no results; a blank or whitespace-only
        // query always shows the list, whatever the search returned for it.
        if (query.value.isNotBlank() && results.value.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = AppIcons.Search,
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        tint = palette.tokens.muted.copy(alpha = 0.4f)
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = stringResource(ButtonStrings.noResultsTitle),
                        color = palette.tokens.inkStrong,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(ButtonStrings.noResultsHint),
                        color = palette.tokens.muted,
                        fontSize = 13.sp
                    )
                }
            }
        } else {
            // Rows are keyed by position only, since items is given no key, and each row gets the
            // current query for highlighting.
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                items(results.value) { result ->
                    SearchResultRow(result, query.value, onClick = { onResultClick(result) })
                }
            }
        }
    }
}

@Composable
private fun placeholderText(palette: AppPalette) {
    Text(
        text = stringResource(Res.string.search_messages_hint),
        color = palette.tokens.muted
    )
}

@Composable
private fun leadingIcon(palette: AppPalette) {
    Icon(
        imageVector = AppIcons.Search,
        contentDescription = stringResource(SettingsRegistry.getActionSearch()),
        tint = palette.tokens.muted
    )
}

@Composable
private fun trailingClearButton(
    query: MutableState<String>,
    palette: AppPalette
) {
    // The clear button appears only while the field holds at least one character, including
    // spaces; pressing it empties the query, which hides the button and reruns the search.
    if (query.value.length > 0) {
        IconButton(
            onClick = { query.value = "" },
            content = { clearIcon(palette) }
        )
    }
}

@Composable
private fun clearIcon(palette: AppPalette) {
    Icon(
        imageVector = Icons.Outlined.Clear,
        contentDescription = stringResource(SettingsRegistry.getActionClear()),
        tint = palette.tokens.muted
    )
}

/** A result row as the search list's item lambda (LazyItemContent) draws it. */
@Composable
fun searchResultRowDefault(result: SearchResult, query: String, onClick: () -> Unit) = SearchResultRow(result, query, onClick)

// The same row for Java restart lambdas (ComposeLambda3), with its default query.
@Composable
fun searchResultRowWithFlags(result: SearchResult, query: String = "", onClick: () -> Unit) =
    SearchResultRow(result, query, onClick)

/**
 * The default empty query makes highlightedTitle draw the title without highlighting.
 */
@Composable
private fun SearchResultRow(
    result: SearchResult,
    query: String = "",
    onClick: () -> Unit
) {
    // Read here rather than passed in, so a row takes its colours from the composition it is drawn
    // in.
    val palette = LocalSentrixPalette.current
    ListItem(
        headlineContent = { highlightedTitle(result, query, palette) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = { resultDetails(result, palette) },
        leadingContent = { rowIcon(palette) },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    )
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 0.5.dp,
        color = palette.tokens.line
    )
}

@Composable
fun highlightedTitle(
    result: SearchResult,
    query: String,
    palette: AppPalette
) {
    val text = result.matchedText
    val accent = palette.tokens.accentInk
    // With query "ll" and text "Hello hello", the loop appends "He", highlights "ll", moves from
    // to 4, appends "o he", highlights "ll" at 8, moves from to 10 and finally appends "o".
    val annotated = buildAnnotatedString {
        // A blank query is never searched for, so an all-space query cannot produce empty or
        // whitespace highlights.
        if (!query.isBlank()) {
            // Highlights each case-insensitive match of the query in the text.
            var from = 0
            while (true) {
                // Matches are found in the original text ignoring case, and their indices slice the
                // same text, so the highlighted part keeps the casing it was stored with.
                val matchIndex = text.indexOf(query, from, true)
                // Once no further match exists, the rest of the text from the last position is
                // appended unstyled and the loop ends.
                if (matchIndex < 0) {
                    append(text.substring(from))
                    break
                }
                append(text.substring(from, matchIndex))
                withStyle(SpanStyle(background = accent.copy(alpha = 0.25f))) {
                    // The highlighted slice is exactly as long as the query, taken from the stored
                    // text at the match position.
                    append(text.substring(matchIndex, matchIndex + query.length))
                }
                // Moving past the whole match means overlapping matches are skipped: in "aaa" with
                // query "aa" only the first two characters are highlighted, and because the query
                // is non-blank, from always grows and the loop ends.
                from = query.length + matchIndex
            }
        } else {
            append(text)
        }
    }
    // Long titles are cut to two lines with an ellipsis, so highlights past the second line are
    // not visible.
    Text(
        text = annotated,
        color = palette.tokens.ink,
        fontSize = 14.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
fun resultDetails(
    result: SearchResult,
    palette: AppPalette
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = result.conversationId,
            modifier = Modifier.weight(1.0f, false),
            color = palette.tokens.accentInk,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = formatTimestamp(result.timestamp * 1000L),
            color = palette.tokens.muted,
            fontSize = 10.sp
        )
    }
}

@Composable
private fun rowIcon(palette: AppPalette) {
    Icon(
        imageVector = AppIcons.Search,
        contentDescription = null,
        tint = palette.tokens.muted
    )
}
