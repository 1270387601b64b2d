/*
 * Draws parts of a group chat composer: an attachment icon whose tint and spoken label follow an
 * enabled flag, a reply preview bound to a shared MutableState<Message?>, and the body of a bottom
 * sheet of attachment tiles filtered by policy flags. The reply row reads the message held in that
 * state and clears it from its close button. Each sheet tile first hides the sheet in a coroutine,
 * and only once that job ends clears pendingAttachment and either sets cameraRequested or starts
 * the platform launcher with a MIME filter. Callers own every state object; these composables only
 * read and write it.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent

// Helpers of the group chat screen: the reply preview row, the attachment
// icon and the attachment options sheet.
@Composable
private fun attachmentIcon(enabled: Boolean, tokens: AppPalette) {
    // The content description switches between two strings, so screen readers announce whether
    // attaching is available, not only that the icon is dimmed.
    Icon(
        imageVector = AppIcons.attachIcon,
        contentDescription = stringResource(
            if (enabled) AttachmentStrings.enabledLabel
            else AttachmentStrings.disabledLabel,
        ),
        // Dimmed while the flag is clear.
        tint = if (enabled) tokens.colors.ink2 else tokens.colors.ink2.copy(alpha = 0.38f),
    )
}
/**
 * Must only be composed while replyingTo holds a message, because every read below uses !! and
 * would throw on null.
 */
