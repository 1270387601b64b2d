/*
 * Draws the full-screen incoming call screen: a caller avatar in a layered frame, the caller's
 * name, a status line and a row with decline and accept buttons. IncomingCallScreen builds that
 * layout as a lambda and hands it to IncomingBackdrop. The backdrop draws it on the brand cover,
 * or over a dimmed, mirrored video track when one is supplied. Both buttons are drawn by
 * IncomingActionButton, and incomingActionButton offers the same button to callers that hold
 * colors as packed Long values.
 */
@file:JvmName("IncomingCallScreenKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

/**
 * Draws three strokes along the top edge of its bounds: a horizontal and a vertical arm meeting
 * near the top-left corner, and a horizontal arm running in from the top-right corner. Each arm is
 * 20dp long and sits 2dp in from the edge. The stroke width of 3f is in pixels, not dp. On the
 * 176dp avatar frame, the right arm runs from x = 176dp to x = 156dp.
 */
@Composable
private fun CornerBrackets(
    color: Color,
    modifier: Modifier,
) {
    Canvas(
        modifier = modifier,
        onDraw =
        {
            val armLength = 20.dp.toPx()
            val inset = 2.dp.toPx()
            drawLine(color, Offset(0f, inset), Offset(armLength, inset), strokeWidth = 3f)
            drawLine(color, Offset(inset, 0f), Offset(inset, armLength), strokeWidth = 3f)
            drawLine(color, Offset(size.width, inset), Offset(size.width - armLength, inset), strokeWidth = 3f)
        },
    )
}

/** ComposableLambdaWrapper draws an action button through this; the colors come as their packed values. */
@Composable
fun incomingActionButton(icon: ImageVector, contentDescription: String, label: String, containerColor: Long, contentColor: Long, onClick: () -> Unit) =
    IncomingActionButton(icon, contentDescription, label, Color(containerColor.toULong()), Color(contentColor.toULong()), onClick)

/**
 * Lays out one 72dp tile clipped to AppTheme.cornerShape, with its label underneath. The
 * IconButton is given the same 72dp as the colored Box, so the whole tile takes the tap. The label
 * uses the theme's ink color, so only the tile and the icon follow the colors passed in.
 */
@Composable
private fun IncomingActionButton(
    icon: ImageVector,
    contentDescription: String,
    label: String,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
) {
    val palette = ThemeLocals.palette.current

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier =
            Modifier
                .size(72.dp)
                .clip(AppTheme.cornerShape)
                .background(containerColor),
            contentAlignment = Alignment.Center,
        ) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.size(72.dp),
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier.size(30.dp),
                    tint = contentColor,
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = label,
            color = palette.colors.ink,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Content is drawn in both branches, so the caller layout does not depend on whether a video track
 * is present.
 */
@Composable
private fun IncomingBackdrop(
    videoTrack: Any?,
    content: @Composable BoxScope.() -> Unit,
) {
    // Without a video track the plain brand cover is shown instead of the dimmed video.
    if (videoTrack == null) {
        BrandCover(content = content)
        // Returning here keeps the video branch from composing a second copy of the content over
        // the brand cover.
        return
    }
    // The video path forces the dark theme, so palette colors read inside the content match the
    // black scrim. The brand cover path keeps the current theme.
    SentrixTheme(darkOverride = true) {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            CallVideoRenderer(
                track = videoTrack,
                modifier = Modifier.fillMaxSize(),
                mirror = true,
            )
            // A 55% black scrim. It sits after the renderer and before the content in the Box, so
            // the video is dimmed but the text and buttons are not.
            Box(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.55f)),
            )
            content()
        }
    }
}

/**
 * callerId drives both the photo lookup and the avatar's first argument; an empty id skips the
 * lookup and gives the avatar callerName instead. isVideo only swaps the accept icon, while
 * videoTrack alone decides whether the video backdrop appears, so the two are independent. The
 * default callType is read from string resources each time the function is called without one.
 */
