@file:JvmName("GroupCallScreenKt")
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.core.generated.resources.*
import org.jetbrains.compose.resources.stringResource

/** Background of the group call screens. */
val CallScreenBackground: Color
    get() = CallColors.surface

/**
 * The group call in progress: a tile per remote participant (the dominant speaker framed),
 * the call timer once connected, and the mute, camera and end controls.
 */
@Composable
fun GroupCallScreen(
    participants: List<*>,
    dominantSpeakerId: String? = null,
    isMuted: Boolean = false,
    isVideoOff: Boolean = true,
    showVideoControls: Boolean = false,
    startedAtMillis: Long? = null,
    onEndCall: () -> Unit = {},
    onToggleMute: () -> Unit = {},
    onToggleCamera: () -> Unit = {},
) {
    val elapsed = remember { mutableLongStateOf(0L) }
    LaunchedEffect(startedAtMillis, block = ElapsedTimerJob(startedAtMillis != null, startedAtMillis, elapsed, 0))
    val elapsedSeconds by elapsed
    Box(modifier = Modifier.fillMaxSize().background(CallScreenBackground).testTag("group_call_screen")) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(12.dp)) {
            if (startedAtMillis != null) {
                Text(
                    text = "${(elapsedSeconds / 60).toTwoDigit()}:${(elapsedSeconds % 60).toTwoDigit()}",
                    color = Color.White,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 12.dp),
                )
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth().weight(1f),
            ) {
                items(participants.filterIsInstance<ParticipantUiState>(), key = { it.participantId }) { participant ->
                    val speaking = participant.participantId == dominantSpeakerId
                    Box(
                        modifier = Modifier
                            .aspectRatio(0.75f)
                            .background(if (speaking) Color.White.copy(alpha = 0.24f) else Color.White.copy(alpha = 0.08f)),
                        contentAlignment = Alignment.BottomStart,
                    ) {
                        if (participant.videoTrack != null) {
                            CallVideoRenderer(participant.videoTrack, Modifier.fillMaxSize())
                        }
                        Text(text = participant.displayName, color = Color.White, modifier = Modifier.padding(8.dp))
                    }
                }
            }
        }
        CallActionPill(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(horizontal = 12.dp, vertical = 16.dp),
        ) {
            CallActionButton(
                icon = if (isMuted) Icons.Filled.MicOff else Icons.Filled.Mic,
                contentDescription = stringResource(if (isMuted) Res.string.unmute else Res.string.mute),
                selected = isMuted,
                onClick = onToggleMute,
            )
            if (showVideoControls) {
                CallActionButton(
                    icon = if (isVideoOff) Icons.Filled.VideocamOff else Icons.Filled.Videocam,
                    contentDescription = stringResource(if (isVideoOff) Res.string.turn_on_camera else Res.string.turn_off_camera),
                    selected = isVideoOff,
                    onClick = onToggleCamera,
                )
            }
            CallEndButton(onEndCall)
        }
    }
}