@Composable
private fun messageRow(
    replyingTo: MutableState<Message?>,
    tokens: AppPalette,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 4 by 36 dp bar in the accent color, clipped to the theme corner shape, marks the row
        // as a quoted reply.
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(36.dp)
                .clip(AppTheme.cornerShape)
                .background(tokens.colors.accent),
        )
        Spacer(modifier = Modifier.width(Dimens.smallSpacing))
        Icon(
            imageVector = AppIcons.replyIcon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = tokens.colors.accentInk,
        )
        Spacer(modifier = Modifier.width(Dimens.paddingVertical))
        // weight(1f) gives the text column all leftover width, which keeps the close button pinned
        // to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The literal "self" and the current user id both show the localized "you" label. Any
            // other sender is looked up in the contacts repository, and the raw senderId is shown
            // when no contact or display name is found. For example, sender "u42" with no contact
            // shows "u42".
            val replySenderName = if (
                replyingTo.value!!.senderId == "self" ||
                replyingTo.value!!.senderId == ApiClient.getUserId()
            ) {
                stringResource(
                    Res.string.bubble_you,
                )
            } else {
                ServiceLocator.getContactsRepository()
                    .getContactById(replyingTo.value!!.senderId)
                    ?.displayName ?: replyingTo.value!!.senderId
            }
            Text(
                text = replySenderName,
                style = MaterialTheme.typography.labelSmall,
                color = tokens.colors.accentInk,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            val content = replyingTo.value!!.content
            // Media and File put their fileName into a format string, Text shows the body as is,
            // and any other content type gets a generic label.
            val previewText = when (content) {
                is MessageContent.Media -> stringResource(PreviewStrings.mediaAttachment, content.fileName)
                is MessageContent.File -> stringResource(PreviewStrings.fileAttachment, content.fileName)
                is MessageContent.Text -> content.body
                else -> stringResource(PreviewStrings.otherAttachment)
            }
            // The leading icon comes from the same content through forContent, so it matches the
            // preview text.
            IconLabel(
                icon = content.forContent(),
                text = previewText,
                textStyle = MaterialTheme.typography.bodySmall,
                color = tokens.colors.ink2,
            )
        }
        // Cancelling a reply means only setting the shared state to null. The lambda is remembered
        // with no keys, so it keeps the first replyingTo object it captured.
        IconButton(onClick = remember { { replyingTo.value = null } }) {
            Icon(
                imageVector = AppIcons.closeIcon,
                contentDescription = stringResource(
                    LazyRegistry3.cdCancelReply(),
                ),
                modifier = Modifier.size(18.dp),
                tint = tokens.colors.muted,
            )
        }
    }
}
/**
 * Shows one tile per allowed attachment kind. pickImageLauncher must be an
 * AndroidChatPlatformHost, because the image, video and document tiles cast it to that type to
 * reach its attachmentLauncher.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun attachmentOptionsSheet(
    tokens: AppPalette,
    security: PolicyBundle,
    scope: CoroutineScope,
    sheetState: SheetState,
    pickImageLauncher: MarkerInterface,
    cameraRequested: MutableState<Boolean>,
    pendingAttachment: MutableState<Any?>,
) {
    // navigationBarsPadding keeps the tiles clear of the system navigation bar when the sheet is
    // fully expanded.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.sectionStart)
            .padding(bottom = Dimens.sectionBottom)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(AttachmentStrings.attachmentsTitle),
            style = MaterialTheme.typography.titleSmall,
            color = tokens.colors.ink2,
            modifier = Modifier.padding(start = Dimens.smallSpacing, bottom = Dimens.titleSpacing),
        )
        // SpaceAround spreads whichever tiles pass their policy checks. If none pass, the sheet
        // shows only its title.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            // The camera tile needs both camera access and image messages, while the image tile
            // below needs only image messages. With the camera blocked, picking from the gallery
            // can still be allowed.
            if (
                security.getBoolean(SecurityPolicies.allowCameraAccess) &&
                security.getBoolean(SecurityPolicies.allowImageMessages)
            ) {
                GroupAttachmentTile(
                    icon = AppIcons.cameraIcon,
                    label = stringResource(AttachmentStrings.cameraLabel),
                    onClick = remember(scope, sheetState, pickImageLauncher) {
                        {
                            // hide() suspends until the sheet has closed. invokeOnCompletion runs
                            // after the job ends, whether it finished or was cancelled, so the
                            // state changes always come after the hide attempt.
                            scope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                // The previous pending attachment is dropped first. The camera
                                // tile only raises a flag and leaves opening the camera to
                                // whatever observes cameraRequested.
                                pendingAttachment.value = null
                                cameraRequested.value = true
                            }
                        }
                    },
                )
            }
            // Gated on image messages alone, this tile opens the launcher filtered to any image
            // MIME type.
            if (security.getBoolean(SecurityPolicies.allowImageMessages)) {
                GroupAttachmentTile(
                    icon = AppIcons.imageIcon,
                    label = stringResource(AttachmentStrings.imageLabel),
                    onClick = remember(scope, sheetState, pickImageLauncher) {
                        {
                            scope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                // Clearing the pending attachment before the launch means a result
                                // from the picker is never mixed with an older selection.
                                pendingAttachment.value = null
                                (pickImageLauncher as AndroidChatPlatformHost).attachmentLauncher.launch("image/*")
                            }
                        }
                    },
                )
            }
            if (security.getBoolean(SecurityPolicies.allowVideoMessages)) {
                GroupAttachmentTile(
                    icon = AppIcons.videoIcon,
                    label = stringResource(AttachmentStrings.videoLabel),
                    onClick = remember(scope, sheetState, pickImageLauncher) {
                        {
                            scope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                pendingAttachment.value = null
                                (pickImageLauncher as AndroidChatPlatformHost).attachmentLauncher.launch("video/*")
                            }
                        }
                    },
                )
            }
            if (security.getBoolean(SecurityPolicies.allowDocumentSharing)) {
                GroupAttachmentTile(
                    icon = AppIcons.documentIcon,
                    label = stringResource(AttachmentStrings.documentLabel),
                    onClick = remember(scope, sheetState, pickImageLauncher) {
                        {
                            scope.launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                // Like the other tiles, this one runs its state change and launch
                                // only once the sheet hide job has completed.
                                pendingAttachment.value = null
                                (pickImageLauncher as AndroidChatPlatformHost).attachmentLauncher.launch("*/*")
                            }
                        }
                    },
                )
            }
        }
    }
}