@Composable
fun IncomingCallScreen(
    callerName: String,
    callerId: String = "",
    callType: String = stringResource(Res.string.incoming_call_type),
    isVideo: Boolean = false,
    videoTrack: Any? = null,
    onAccept: () -> Unit = { },
    onDecline: () -> Unit = { },
) {
    // Read here during composition because composition locals cannot be read inside the click
    // lambda.
    val hapticFeedback = LocalHapticFeedback.current
    // Ties the incoming call vibration to this screen being in composition.
    IncomingCallVibrationEffect()
    // Profile photo of the caller, looked up once per caller id.
    val photoFileId = remember(callerId) {
        // An empty id gives null without touching the repository, and an unknown contact also
        // gives null through the safe call. Keyed on callerId, the same id reuses the cached
        // result, while a new id triggers a fresh lookup.
        if (callerId.isEmpty()) null else ServiceLocator.contactsRepository().getContactById(callerId)?.profilePhotoFileId
    }
    // The palette is read inside this lambda so that on the video path it picks up the dark
    // override.
    IncomingBackdrop(videoTrack = videoTrack, content = {
        val palette = ThemeLocals.palette.current
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(start = 24.dp, top = 24.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandLockup(scale = 0.85f)
            // This 0.6 weight and the 1f weight above the buttons split the leftover height 0.6 to
            // 1. With 320dp free, 120dp goes here and 200dp goes below the status row, so the
            // avatar sits above center.
            Spacer(modifier = Modifier.weight(0.6f))
            val colors = palette.colors
            Box(
                modifier = Modifier.size(176.dp),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier =
                    Modifier
                        .fillMaxSize()
                        .border(1.dp, colors.accent.copy(alpha = 0.18f)),
                )
                // Padding comes before fillMaxSize, so this border is inset 16dp on every side.
                // That gives a 144dp square at 32% alpha inside the fainter 176dp outline.
                Box(
                    modifier =
                    Modifier
                        .padding(16.dp)
                        .fillMaxSize()
                        .border(1.dp, colors.accent.copy(alpha = 0.32f)),
                )
                // The brackets fill the full 176dp, so their arms sit on the outer outline's top
                // edge.
                CornerBrackets(colors.accent, Modifier.fillMaxSize())
                // At 116dp, the avatar leaves 14dp on each side before the 144dp inner square:
                // (144 - 116) / 2.
                ProfileAvatar(
                    if (callerId.isEmpty()) callerName else callerId,
                    callerName,
                    photoFileId,
                    116.dp,
                    40.sp,
                )
            }
                Spacer(modifier = Modifier.height(30.dp))
                // The callType string is formatted into the kicker resource.
                SectionKicker(stringResource(Res.string.incoming_call_kicker, callType), color = colors.accent)
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = callerName,
                    color = colors.textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.coverHeadline,
                )
                Spacer(modifier = Modifier.height(14.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = AppIcons.statusIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = colors.accent,
                    )
                    Text(
                        text = stringResource(Res.string.incoming_call_status),
                        color = colors.textSecondary,
                        fontSize = 12.sp,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // SpaceBetween puts decline at the left and accept at the right. With the column's
                // 24dp side padding plus this 24dp, the buttons sit 48dp from the screen edges and
                // 56dp above the navigation bar inset.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(start = 24.dp, end = 24.dp, bottom = 56.dp),
                ) {
                    val declineIcon = Icons.Filled.CallEnd

                    val declineDescription = stringResource(Res.string.decline_call_description)
                    val declineLabel = stringResource(Res.string.decline_call_label)
                    // A fixed red whatever the theme, while accept follows the palette accent.
                    val declineColor = Color(0xFFE5484D)
                    val declineContentColor = Color.White
                    // Decline triggers a long-press haptic before calling onDecline.
                    IncomingActionButton(
                        icon = declineIcon,
                        contentDescription = declineDescription,
                        label = declineLabel,
                        containerColor = declineColor,
                        contentColor = declineContentColor,
                        onClick = {
                            hapticFeedback.performHapticFeedback(
                                HapticFeedbackType.LongPress,
                            )
                            onDecline()
                        },
                    )

                    // Only isVideo chooses the camera icon over the phone icon.
                    val acceptIcon = if (isVideo) Icons.Filled.Videocam else Icons.Filled.Call

                    val acceptDescription = stringResource(Res.string.accept_call_description)
                    val acceptLabel = stringResource(Res.string.accept_call_label)
                    val acceptColor = colors.accent
                    val acceptContentColor = Color.White
                    // onAccept is passed straight through, with no haptic.
                    IncomingActionButton(
                        icon = acceptIcon,
                        contentDescription = acceptDescription,
                        label = acceptLabel,
                        containerColor = acceptColor,
                        contentColor = acceptContentColor,
                        onClick = onAccept,
                    )
                }
        }
    })
}
