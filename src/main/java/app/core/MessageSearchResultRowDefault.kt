package app.core

import androidx.compose.runtime.Composable

/** One message search hit: [label] with the [subtitle] photo key, the matched text and its time. */
@Composable
fun ConversationListContent.messageSearchResultRowDefault(
    label: String,
    subtitle: String?,
    matchedText: String,
    query: String,
    timestamp: Long,
    onClick: () -> Unit,
) = MessageSearchResultRow(label, subtitle, matchedText, query, timestamp, onClick)
