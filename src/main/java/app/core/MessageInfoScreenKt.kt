/*
 * Renders a details screen for one message, found by id in the list the message store emits for a
 * conversation. The screen shows a bordered content preview, a status section, and optional
 * edited, forwarded and pinned sections. MessageInfoScreen collects the store's messages as
 * Compose state, so each new emitted list recomposes the screen with the current copy of the
 * message. bubbleContent picks the preview for each content kind. statusRow and sectionHeader give
 * the rows and headings one shared style, with colors read from the palette composition local.
 */
@file:JvmName("MessageInfoScreenKt")
package app.core

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * Shows one message's content preview together with its delivery status and
 * edited/forwarded/pinned details.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageInfoScreen(
    messageId: String,
    conversationId: String,
    onBack: () -> Unit = {},
) {
    val palette = LocalSentrixPalette.current
    // collectAsState starts from an empty list, so until the store's first emission the lookup
    // below yields null and the not-found text is shown. Each later emission replaces the list and
    // triggers recomposition.
    val messages by ServiceLocator.messageStore
        .observeMessages(conversationId)
        .collectAsState(initial = emptyList())
    // This is a linear search by id. If several entries share the id, the first one is used, and
    // if none match, message is null and the not-found branch runs.
    val message = messages.firstOrNull { it.id == messageId }
    val scaffoldInsets = stableScaffoldInsets()

    // The insets from stableScaffoldInsets go to contentWindowInsets, and the resulting padding
    // arrives as inner in the content lambda.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(LocalizedStrings.messageInfoTitle.value as StringResource)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = AppIcons.back,
                            contentDescription = stringResource(LocalizedStrings.loginStepEnterPassword.value as StringResource),
                            tint = palette.tokens.ink2,
                        )
                    }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        containerColor = palette.tokens.appGround,
        contentWindowInsets = scaffoldInsets,
    ) { inner ->
        if (message == null) {
            // The not-found message fills the area below the top bar and is centered in it, with
            // the scaffold padding applied so the text is not hidden behind the bar.
            Box(
                modifier = Modifier.fillMaxSize().padding(inner),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    stringResource(LocalizedStrings.messageInfoNotFound.value as StringResource),
                    color = palette.tokens.muted,
                )
            }
            // Returning from the Scaffold content lambda skips the details Column, and it lets
            // message be treated as non-null in the code below.
            return@Scaffold
        }
        // padding(inner) comes before verticalScroll, so the scrolling region starts below the top
        // bar. The trailing 16.dp padding sits inside the scrollable content and scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(inner)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            // Preview of the message content.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = AppShapes.cornerShape,
                color = palette.tokens.surface3,
                border = BorderStroke(1.dp, palette.tokens.line),
            ) {
                // The preview reuses the same per-type rendering as bubbleContent and adds its own
                // timestamp under the content.
                bubbleContent(message, palette)
            }

            Spacer(Modifier.height(24.dp))
            sectionHeader(stringResource(LocalizedStrings.messageInfoStatus.value as StringResource))
            Spacer(Modifier.height(12.dp))

            // The sent row is shown for every status, FAILED included, and its value is the
            // message timestamp.
            statusRow(
                icon = AppIcons.sent,
                label = stringResource(LocalizedStrings.messageInfoStatusSent.value as StringResource),
                value = TimeFormatter.format(message.timestamp.toEpochMilliseconds()),
                tint = palette.tokens.ink2,
            )
            // Status rows stack by status. READ shows the sent, delivered and read rows, and
            // DELIVERED shows the sent and delivered rows. FAILED shows the sent and failed rows,
            // and any other status shows only the sent row.
            if (message.status == MessageStatus.DELIVERED || message.status == MessageStatus.READ) {
                Spacer(Modifier.height(8.dp))
                statusRow(
                    icon = AppIcons.delivered.value,
                    label = stringResource(LocalizedStrings.messageInfoStatusDelivered.value as StringResource),
                    value = TimeFormatter.format(message.timestamp.toEpochMilliseconds()),
                    tint = palette.tokens.ink2,
                )
            }
            if (message.status == MessageStatus.READ) {
                Spacer(Modifier.height(8.dp))
                // The read row uses the accent tint, which sets it apart from the other rows, and
                // it shows an em dash when readAt is null.
                statusRow(
                    icon = AppIcons.delivered.value,
                    label = stringResource(LocalizedStrings.messageInfoStatusRead.value as StringResource),
                    value = message.readAt?.let { TimeFormatter.format(it.toEpochMilliseconds()) } ?: "—",
                    tint = palette.tokens.accentInk,
                )
            }
            // The failed row shows a fixed explanatory note instead of a time and uses the danger
            // tint.
            if (message.status == MessageStatus.FAILED) {
                Spacer(Modifier.height(8.dp))
                statusRow(
                    icon = AppIcons.failed,
                    label = stringResource(LocalizedStrings.messageInfoStatusFailed.value as StringResource),
                    value = stringResource(LocalizedStrings.messageInfoFailedNote.value as StringResource),
                    tint = palette.tokens.danger,
                )
            }

            // The edited section depends only on isEdited. If editedAt is null while the flag is
            // set, the heading still appears with an em dash under it.
            if (message.isEdited) {
                Spacer(Modifier.height(16.dp))
                HorizontalDivider(color = palette.tokens.line)
                Spacer(Modifier.height(12.dp))
                sectionHeader(stringResource(LocalizedStrings.messageInfoEdited.value as StringResource))
                Spacer(Modifier.height(4.dp))
                Text(
                    text = message.editedAt?.let { TimeFormatter.format(it.toEpochMilliseconds()) } ?: "—",
                    color = palette.tokens.muted,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            if (message.isForwarded) {
                Spacer(Modifier.height(16.dp))
                HorizontalDivider(color = palette.tokens.line)
                Spacer(Modifier.height(12.dp))
                sectionHeader(stringResource(LocalizedStrings.messageInfoForwarded.value as StringResource))
                // When forwardCount is zero or negative, only the heading is shown. The count is
                // passed twice: first as the quantity that selects the plural form, then as the
                // format argument. For example, 3 picks the form for that quantity and puts "3" in
                // the text.
                if (message.forwardCount > 0) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = pluralStringResource(
                            PluralStrings.forwardCount.value,
                            message.forwardCount,
                            message.forwardCount,
                        ),
                        color = palette.tokens.muted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            if (message.isPinned) {
                Spacer(Modifier.height(16.dp))
                HorizontalDivider(color = palette.tokens.line)
                Spacer(Modifier.height(12.dp))
                // The pin icon has no content description because the heading text next to it
                // already names the section.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = AppIcons.pinned,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = palette.tokens.accentInk,
                    )
                    Spacer(Modifier.width(6.dp))
                    sectionHeader(stringResource(LocalizedStrings.messageInfoPinned.value as StringResource))
                }
                // If pinnedUntil is null, only the pinned heading is shown. Otherwise the
                // formatted time fills the single argument of the pinned-until string.
                message.pinnedUntil?.let { until ->
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(
                            LocalizedStrings.messageInfoPinnedUntil.value as StringResource,
                            TimeFormatter.format(until.toEpochMilliseconds()),
                        ),
                        color = palette.tokens.muted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * Builds the preview by content kind. Text shows the body as written, while media and file entries
 * show an icon with a localized label capped at three lines. Deleted content shows a muted italic
 * placeholder, and call events are drawn by CallEventInline. Every kind ends with the message
 * timestamp in small muted text.
 */
@Composable
private fun bubbleContent(message: Message, palette: AppPalette) {
    Column(modifier = Modifier.padding(16.dp)) {
        when (val content = message.content) {
            is MessageContent.Text -> Text(
                text = content.body,
                color = palette.tokens.ink,
                style = MaterialTheme.typography.bodyMedium,
            )
            is MessageContent.Media -> IconLabel(
                icon = content.forContent(),
                text = stringResource(LocalizedStrings.messageInfoMediaFile.value as StringResource, content.fileName),
                textStyle = MaterialTheme.typography.bodyMedium,
                color = palette.tokens.ink,
                maxLines = 3,
            )
            is MessageContent.File -> IconLabel(
                icon = content.forContent(),
                text = stringResource(LocalizedStrings.messageInfoDocumentFile.value as StringResource, content.fileName),
                textStyle = MaterialTheme.typography.bodyMedium,
                color = palette.tokens.ink,
                maxLines = 3,
            )
            is MessageContent.Deleted -> Text(
                text = stringResource(BackupStrings.messageDeleted.value),
                color = palette.tokens.muted,
                fontStyle = FontStyle.Italic,
            )
            is MessageContent.CallEvent -> CallEventInline(event = content)
        }
        // The timestamp row sits after the when block, so every content kind gets it.
        Spacer(Modifier.height(6.dp))
        Text(
            text = TimeFormatter.format(message.timestamp.toEpochMilliseconds()),
            color = palette.tokens.muted,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Draws one status line as a tinted icon followed by a label and a smaller muted value. The label
 * doubles as the icon's content description, so accessibility services read the label for the
 * icon. The tint applies only to the icon, and both texts keep the palette's ink and muted colors.
 */
@Composable
@JvmName("statusRow")
fun statusRow(icon: ImageVector, label: String, value: String, tint: androidx.compose.ui.graphics.Color) {
    val palette = LocalSentrixPalette.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier.size(18.dp),
            tint = tint,
        )
        Spacer(Modifier.width(8.dp))
        // The label and value are stacked in a Column, so a long value wraps under the label
        // instead of pushing the icon aside.
        Column {
            Text(
                text = label,
                color = palette.tokens.ink,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = value,
                color = palette.tokens.muted,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Draws a section heading in bold titleSmall with the ink color, and callers add their own spacing
 * around it.
 */
@Composable
private fun sectionHeader(text: String) {
    val palette = LocalSentrixPalette.current
    Text(
        text = text,
        color = palette.tokens.ink,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall,
    )
}
