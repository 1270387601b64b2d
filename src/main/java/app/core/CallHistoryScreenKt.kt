/*
 * Renders the call history screen: the caller supplies the raw item list and two callbacks, and
 * the screen keeps its own search, filter and refresh state in remembered MutableStates. When the
 * items, the query or the chosen filter change, a deduplicated, type-filtered, name-searched list
 * is rebuilt. That list feeds a LazyColumn of rows, or a single empty-state item. Each row
 * classifies its call as missed, outgoing or incoming from its status and direction, looks up a
 * contact photo for direct recipients, and routes taps back through the screen's click callback
 * with a flag saying whether a video call was asked for. Small helpers turn durations and filter
 * values into localized strings.
 */
@file:JvmName("CallHistoryScreenKt")
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.CallMade
import androidx.compose.material.icons.outlined.CallMissed
import androidx.compose.material.icons.outlined.CallReceived
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.CallType
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

// ── Call history screen ─────────────────────────────────────────────────────
// Filter chips (All / Missed / Incoming / Outgoing) plus a search toggle,
// a decorative band drawn under the bar and a pull-to-refresh box.

// Java restart lambdas (ComposeLambda3) reach the row through this public form, with its defaults.
@Composable
fun callHistoryRow(item: CallHistoryItem, onCall: () -> Unit = {}, onVideoCall: () -> Unit = {}) =
    CallHistoryRow(item, onCall, onVideoCall)

/**
 * Lays out one call as an avatar, a weighted name-and-status column and a trailing call button.
 * Tapping anywhere on the row runs onCall, while the trailing button runs onVideoCall, so the two
 * taps reach different callbacks.
 */
@Composable
private fun CallHistoryRow(
    item: CallHistoryItem,
    onCall: () -> Unit = {},
    onVideoCall: () -> Unit = {},
) {
    val tk = LocalSentrixPalette.current.tokens
    // MISSED, DECLINED and BUSY all count as missed here, and the MISSED chip filter in
    // CallHistoryScreen tests the same three strings. A status added in one place must be added in
    // the other, or the icon and the filter will disagree.
    val isMissed = item.status == "MISSED" || item.status == "DECLINED" || item.status == "BUSY"
    // Missed is checked first, so an outgoing call that was declined shows the missed arrow in the
    // danger tint rather than the outgoing arrow.
    val statusIcon = if (isMissed) {
        Icons.Outlined.CallMissed
    } else if (item.isOutgoing) {
        Icons.Outlined.CallMade
    } else {
        Icons.Outlined.CallReceived
    }
    val statusTint = if (isMissed) tk.danger else tk.success
    val displayName = item.contactName
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("call_history_row")
            .clickable(onClick = onCall)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A recipient id starting with the grp~ prefix marks a group; the flag decides both
        // whether a photo is looked up and how the avatar is drawn.
        val isGroup = item.recipientId.startsWith("grp~")
        // Only direct (non-group) recipients have a contact with a profile photo.
        val photoId = remember(item.recipientId) {
            if (item.recipientId.isNotEmpty() && !isGroup) {
                // A null contact or a null photo id leaves the avatar without a URL, the same as
                // an empty recipient id or a group.
                ServiceLocator.contactsRepository().getContactById(item.recipientId)?.profilePhotoFileId
            } else null
        }
        // With an empty recipient id the display name is passed as the name; otherwise the id is
        // passed as the name and the display name goes in as email.
        ProfileAvatar(
            name = if (item.recipientId.isEmpty()) displayName else item.recipientId,
            email = displayName,
            avatarUrl = photoId,
            size = 46.dp,
            isGroup = isGroup,
        )
        // weight(1f) gives the text column whatever space the fixed 46dp avatar and 40dp button
        // leave, so a long name ellipsizes instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            // Missed calls get the danger colour and a semibold weight, and any name is cut to one
            // line with an ellipsis.
            Text(
                displayName,
                color = if (isMissed) tk.danger else tk.ink,
                fontSize = 14.sp,
                fontWeight = if (isMissed) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(2.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    statusIcon,
                    null,
                    modifier = Modifier.size(14.dp),
                    tint = statusTint,
                )
                // Builds the suffix after the time label. A null or non-positive duration yields
                // an empty string, so an unanswered call with duration 0 shows only the time. A
                // duration of 125 yields a dot separator followed by the minutes-and-seconds
                // string.
                val durationLabel = item.durationSeconds?.let { d ->
                    if (d > 0) " · ${formatCallDuration(d)}" else ""
                } ?: ""
                Text(
                    item.timeLabel + durationLabel,
                    color = tk.muted,
                    fontSize = 12.sp,
                )
            }
        }
        // The icon follows the call's own type, showing the video icon for VIDEO calls and the
        // phone icon otherwise; what the click does is decided by the screen's onVideoCall lambda.
        IconButton(onClick = onVideoCall, modifier = Modifier.size(40.dp)) {
            Icon(
                imageVector = if (item.callType == CallType.VIDEO) AppIcons.video else AppIcons.phone,
                contentDescription = stringResource(StringKey.callVideo),
                modifier = Modifier.size(20.dp),
                tint = tk.accentInk,
            )
        }
    }
}

