@file:JvmName("StarredMessagesScreenKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.MessageContent
import androidx.compose.runtime.currentComposer

/**
 * Every starred message across the conversations, newest first. Tapping one opens its
 * conversation through [onOpen] with the conversation id and the message id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StarredMessagesScreen(
    onOpen: (String, String) -> Unit,
    onBack: () -> Unit,
) {
    val palette = LocalSentrixPalette.current
    val store = remember { StarredMessageStore(null) }
    LaunchedEffect(store) { store.refreshStarredIds() }
    val starredIds by store.starredIds.collectAsState()
    val conversations by ServiceLocator.messageStore.conversations.collectAsState()
    val starred = remember(conversations, starredIds) {
        val ids = starredIds as? Set<*> ?: emptySet<Any?>()
        conversations.values.flatten().filter { it.id in ids }.sortedByDescending { it.timestamp }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { StarredMessagesComposables.appBarTitleContent.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(AppIcons.back, contentDescription = null, tint = palette.tokens.ink2)
                    }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        containerColor = palette.tokens.appGround,
        contentWindowInsets = stableScaffoldInsets(),
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(starred, key = { it.id }) { message ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(palette.tokens.appSurface)
                        .clickable { onOpen(message.conversationId, message.id) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    val text = when (val content = message.content) {
                        is MessageContent.Text -> content.body
                        is MessageContent.Media -> content.fileName
                        is MessageContent.File -> content.fileName
                        else -> ""
                    }
                    Text(
                        text = text,
                        color = palette.tokens.ink,
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = TimeFormatter.format(message.timestamp.toEpochMilliseconds()),
                        color = palette.tokens.muted,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                HorizontalDivider(color = palette.tokens.line)
            }
            item { StarredMessagesComposables.spacerContent.invoke(this, currentComposer, 0) }
        }
    }
}
