/*
 * Draws a full-screen video call: a main video layer, dimmed message overlays, a status line with
 * a running timer, optional top buttons, a small preview tile and a bottom row of call actions.
 * All call state (mute, camera, speaker, connection, the video objects) comes from the caller, and
 * every action is reported back through callbacks. The screen keeps only two pieces of state of
 * its own: the elapsed-seconds counter driven by a coroutine, and a flag flipped by tapping the
 * preview tile. That flag swaps which feed fills the screen and which sits in the tile. Children
 * of the root Box paint in order, so overlays are declared after the renderers they cover.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material.icons.outlined.PictureInPictureAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.generated.resources.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.jetbrains.compose.resources.stringResource

/**
 * Video objects are typed Any? and passed straight to CallVideoRenderer, and null means there is
 * no stream to show. A nullable callback that is left null hides its button entirely, while the
 * non-null callbacks default to doing nothing.
 */
@Composable
fun VideoCallScreen(
    statusText: String,
    isConnected: Boolean,
    isMuted: Boolean,
    isCameraOff: Boolean,
    localVideo: Any?,
    remoteVideo: Any?,
    showBanner: Boolean = false,
    isSpeakerOn: Boolean = true,
    startTime: Long? = null,
    isMicOn: Boolean = false,
    isSharing: Boolean = false,
    onToggleMic: () -> Unit = {},
    onToggleCamera: () -> Unit = {},
    onSwitchCamera: () -> Unit = {},
    onToggleSpeaker: () -> Unit = {},
    onEndCall: () -> Unit = {},
    onPictureInPicture: (() -> Unit)? = null,
    onSendToBanner: (() -> Unit)? = null,
    onAddParticipant: (() -> Unit)? = null,
) {
    val palette = callChromePalette()
    // Held in remember so the counter survives recomposition and is only written by the effect
    // below.
    var elapsedSeconds by remember { mutableLongStateOf(0L) }

    // Keyed on both isConnected and startTime, so a change to either cancels the running loop and
    // starts a fresh one.
    androidx.compose.runtime.LaunchedEffect(isConnected, startTime) {
        if (isConnected && startTime != null) {
            while (isActive) {
                // The value is recomputed from the wall clock on every tick, so delay drift never
                // builds up. Integer division truncates: with startTime 10_000 and a current time
                // of 75_500 it gives 65. A startTime later than the current clock would give a
                // negative value, which is clamped to 0.
                elapsedSeconds = ((System.currentTimeMillis() - startTime) / 1000).coerceAtLeast(0)
                delay(1000)
            }
        } else {
            // Resets the counter when the call is not connected or has no start time, so a later
            // connection counts from zero.
            elapsedSeconds = 0
        }
    }

    // Sharing only wins when the mic is also on, so isSharing alone falls through to the plain
    // label. The label is shown only while disconnected, in the overlay and in the status line.
    val overlayLabel = when {
        isMicOn && isSharing -> stringResource(Res.string.video_call_label_sharing)
        isMicOn -> stringResource(Res.string.video_call_label_mic_on)
        else -> stringResource(Res.string.video_call_label)
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = CallBackground,
    ) {
        // When true, the local video fills the screen and the remote video moves to the small preview.
        var showRemoteFullscreenInPip by remember { mutableStateOf(false) }
        // The local feed counts only when an object exists and the camera is not switched off.
        val localHasVideo = localVideo != null && !isCameraOff

        Box(modifier = Modifier.fillMaxSize()) {
            // In the swapped layout the mirrored local feed fills the screen; otherwise the remote
            // feed does. If the chosen feed is absent, nothing is drawn and the Surface background
            // shows through.
            if (showRemoteFullscreenInPip) {
                if (localHasVideo) {
                    CallVideoRenderer(localVideo, modifier = Modifier.fillMaxSize(), mirror = true)
                }
            } else if (remoteVideo != null) {
                CallVideoRenderer(remoteVideo, modifier = Modifier.fillMaxSize(), mirror = false)
            }
            // This dim overlay is for the swapped layout only. Its message tells a deliberately
            // disabled camera apart from a missing local feed.
            if (showRemoteFullscreenInPip && !localHasVideo) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(CallBackground.copy(alpha = 0.45f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(if (isCameraOff) Res.string.camera_off else Res.string.camera_unavailable),
                        color = Color.White.copy(alpha = 0.85f),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
            // This overlay is for the normal layout only. It covers two cases: while disconnected
            // it shows the overlay label, and once connected without a remote feed it shows the
            // no-video message.
            if (!showRemoteFullscreenInPip && (!isConnected || remoteVideo == null)) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(CallBackground.copy(alpha = 0.45f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = if (!isConnected) overlayLabel else stringResource(Res.string.no_remote_video),
                        color = Color.White.copy(alpha = 0.85f),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }

            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = statusText,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
                // Minutes are not reduced modulo 60, so they keep growing past an hour. For
                // example, 3725 seconds gives minutes 62 and remainingSeconds 5.
                Text(
                    text = if (isConnected) {
                        val seconds = elapsedSeconds
                        val minutes = seconds / 60
                        val remainingSeconds = seconds % 60
                        "${minutes.toTwoDigit()}:${remainingSeconds.toTwoDigit()}"
                    } else {
                        overlayLabel
                    },
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 13.sp,
                    maxLines = 1,
                )
            }

            // The picture-in-picture button exists only when the caller supplies a handler.
            if (onPictureInPicture != null) {
                VideoTopBarCircleButton(
                    vector = Icons.Outlined.PictureInPictureAlt,
                    contentDescription = stringResource(Res.string.enter_picture_in_picture),
                    onClick = onPictureInPicture,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .statusBarsPadding()
                        .padding(start = 12.dp, top = 12.dp)
                        .testTag("video_call_enter_pip"),
                )
            }

            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(top = 12.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Adding a participant is offered only while connected, even if a handler is
                // present.
                if (onAddParticipant != null && isConnected) {
                    VideoTopBarCircleButton(
                        vector = AppIcons.PersonAdd,
                        contentDescription = stringResource(Res.string.add_participant),
                        onClick = onAddParticipant,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .testTag("video_call_add_participant"),
                    )
                }
                if (onSendToBanner != null) {
                    VideoTopBarCircleButton(
                        vector = AppIcons.Dashboard,
                        contentDescription = stringResource(Res.string.send_to_banner),
                        onClick = onSendToBanner,
                        modifier = Modifier.testTag("video_call_send_to_banner"),
                    )
                }
            }

            // The banner is declared after the status column, so where they overlap it paints over
            // the status text.
            if (showBanner) {
                Surface(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .statusBarsPadding()
                        .padding(start = 16.dp, top = 44.dp, end = 16.dp)
                        .fillMaxWidth(),
                    shape = AppShapes.cornerShape,
                    color = palette.colors.bannerContainer,
                ) {
                    CallBanner(
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            // The tile is a quarter of the screen width. An aspect ratio of 0.75 makes it taller
            // than wide: a 90 dp wide tile is 120 dp tall. The 76 dp top offset places it below
            // the 44 dp top-end buttons, which end at 56 dp. Each tap flips the swap flag, which
            // changes both this tile and the main layer.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(top = 76.dp, end = 16.dp)
                    .fillMaxWidth(0.25f)
                    .aspectRatio(0.75f)
                    .clip(AppShapes.cornerShape)
                    .background(Color.DarkGray)
                    .clickable { showRemoteFullscreenInPip = !showRemoteFullscreenInPip },
                contentAlignment = Alignment.TopStart,
            ) {
                // The tile always shows the opposite feed from the main layer: the remote feed
                // when swapped, the local feed otherwise. Its renderers pass isOverlay = true, and
                // the local feed stays mirrored here as well.
                if (showRemoteFullscreenInPip && remoteVideo != null) {
                    CallVideoRenderer(remoteVideo, modifier = Modifier.fillMaxSize(), mirror = false, isOverlay = true)
                } else if (showRemoteFullscreenInPip) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(Res.string.no_remote_video),
                            color = Color.White.copy(alpha = 0.75f),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                } else if (localHasVideo) {
                    CallVideoRenderer(localVideo, modifier = Modifier.fillMaxSize(), mirror = true, isOverlay = true)
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = if (isCameraOff) {
                                stringResource(Res.string.camera_off)
                            } else {
                                stringResource(Res.string.camera_unavailable)
                            },
                            color = Color.White.copy(alpha = 0.75f),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }

            // Buttons appear left to right in declaration order, with the end-call button last.
            CallActionPill(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(horizontal = 12.dp, vertical = 16.dp),
            ) {
                CallActionButton(
                    icon = Icons.Filled.Cameraswitch,
                    contentDescription = stringResource(Res.string.switch_camera),
                    selected = false,
                    onClick = onSwitchCamera,
                )
                // Here selected means the camera is off, and the icon and description describe the
                // action a tap would take.
                CallActionButton(
                    icon = if (isCameraOff) Icons.Filled.VideocamOff else Icons.Filled.Videocam,
                    contentDescription = stringResource(if (isCameraOff) Res.string.turn_on_camera else Res.string.turn_off_camera),
                    selected = isCameraOff,
                    onClick = onToggleCamera,
                )
                // Here selected means muted, mirroring the camera button's inverted sense.
                CallActionButton(
                    icon = if (isMuted) Icons.Filled.MicOff else Icons.Filled.Mic,
                    contentDescription = stringResource(if (isMuted) Res.string.unmute else Res.string.mute),
                    selected = isMuted,
                    onClick = onToggleMic,
                )
                // Unlike the other two toggles, selected here means the speaker is on. The icon
                // never changes; only the description and the selected state follow isSpeakerOn.
                CallActionButton(
                    icon = Icons.AutoMirrored.Filled.VolumeUp,
                    contentDescription = stringResource(if (isSpeakerOn) Res.string.speaker_on else Res.string.speaker_off),
                    selected = isSpeakerOn,
                    onClick = onToggleSpeaker,
                )
                // Ending the call is only reported to the caller, and this screen changes none of
                // its own state.
                CallEndButton(
                    onClick = onEndCall,
                )
            }
        }
    }
}

/**
 * A round-cornered, translucent 44 dp backdrop with an icon button of the same size inside it. The
 * icon is drawn at 22 dp in white.
 */
@Composable
private fun VideoTopBarCircleButton(
    vector: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the background so the tint follows the corner shape rather than
    // filling the full square.
    Box(
        modifier = modifier
            .size(44.dp)
            .clip(AppShapes.cornerShape)
            .background(Color.White.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center,
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(44.dp),
        ) {
            Icon(
                imageVector = vector,
                contentDescription = contentDescription,
                modifier = Modifier.size(22.dp),
                tint = Color.White,
            )
        }
    }
}
