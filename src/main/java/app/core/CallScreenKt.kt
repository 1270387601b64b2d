/*
 * Draws a full-screen call view in Compose: a gradient backdrop, a top bar with the peer's name
 * and a status line, a centered avatar, an optional remote-hold banner and a bottom tray of call
 * controls. CallScreen turns its boolean flags into a status text and color by a fixed priority.
 * While connected, it refreshes an elapsed-seconds counter once per second and formats it with
 * formatDuration. CallTopBar and CallActionTray draw each optional button only when its callback
 * is non-null, so callers hide a control by passing null. RecomposeCallTopBar takes the status
 * color as a packed Long and unpacks it into a Color before delegating to CallTopBar.
 */
@file:JvmName("CallScreenKt")
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.outlined.PictureInPictureAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

/**
 * Lays out the bottom controls inside CallActionPill in a fixed order: the optional extra action,
 * speaker, mute, then end call. The extra button is drawn only when onExtraAction is non-null and
 * is always passed false as its selected flag. Speaker and mute pass their own state as that flag
 * and pick their label from it; mute also swaps its icon. onEndCall goes to CallEndButton as it
 * is, null included.
 */
@Composable
private fun CallActionTray(
    isSpeakerOn: Boolean,
    isMuted: Boolean,
    onExtraAction: (() -> Unit)?,
    onToggleSpeaker: () -> Unit,
    onToggleMute: () -> Unit,
    onEndCall: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    CallActionPill(modifier = modifier) {
        if (onExtraAction != null) {
            CallActionButton(
                AppIcons.extraAction,
                stringResource(CallStrings.extraActionLabel.value),
                false,
                onExtraAction
            )
        }
        val speakerLabel = stringResource(
            if (isSpeakerOn) CallStrings.speakerOnLabel.value else CallStrings.speakerOffLabel.value
        )
        CallActionButton(
            Icons.AutoMirrored.Filled.VolumeUp,
            speakerLabel,
            isSpeakerOn,
            onToggleSpeaker
        )
        val muteLabel = stringResource(
            if (isMuted) CallStrings.mutedLabel.value else CallStrings.unmutedLabel.value
        )
        CallActionButton(
            if (isMuted) Icons.Filled.MicOff else Icons.Filled.Mic,
            muteLabel,
            isMuted,
            onToggleMute
        )
        CallEndButton(onEndCall)
    }
}

/**
 * Only name is required; every flag defaults to false, so a bare call falls through to the calling
 * status. onExtraAction defaults to an empty lambda rather than null, so the extra button shows
 * unless a caller passes null explicitly.
 */
