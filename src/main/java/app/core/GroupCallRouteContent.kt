package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrotra.domain.model.CallType
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun GroupCallRouteContent(
    groupName: String,
    callType: CallType,
    onBack: () -> Unit,
    chatSettings: ChatSettings = viewModel { ChatSettings() },
) {
    val needsVideo = callType == CallType.VIDEO
    val permissionGate = rememberCallPermissionGate()
    // 1: audio, 2: camera
    var hasAudio by remember { mutableStateOf(permissionGate.checkPermission(1)) }
    var hasVideo by remember { mutableStateOf(!needsVideo || permissionGate.checkPermission(2)) }

    // Keyed on onBack so a denial always calls the current onBack. Refusing the microphone leaves
    // the route, because no call can start without audio.
    val onAudioResult: (Boolean) -> Unit = remember(onBack) {
        { granted: Boolean ->
            hasAudio = granted
            if (!granted) onBack()
        }
    }
    val onVideoResult: (Boolean) -> Unit = remember {
        { granted: Boolean -> hasVideo = granted }
    }

    // Runs once when this composable enters composition. Both requests can be issued one after the
    // other, before either result arrives.
    LaunchedEffect(Unit) {
        if (!hasAudio) {
            permissionGate.requestPermission(1, onAudioResult)
        }
        if (needsVideo && !hasVideo) {
            permissionGate.requestPermission(2, onVideoResult)
        }
    }

    if (hasAudio && hasVideo) {
        // Composed only once both grants are held. It relaunches if groupName changes, which would
        // start another call.
        LaunchedEffect(groupName, hasAudio, hasVideo) {
            if (callType == CallType.VIDEO) {
                chatSettings.startVideo(groupName, groupName, callType = callType)
            } else {
                chatSettings.startAudio(groupName, groupName, callType = callType)
            }
        }
    }

    // Always rendered, so the progress title shows while permissions are pending and before the
    // call state becomes Active.
    GroupCallActiveContent(onBack, chatSettings, Res.string.title_starting_group_call)
}

@Composable
fun ActiveGroupCallRouteContent(
    onBack: () -> Unit,
    chatSettings: ChatSettings = viewModel { ChatSettings() },
) {
    GroupCallActiveContent(onBack, chatSettings, Res.string.title_connecting_conference)
}

@Composable
private fun GroupCallActiveContent(
    onBack: () -> Unit,
    chatSettings: ChatSettings,
    title: StringResource,
) {
    val uiState by chatSettings.uiState.collectAsState()

    when (val callState = uiState) {
        is ActiveCall -> {
            // onEndCall ends the call before calling onBack.
            GroupCallScreen(
                participants = callState.participants,
                dominantSpeakerId = callState.dominantSpeakerId,
                isMuted = callState.isMuted,
                isVideoOff = callState.isVideoOff,
                showVideoControls = callState.isConnected,
                startedAtMillis = callState.startedAtMillis,
                onEndCall = {
                    chatSettings.endCall()
                    onBack()
                },
                onToggleMute = { chatSettings.toggleMute() },
                onToggleCamera = { chatSettings.toggleVideo() },
            )
        }
        is CallState.NoCall -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = CallScreenBackground),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(color = Color.White)
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(title),
                        color = Color.White,
                    )
                }
            }
            // This collector lives only while the state is NoCall. Moving to Active cancels it, so
            // callEnded then no longer triggers onBack here.
            LaunchedEffect(Unit) {
                chatSettings.callEnded.collect { onBack() }
            }
        }
    }
}