/**
 * Splits the duration with integer division and remainder. For 125 this gives mins 2 and secs 5,
 * and the minutes string is formatted with both numbers. For 45 it gives mins 0, and the
 * seconds-only string is used. The only caller passes positive values.
 */
@Composable
private fun formatCallDuration(seconds: Long): String {
    val mins = seconds / 60
    val secs = seconds % 60
    return when {
        mins > 0 -> stringResource(StringKey.callDurationMinutes, mins, secs)
        else -> stringResource(StringKey.callDurationSeconds, secs)
    }
}

/**
 * Call history list with filter chips, an optional search field in the top bar
 * and pull-to-refresh. A decorative band is drawn behind the transparent top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallHistoryScreen(
    items: List<CallHistoryItem> = emptyList(),
    onCallClick: (CallHistoryItem, Boolean) -> Unit = { _, _ -> },
    onRefresh: () -> Unit = {},
) {
    val tk = LocalSentrixPalette.current.tokens
    // refreshing drives the refresh box indicator; it is set and cleared inside the coroutine
    // launched from onRefresh below.
    val refreshing = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val searchVisible = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    // All four states use plain remember, so they survive recomposition but reset to their
    // defaults when the screen leaves composition.
    val filter = remember { mutableStateOf(CallFilter.ALL) }

    // Recomputed only when the items list, the query text or the filter changes; any other
    // recomposition reuses the cached list. Deduplication matters because the LazyColumn below
    // keys rows by id and rejects duplicate keys. associateBy keeps each id at its first position
    // but with its last item, so [a(1), b, a(2)] becomes [a(2), b].
    val filteredItems = remember(items, query.value, filter.value) {
        // Deduplicate items by id
        val uniqueItems = items.associateBy { it.id }.values.toList()
        // INCOMING and OUTGOING split purely on isOutgoing, so a missed call also appears under
        // the direction it had.
        val typeFiltered = when (filter.value) {
            CallFilter.ALL -> uniqueItems
            CallFilter.MISSED -> uniqueItems.filter { it.status == "MISSED" || it.status == "DECLINED" || it.status == "BUSY" }
            CallFilter.INCOMING -> uniqueItems.filter { !it.isOutgoing }
            CallFilter.OUTGOING -> uniqueItems.filter { it.isOutgoing }
        }
        // The query is trimmed and matched case-insensitively against the contact name only, so "
        // LA " matches "Atlas Team". A blank query skips this step entirely.
        if (query.value.isBlank()) typeFiltered else typeFiltered.filter { item ->
            item.contactName.contains(query.value.trim(), ignoreCase = true)
        }
    }

    // The Box stacks the band under the Scaffold; the Scaffold and its top bar both use
    // transparent containers so the band shows through.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tk.appGround),
        contentAlignment = Alignment.TopStart,
    ) {
        // Decorative band drawn behind the transparent top bar
        FlavorBand(height = 200.dp)

        // Passed as the Scaffold's content insets, so innerPadding below combines these insets
        // with the top bar's height.
        val stableInsets = stableScaffoldInsets()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        if (searchVisible.value) {
                            // While search is visible the title slot becomes a single-line
                            // transparent field bound to query, so each keystroke recomputes
                            // filteredItems.
                            TextField(
                                value = query.value,
                                onValueChange = { query.value = it },
                                modifier = Modifier.fillMaxWidth(),
                                placeholder = { Text(stringResource(StringKey.searchChats), color = tk.muted) },
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                                singleLine = true,
                                colors = TextFieldDefaults.colors(
                                    focusedTextColor = tk.ink,
                                    unfocusedTextColor = tk.ink,
                                    focusedContainerColor = Color.Transparent,
                                    unfocusedContainerColor = Color.Transparent,
                                    cursorColor = tk.accentInk,
                                    focusedIndicatorColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent,
                                ),
                            )
                        } else {
                            // Without search, the title is the localized call-history heading in
                            // the shared page-title style.
                            Text(stringResource(StringKey.callHistory), style = AppTextStyles.pageTitle)
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                searchVisible.value = !searchVisible.value
                                if (!searchVisible.value) query.value = ""
                            },
                        ) {
                            // The action toggles between search and close. Closing also clears the
                            // query, so hiding the field restores the unsearched list.
                            Icon(
                                imageVector = if (searchVisible.value) AppIcons.close else AppIcons.search,
                                contentDescription = stringResource(
                                    if (searchVisible.value) StringKey.search else StringKey.searchChats,
                                ),
                                tint = tk.ink2,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        navigationIconContentColor = tk.ink2,
                        titleContentColor = tk.ink,
                        actionIconContentColor = tk.ink2,
                    ),
                )
            },
            containerColor = Color.Transparent,
            contentWindowInsets = stableInsets,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
            ) {
                // Horizontal scrolling keeps every chip reachable when the row is wider than the
                // screen.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // One chip is drawn per CallFilter entry, in declaration order. Tapping the
                    // selected chip returns to ALL, and tapping ALL while it is selected leaves it
                    // selected.
                    CallFilter.entries.forEach { option ->
                        val selected = filter.value == option
                        FilterChip(
                            selected = selected,
                            onClick = { filter.value = if (selected) CallFilter.ALL else option },
                            label = { Text(filterLabel(option), fontSize = 12.sp) },
                            shape = AppShapes.chip,
                            colors = FilterChipDefaults.filterChipColors(
                                containerColor = Color.Transparent,
                                labelColor = tk.ink2,
                                selectedContainerColor = MaterialTheme.colorScheme.primary,
                                selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
                            ),
                            border = FilterChipDefaults.filterChipBorder(
                                enabled = true,
                                selected = selected,
                                borderColor = tk.line,
                                selectedBorderColor = MaterialTheme.colorScheme.primary,
                            ),
                        )
                    }
                }
                // The launched coroutine sets refreshing, calls onRefresh and clears the flag, in
                // that order. Because onRefresh is a plain function, the flag is cleared as soon
                // as it returns.
                CallHistoryRefreshBox(
                    refreshing = refreshing.value,
                    onRefresh = {
                        scope.launch {
                            refreshing.value = true
                            onRefresh()
                            refreshing.value = false
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The list holds either a header plus one row per filtered item, or a single
                    // empty-state item, never both.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        if (filteredItems.isNotEmpty()) {
                            item(key = "header") {
                                Text(
                                    stringResource(StringKey.recentCalls),
                                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                                    color = tk.muted,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    letterSpacing = 0.5.sp,
                                )
                            }
                            // Both row callbacks go through onCallClick. The row tap always passes
                            // false, while the trailing button passes true only for VIDEO calls,
                            // so an audio entry starts an audio call from either spot.
                            items(
                                items = filteredItems,
                                key = { it.id },
                            ) { item ->
                                CallHistoryRow(
                                    item = item,
                                    onCall = { onCallClick(item, false) },
                                    onVideoCall = { onCallClick(item, item.callType == CallType.VIDEO) },
                                )
                            }
                        } else {
                            item(key = "empty") {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 48.dp),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Column(
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        // The search icon shows whenever a query or a non-ALL
                                        // filter is active, marking the emptiness as coming from
                                        // filtering rather than from having no calls.
                                        Icon(
                                            imageVector = if (query.value.isNotEmpty() || filter.value != CallFilter.ALL) AppIcons.search else Icons.Default.Phone,
                                            contentDescription = null,
                                            modifier = Modifier.size(56.dp),
                                            tint = tk.muted.copy(alpha = 0.4f),
                                        )
                                        Spacer(Modifier.height(12.dp))
                                        // The query message takes precedence over the filter
                                        // message, and with no query and ALL selected the plain
                                        // no-recent-calls text is shown. The filter message embeds
                                        // the chip's own label through filterLabel.
                                        val emptyText = when {
                                            query.value.isNotEmpty() -> stringResource(StringKey.noChatsMatchSearch)
                                            filter.value != CallFilter.ALL -> stringResource(StringKey.noMatchingCalls, filterLabel(filter.value))
                                            else -> stringResource(StringKey.noRecentCalls)
                                        }
                                        Text(
                                            emptyText,
                                            color = tk.ink2,
                                            fontSize = 15.sp,
                                            fontWeight = FontWeight.SemiBold,
                                        )
                                        Spacer(Modifier.height(4.dp))
                                        Text(
                                            stringResource(StringKey.callsAppearHere),
                                            color = tk.muted,
                                            fontSize = 13.sp,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps each filter to the text shown on its chip and inside the no-matching-calls message. The
 * when is exhaustive, so a new CallFilter entry will not compile until it gets a label here.
 */
@Composable
private fun filterLabel(filter: CallFilter): String = when (filter) {
    CallFilter.ALL -> stringResource(StringKey.all)
    CallFilter.MISSED -> stringResource(StringKey.missed)
    CallFilter.INCOMING -> stringResource(StringKey.ringtone)
    CallFilter.OUTGOING -> stringResource(StringKey.sent)
}

/** The call history's page title, as its top bar shows it. */
@Composable
fun topBarTitle(palette: AppPalette): Any = Text(stringResource(StringKey.callHistory), style = AppTextStyles.pageTitle, color = palette.ink)