@Composable
fun CallScreen(
    name: String,
    peerId: String = "",
    callLabel: String = stringResource(CallStrings.defaultCallLabel.value),
    isConnected: Boolean = false,
    isRinging: Boolean = false,
    isConnecting: Boolean = false,
    isEnded: Boolean = false,
    isSpeakerOn: Boolean = false,
    isMuted: Boolean = false,
    isFailed: Boolean = false,
    isOnHold: Boolean = false,
    isRemoteOnHold: Boolean = false,
    connectedAt: Long? = null,
    onExtraAction: (() -> Unit)? = {},
    onToggleSpeaker: () -> Unit = {},
    onSecondaryAction: (() -> Unit)? = null,
    onToggleMute: () -> Unit = {},
    onAddParticipant: (() -> Unit)? = null,
    onEnterPip: (() -> Unit)? = null,
    onSendToBanner: (() -> Unit)? = null,
    onEndCall: (() -> Unit)? = null
) {
    val chrome = callChromePalette()
    // The remembered counter survives recomposition but starts from zero when the screen re-enters
    // composition; the effect below reseeds it from connectedAt.
    val elapsedSeconds = remember { mutableLongStateOf(0L) }
    // The effect restarts whenever isConnected or connectedAt changes, which cancels the old loop.
    // elapsedSeconds is recomputed from connectedAt on every tick, so a restart or a recreated
    // screen shows the time since connectedAt rather than a count of its own.
    LaunchedEffect(isConnected, connectedAt) {
        // The loop tests the values captured when the effect started. When either key changes, the
        // effect restarts and the loop does not run unless the new values still mean connected.
        // elapsedSeconds then keeps its last value, so a screen that has just ended can still hold
        // the final duration. Example: with now - connectedAt = 65,400 ms, integer division gives
        // 65 seconds.
        while (isConnected && connectedAt != null) {
            // The value is derived from connectedAt before the first delay, so the display starts
            // at the true elapsed time.
            elapsedSeconds.longValue = ((System.currentTimeMillis() - connectedAt) / 1000L).coerceAtLeast(0L)
            // Because each tick reads the wall clock, a late wake-up does not add up drift.
            // Truncating to whole seconds can make the display lag by up to one second.
            kotlinx.coroutines.delay(1000L)
        }
    }
    // The order of branches decides conflicts: ended beats failed, and both beat connected. Hold,
    // local or remote, is reported only while connected, with the duration inside the string.
    // Example: connected with isRemoteOnHold and 125 seconds elapsed gives the hold string filled
    // with "02:05". With no flag set, the text is the calling status.
    val statusText = when {
        isEnded -> stringResource(CallStrings.endedStatus.value)
        isFailed -> stringResource(CallStrings.failedStatus.value)
        isConnected && (isOnHold || isRemoteOnHold) ->
            stringResource(CallStrings.onHoldStatus.value, formatDuration(elapsedSeconds.longValue))
        isConnected -> formatDuration(elapsedSeconds.longValue)
        isRinging -> stringResource(CallStrings.ringingStatus.value)
        isConnecting -> stringResource(CallStrings.connectingStatus.value)
        else -> stringResource(CallStrings.callingStatus.value)
    }

    // Uses the same hold condition as statusText, so the accent color appears exactly when the
    // text says ended, failed or on hold.
    val colorStatus = when {
        isEnded || isFailed -> chrome.colors.accent
        isConnected && (isOnHold || isRemoteOnHold) -> chrome.colors.accent
        else -> Color.White.copy(alpha = 0.7f)
    }
    // Group calls are identified by the "grp~" prefix of the peer id
    val isGroup = peerId.startsWith("grp~")
    // Keyed on peerId only, so the repository is queried once per peer, not on every
    // recomposition. A photo that changes later is not picked up until peerId changes. The result
    // is null for an empty id, a group, or a contact that is not found.
    val photo: String? = remember(peerId) {
        if (peerId.isEmpty() || isGroup) {
            null
        } else {
            ServiceLocator.getContactsRepository().getContactById(peerId)?.profilePhotoFileId
        }
    }
    val brush = Brush.verticalGradient(
        listOf(
            CallColors.gradientTop,
            CallColors.gradientBottom
        )
    )
    // The surface is transparent so the gradient painted by the inner Box shows through.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(brush),
            contentAlignment = Alignment.TopStart
        ) {
            // The add-participant button is withheld until the call is connected, even when a
            // callback is supplied.
            CallTopBar(
                name = name,
                statusText = statusText,
                statusColor = colorStatus,
                onEnterPip = onEnterPip,
                onSendToBanner = onSendToBanner,
                onAddParticipant = if (onAddParticipant != null && isConnected) onAddParticipant else null,
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            )
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The avatar is keyed by peerId, or by name when there is no peer id, and drawn at
                // 220 dp with 64 sp text.
                ProfileAvatar(
                    if (peerId.isEmpty()) name else peerId,
                    name,
                    photo,
                    220.dp,
                    64.sp,
                    isGroup = isGroup
                )
            }
            // Only a remote hold gets this banner; a local hold appears only in the status text.
            // The bottom padding of 116 dp lifts the banner above the action tray, which is
            // aligned to the same edge.
            if (isRemoteOnHold) {
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .navigationBarsPadding()
                        .padding(start = 24.dp, end = 24.dp, bottom = 116.dp),
                    shape = AppShapes.cornerShape,
                    color = CallColors.bannerBackground
                ) {
                    CallScreenLabel(name)
                }
            }
            // Declared last in the Box, so the tray is drawn above the avatar and the banner.
            CallActionTray(
                isSpeakerOn = isSpeakerOn,
                isMuted = isMuted,
                onExtraAction = onExtraAction,
                onToggleSpeaker = onToggleSpeaker,
                onToggleMute = onToggleMute,
                onEndCall = onEndCall,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(horizontal = 12.dp, vertical = 16.dp)
            )
        }
    }
}

