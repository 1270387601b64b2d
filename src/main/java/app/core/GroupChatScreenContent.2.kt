/*
 * Renders the body of a group chat screen and one system-message row. groupChatBody reads the
 * shared wallpaper flow to paint a colour and a pattern brush behind everything, may show a banner
 * at the top, and then shows either an empty-state card or a LazyColumn. The LazyColumn's rows
 * come from the caller's messageItems lambda, which receives an id-to-message map built from the
 * current list. systemMessageItem looks up the group's member count through ServiceLocator and
 * hands it, possibly null, to SystemMessageCard.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.Message
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun groupChatBody(
    palette: AppPalette,
    listState: LazyListState,
    messagesState: State<List<Message>>,
    publicAppTheme: State<Boolean>,
    values: PaddingValues,
    messageItems: LazyListScope.(messagesById: Map<String, Message>) -> Unit
) {
    // Collecting the flow as state makes this composable recompose whenever the wallpaper changes,
    // so the background and brush below are derived again from the new value.
    val chatState = WallpaperState.wallpaperFlow.collectAsState()
    val background = wallpaperBackground(chatState.value, palette)
    val brush = rememberChatPatternBrush(wallpaperPatternInk(chatState.value, palette))
    // The two background modifiers draw in order, so the pattern brush is painted over the solid
    // wallpaper colour rather than hidden beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .background(background)
            .background(brush),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner appears only when publicAppTheme is false. Column measures it first, so the
        // empty state or list below gets only the height that remains.
        if (!publicAppTheme.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(palette.tokens.danger.copy(alpha = 0.15f))
                    .padding(vertical = Dimens.spacingSmall),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(Res.string.chat_sender_key_unavailable),
                    color = palette.tokens.danger,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.5.sp,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // Reading the state's value here subscribes this composable to it, so a new message list
        // re-runs the empty-or-list choice below.
        val messages = messagesState.value
        // With no messages, no LazyColumn is composed at all, so listState is not attached to any
        // list while the empty state is showing.
        if (messages.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = Dimens.spacingExtraLarge),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .size(96.dp)
                            .clip(AppShapes.cornerShape)
                            .background(palette.tokens.accentSoft),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Shield,
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = palette.tokens.accentInk
                        )
                    }
                    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
                    Text(
                        text = stringResource(ChatStrings.chatNoMessages()),
                        color = palette.tokens.ink,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(modifier = Modifier.height(Dimens.spacingSmall))
                    Text(
                        text = stringResource(Res.string.group_no_messages_body),
                        color = palette.tokens.muted,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        } else {
            // remember is keyed on the list, so the map is rebuilt only when a list that is not
            // equal to the previous one arrives. associateBy keeps the last message for a repeated
            // id: for [a(id "1"), b(id "1")] the map is {"1" to b}.
            val messagesById = remember(messages) { messages.associateBy { it.id } }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = Dimens.spacingMedium, end = Dimens.spacingLarge)
                    .then(Modifier.dismissKeyboardOnTouch()),
                state = listState,
                contentPadding = PaddingValues(vertical = Dimens.spacingMedium),
                // Items are laid out from the top down, in the list's order (oldest first), as the
                // scroll to the last item and to a quoted message's index expect.
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
            ) {
                // The caller emits the rows itself and can use messagesById to find a message by
                // its id without scanning the list.
                messageItems(messagesById)
            }
        }
    }
}

@Composable
internal fun systemMessageItem(
    message: Message,
    groupId: String
) {
    // The count is null if the repository is absent, the group is not found, or memberIds is null.
    // It is read on each composition because it is not remembered.
    val memberCount = ServiceLocator.groupRepository?.getGroup(groupId)?.memberIds?.size

    // The card receives the count even when it is null, so it has to handle an unknown member
    // count.
    SystemMessageCard(message, memberCount)
}