/**
 * Fills the remote-hold banner string with the peer's name, in white on the banner background.
 */
@Composable
private fun CallScreenLabel(name: String) {
    Text(
        text = stringResource(CallStrings.remoteOnHoldBanner.value, name),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodySmall
    )
}

/** ContentLambda3 recomposes the top bar through this; the status color comes as its packed value. */
@Composable
fun RecomposeCallTopBar(
    name: String,
    statusText: String,
    statusColor: Long,
    onEnterPip: (() -> Unit)?,
    onSendToBanner: (() -> Unit)?,
    onAddParticipant: (() -> Unit)?,
    modifier: Modifier = Modifier
) = CallTopBar(name, statusText, Color(statusColor.toULong()), onEnterPip, onSendToBanner, onAddParticipant, modifier)

/**
 * The top bar is a fixed 44 dp box. The name and status are centered, with the name cut to one
 * line with an ellipsis. The picture-in-picture button is pinned to the start, and add-participant
 * and send-to-banner are pinned to the end. Each button is drawn only for a non-null callback and
 * carries a test tag for UI tests.
 */
@Composable
private fun CallTopBar(
    name: String,
    statusText: String,
    statusColor: Color = Color.White.copy(alpha = 0.7f),
    onEnterPip: (() -> Unit)?,
    onSendToBanner: (() -> Unit)?,
    onAddParticipant: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.height(44.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = name,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = statusText,
                color = statusColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }

        if (onEnterPip != null) {
            TopBarCircleButton(
                Icons.Outlined.PictureInPictureAlt,
                stringResource(CallStrings.enterPipLabel.value),
                onEnterPip,
                Modifier
                    .align(Alignment.CenterStart)
                    .testTag("call_enter_pip")
            )
        }

        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Add-participant comes before send-to-banner, with an 8 dp gap after it, even when it
            // is the only button in the row.
            if (onAddParticipant != null) {
                TopBarCircleButton(
                    AppIcons.addParticipant,
                    stringResource(CallStrings.addParticipantLabel.value),
                    onAddParticipant,
                    Modifier
                        .padding(end = 8.dp)
                        .testTag("call_add_participant")
                )
            }
            if (onSendToBanner != null) {
                TopBarCircleButton(
                    AppIcons.sendToBanner,
                    stringResource(CallStrings.sendToBannerLabel.value),
                    onSendToBanner,
                    Modifier.testTag("call_send_to_banner")
                )
            }
        }
    }
}

/**
 * Draws a 44 dp tile clipped to AppShapes.cornerShape with a faint white fill. The IconButton is
 * sized to the same 44 dp so the whole tile responds to taps, and the icon inside is 22 dp and
 * white.
 */
@Composable
private fun TopBarCircleButton(
    vector: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(44.dp)
            .clip(AppShapes.cornerShape)
            .background(Color.White.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(44.dp)
        ) {
            Icon(
                imageVector = vector,
                contentDescription = contentDescription,
                modifier = Modifier.size(22.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Takes a count of seconds. Minutes are what is left after whole hours, and the hour field appears
 * only when it is above zero, without padding. Examples: 65 gives "01:05", 3725 gives "1:02:05",
 * and 0 gives "00:00".
 */
fun formatDuration(l: Long): String {
    val hours = l / 3600
    val minutes = (l % 3600) / 60
    val seconds = l % 60
    return if (hours > 0) {
        "$hours:${minutes.twoDigits()}:${seconds.twoDigits()}"
    } else {
        "${minutes.twoDigits()}:${seconds.twoDigits()}"
    }
}

/**
 * Pads values below 10 with one leading zero; larger values print unchanged, so 7 gives "07" and
 * 42 gives "42".
 */
fun Long.twoDigits(): String = if (this < 10) "0$this" else toString()
