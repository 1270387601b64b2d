/*
 * Hosts the call screen: it asks for microphone permission, and camera permission for video calls,
 * starts the call through CallViewModel once the needed permissions are held, and then draws
 * whatever the view model's uiState describes. EmptyCallState shows a setup placeholder, or leaves
 * the screen after a failure or after a call that had been active ends. ActiveCallState shows a
 * picture-in-picture surface, the video call screen, a failure surface or the voice call screen.
 * The remembered flags wasActive, exitHandled and callEndedHandled are shared across these
 * branches so the screen does not leave twice or report the end of a call twice. A private picker
 * dialog invites contacts into the call, and a confirmation dialog handles the remote side's
 * requests to switch to video.
 */
@file:JvmName("CallScreenHostKt")
package app.core

import app.core.generated.resources.Res
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel

import com.welrotra.domain.model.CallFailureReason
import com.welrotra.domain.model.CallType
import org.jetbrains.compose.resources.stringResource

/**
 * Full-screen picker for inviting another contact into the running call.
 * Contacts listed in [currentParticipantIds] are left out.
 */
@Composable
private fun AddParticipantPickerDialog(
    currentParticipantIds: Set<String>,
    onInvite: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Eligible candidates: directory contacts not already in the call that
    // the user is allowed to communicate with.
    val directory = remember {
        // Built once by remember with no keys, so the list does not follow later changes to the
        // repository or to currentParticipantIds while the dialog stays open. Names are sorted
        // ignoring case, so "alice" comes before "Bob".
        ServiceLocator.getContactsRepository().getContacts()
            .asSequence()
            .filter { it.userId !in currentParticipantIds }
            .filter { it.canCommunicate() }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.displayName })
            .toList()
    }
    // Collected as state so the list recomposes whenever the session store's selection changes.
    val selectedIds = ServiceLocator.getSessionStore().selectedContactIds.collectAsState()
    // Local to the dialog, so the search text starts empty each time the picker opens; the same
    // value feeds both the search field and the list's query.
    val searchText = remember { mutableStateOf("") }
    val palette = ThemeLocals.current
    // Turning off the platform default width lets the dialog fill the whole screen rather than
    // show as a narrow window.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = palette.tokens.surface,
        ) {
            // The status and navigation bar paddings keep the content clear of the system bars,
            // which the full-screen dialog would otherwise cover.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .testTag("add_participant_picker"),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The back arrow calls the same onDismiss as a dismiss request from outside
                    // the dialog.
                    IconButton(onClick = onDismiss) {
                        Icon(
                            imageVector = AppIcons.ArrowBack,
                            contentDescription = stringResource(AboutStrings.back.value),
                            tint = palette.tokens.onSurface,
                        )
                    }
                    Text(
                        text = stringResource(Res.string.call_add_search_title),
                        color = palette.tokens.onSurface,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
                ContactSearchField(
                    text = searchText.value,
                    onQueryChange = { searchText.value = it },
                )
                // This tests the unfiltered directory, so the empty message appears only when no
                // contact is eligible at all, not when a search has no matches.
                if (directory.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(32.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(BadgeStrings.noParticipantCandidates.value),
                            color = palette.tokens.onSurfaceVariant,
                        )
                    }
                } else {
                    // Picking a row only reports the contact's userId through onInvite; closing
                    // the dialog is left to the caller.
                    ContactDirectoryList(
                        contacts = directory,
                        query = searchText.value,
                        modifier = Modifier.fillMaxSize(),
                        selectedIds = selectedIds.value,
                        onSelect = { contact -> onInvite(contact.userId) },
                        rowTag = "add_participant_row",
                    )
                }
            }
        }
    }
}

/**
 * Full-screen surface shown when a call fails, with the caller's name as
 * [title] and the failure text as [body].
 */
@Composable
private fun CallFailureSurface(title: String, body: String) {
    val palette = ThemeLocals.current
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = palette.tokens.background,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp)
                .testTag("call_failure_surface"),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title and the body both use the theme's error color.
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    color = palette.tokens.error,
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = body,
                    style = MaterialTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center,
                    color = palette.tokens.error,
                )
            }
        }
    }
}

/**
 * Plain call-colored surface shown while the call is still being set up.
 */
@Composable
private fun CallSetupPlaceholder() {
    // The content block is empty, so only the call background color is drawn.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = CallColors.surface,
    ) {}
}

/**
 * Non-interactive call surface for the picture-in-picture window: the remote
 * video when a track is available, otherwise the caller's name and a status line.
 */
@Composable
private fun PipCallSurface(callerName: String, isConnected: Boolean, remoteVideoTrack: Any?) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = CallColors.surface,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // When a remote track exists the video fills the window and the name and status lines
            // are not drawn.
            if (remoteVideoTrack != null) {
                CallVideoRenderer(remoteVideoTrack, Modifier.fillMaxSize(), false)
            } else {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = callerName,
                        style = MaterialTheme.typography.titleSmall,
                        color = Color.White,
                    )
                    // The status line switches to the connected text once isConnected is true.
                    Text(
                        text = if (isConnected) {
                            stringResource(BadgeStrings.statusConnected.value)
                        } else {
                            stringResource(BadgeStrings.statusConnecting.value)
                        },
                        style = MaterialTheme.typography.bodySmall,
                        color = Color.White.copy(alpha = 0.7f),
                    )
                }
            }
        }
    }
}

/**
 * With previewOnly the screen attaches to a call that is already pending and does not start one;
 * with previewOnly false and a null peerId it simply leaves.
 */
@Composable
fun CallScreenHost(
    peerId: String? = null,
    callType: CallType = CallType.VOICE,
    previewOnly: Boolean = false,
    onBack: () -> Unit = {},
    onMinimize: () -> Unit = {},
    onCallFinished: () -> Unit = {},
    isPipSupported: Boolean = false,
    onCallActiveChanged: ((Boolean) -> Unit)? = null,
    onCallFailed: ((String) -> Unit)? = null,
    viewModel: CallViewModel = viewModel { CallViewModel() },
) {
    // The effects below are keyed on Unit or on state, so they read onBack through this holder to
    // call the newest callback and not the one captured at first composition.
    val currentOnBack by rememberUpdatedState(onBack)

    // Microphone / camera permissions are requested before an outgoing call is started.
    val permissionGate = rememberCallPermissionGate()
    var audioPermissionSatisfied by remember {
        // The initial value is computed only once; previewOnly skips the check entirely and marks
        // the permission as satisfied.
        mutableStateOf(previewOnly || permissionGate.isGranted(CallPermission.AUDIO))
    }
    var videoPermissionSatisfied by remember {
        // Voice calls count as satisfied right away, so for them only the microphone gates the
        // start of the call.
        mutableStateOf(previewOnly || callType != CallType.VIDEO || permissionGate.isGranted(CallPermission.VIDEO))
    }
    // Denying the microphone leaves the screen, while denying the camera only leaves
    // videoPermissionSatisfied false, which keeps startCall from running without leaving.
    val onAudioPermissionResult: (Boolean) -> Unit = { granted ->
        audioPermissionSatisfied = granted
        if (!granted) currentOnBack()
    }
    val onVideoPermissionResult: (Boolean) -> Unit = { granted -> videoPermissionSatisfied = granted }
    // Runs the given action once the camera permission is held.
    val withCameraPermission: (() -> Unit) -> Unit = { onGranted ->
        permissionGate.request(CallPermission.VIDEO) { granted -> if (granted) onGranted() }
    }
    // Runs once on entering composition and asks only for what is still missing: the microphone,
    // and the camera for a video call.
    LaunchedEffect(Unit) {
        if (previewOnly) return@LaunchedEffect
        if (!audioPermissionSatisfied) {
            permissionGate.request(CallPermission.AUDIO, onAudioPermissionResult)
        }
        if (callType == CallType.VIDEO && !videoPermissionSatisfied) {
            permissionGate.request(CallPermission.VIDEO, onVideoPermissionResult)
        }
    }
    // Once every condition holds, for example after the microphone is granted on a voice call, the
    // effect starts the call; keying it on peerId and callType starts a new call if either one
    // changes.
    if (!previewOnly && peerId != null && audioPermissionSatisfied && videoPermissionSatisfied) {
        LaunchedEffect(peerId, callType) {
            viewModel.startCall(peerId, callType)
        }
    }

    val uiState by viewModel.uiState.collectAsState()
    val failureReason by viewModel.failureReason.collectAsState()
    // Each failure reason picks its own string; with no reason the setup timeout text is used, so
    // failureMessage is never null.
    val failureMessage = failureReason?.let { reason ->
        stringResource(
            when (reason) {
                CallFailureReason.SERVER_UNREACHABLE -> LazyRegistry2.getCallFailedServerUnreachable()
                CallFailureReason.SECURE_SESSION_FAILED -> LazyRegistry2.getCallFailedSecureSession()
                CallFailureReason.MEDIA_ENGINE_UNAVAILABLE -> LazyRegistry2.getCallFailedMediaEngine()
                CallFailureReason.SETUP_TIMED_OUT -> LazyRegistry2.getCallFailedSetupTimeout()
                CallFailureReason.NOT_SIGNED_IN -> LazyRegistry2.getCallFailedNotSignedIn()
                CallFailureReason.CALL_SETUP_FAILED -> LazyRegistry2.getCallFailedSetupError()
            }
        )
    } ?: stringResource(LazyRegistry2.getCallFailedSetupTimeout())

    var showAddParticipantPicker by remember { mutableStateOf(false) }
    val callEnded by viewModel.callEnded.collectAsState()
    val videoUpgradeRequest by viewModel.videoUpgradeRequest.collectAsState()
    // Remembered so onCallFinished is called at most once while the screen stays in composition,
    // even if callEnded goes from true to false and back.
    var callEndedHandled by remember { mutableStateOf(false) }
    LaunchedEffect(callEnded) {
        if (callEnded && !callEndedHandled) {
            callEndedHandled = true
            onCallFinished()
        }
    }

    // Set once a call has been active; set when this screen already handled leaving.
    var wasActive by remember { mutableStateOf(false) }
    var exitHandled by remember { mutableStateOf(false) }
    // Set during composition and never cleared, so the EmptyCallState branch can tell that a call
    // which was running has ended.
    if (uiState is ActiveCallState) {
        wasActive = true
    }
    // Keyed on the active flag, so each change first runs onDispose, reporting false, and then
    // reports the new value; leaving composition also reports false.
    DisposableEffect(uiState is ActiveCallState) {
        onCallActiveChanged?.invoke(uiState is ActiveCallState)
        onDispose { onCallActiveChanged?.invoke(false) }
    }
    val onBackPressed = { onMinimize() }
    // Enabled only during an active call, so back then minimizes the call; otherwise the handler
    // is disabled and back is handled elsewhere.
    AppBackHandler(uiState is ActiveCallState) { onMinimize() }

    // Incoming request from the remote side to switch the call to video.
    val activeCallerName = (uiState as? ActiveCallState)?.callerName
    // Shown only while a request is pending and the call is active; accepting goes through the
    // camera permission first, so acceptVideoUpgrade runs only if the camera is granted.
    if (videoUpgradeRequest != null && activeCallerName != null) {
        BrandDialog(
            title = stringResource(HintStrings.videoUpgradeTitle.value),
            message = stringResource(HintStrings.videoUpgradeMessage.value, activeCallerName),
            primaryLabel = stringResource(HintStrings.videoUpgradeAccept.value),
            secondaryLabel = stringResource(HintStrings.videoUpgradeDecline.value),
            icon = AppIcons.Videocam,
            onDismiss = viewModel::declineVideoUpgrade,
            onPrimaryClick = { withCameraPermission { viewModel.acceptVideoUpgrade() } },
        )
    }

    when (val callState = uiState) {
        EmptyCallState -> {
            // Keyed on failureReason, so clearFailure starts the effect again with null, and that
            // second run does nothing.
            LaunchedEffect(failureReason) {
                if (failureReason != null) {
                    onCallFailed?.invoke(failureMessage)
                    viewModel.clearFailure()
                    currentOnBack()
                }
            }
            // This branch is checked first, so a preview screen whose call has ended leaves
            // instead of waiting for another pending call.
            if (wasActive && !exitHandled) {
                // The call ended without this screen leaving by itself.
                LaunchedEffect(Unit) { currentOnBack() }
            } else if (previewOnly) {
                CallSetupPlaceholder()
                LaunchedEffect(Unit) {
                    // The placeholder stays visible while awaitPendingCall suspends; a false
                    // result means no call is pending, and the screen leaves.
                    if (!viewModel.awaitPendingCall()) currentOnBack()
                }
            } else if (peerId == null) {
                LaunchedEffect(Unit) { onBack() }
            } else if (audioPermissionSatisfied) {
                CallSetupPlaceholder()
            }
        }
        is ActiveCallState -> {
            // In picture-in-picture only the compact surface is drawn, so the call controls and
            // the participant picker are not shown.
            if (isPipSupported) {
                PipCallSurface(callState.callerName, callState.isConnected, callState.remoteVideoTrack)
            } else {
                val callId = callState.callId
                val isAudioOnly = callState.showAudioLayout
                // A video call in audio layout does not match this test and falls through to
                // CallScreen, where the extra action resumes video.
                if (callState.isVideoCall && !isAudioOnly && !callState.isFailed) {
                    val addParticipantFlag = FeatureFlags.addParticipant
                    val flagOverrides = FlagOverrides.current()
                    // An available override source decides the flag; without one the flag's own
                    // default applies, and the same choice is made again for the voice screen.
                    val canAddParticipant = if (flagOverrides != null) {
                        flagOverrides.isEnabled(addParticipantFlag)
                    } else {
                        addParticipantFlag.defaultEnabled
                    }
                    // onEndCall sets exitHandled before hanging up, so when the state turns empty
                    // the branch that leaves after an active call does not call back a second
                    // time.
                    VideoCallScreen(
                        statusText = callState.callerName,
                        isConnected = callState.isConnected,
                        isMuted = callState.isMuted,
                        isCameraOff = callState.isVideoOff,
                        startTime = callState.startedAtMillis,
                        isSpeakerOn = callState.isSpeakerOn,
                        localVideo = callState.localVideoTrack,
                        remoteVideo = callState.remoteVideoTrack,
                        onToggleMic = viewModel::toggleMute,
                        onSwitchCamera = viewModel::switchCamera,
                        onToggleSpeaker = viewModel::toggleSpeaker,
                        onAddParticipant = if (canAddParticipant) {
                            { showAddParticipantPicker = true }
                        } else {
                            null
                        },
                        onToggleCamera = {
                            if (callState.isVideoOff) {
                                // Only turning the camera back on needs the permission; turning it
                                // off calls toggleCamera directly.
                                withCameraPermission { viewModel.toggleCamera() }
                            } else {
                                viewModel.toggleCamera()
                            }
                        },
                        onEndCall = {
                            exitHandled = true
                            viewModel.hangUp()
                            currentOnBack()
                        },
                        onPictureInPicture = onMinimize,
                    )
                } else if (callState.isFailed) {
                    // Both effects are keyed on callId, so the log line and the end-and-leave
                    // sequence run once for each failed call.
                    LaunchedEffect(callId) {
                        Log.w("CallScreenHost", "Call ${callState.callId} failed: $failureReason")
                    }
                    CallFailureSurface(callState.callerName, failureMessage)
                    // The failure surface stays visible only until this effect ends the call and
                    // leaves, with exitHandled set first so the empty state does not call back
                    // again.
                    LaunchedEffect(callId) {
                        viewModel.endCall()
                        exitHandled = true
                        currentOnBack()
                    }
                } else {
                    // A busy remote side ends the call and leaves; meanwhile CallScreen is still
                    // drawn once with isEnded set.
                    if (callState.isBusy) {
                        LaunchedEffect(Unit) {
                            viewModel.endCall()
                            exitHandled = true
                            currentOnBack()
                        }
                    }
                    val addParticipantFlag = FeatureFlags.addParticipant
                    val flagOverrides = FlagOverrides.current()
                    val canAddParticipant = if (flagOverrides != null) {
                        flagOverrides.isEnabled(addParticipantFlag)
                    } else {
                        addParticipantFlag.defaultEnabled
                    }
                    // The connecting state covers both an unanswered outgoing call and a
                    // reconnect, and the secondary action toggles hold.
                    CallScreen(
                        name = callState.callerName,
                        peerId = callState.callerId,
                        callLabel = callState.callType,
                        isConnected = callState.isConnected,
                        isConnecting = callState.isOutgoingUnanswered || callState.isReconnecting,
                        isSpeakerOn = callState.isSpeakerOn,
                        isEnded = callState.isBusy,
                        isMuted = callState.isMuted,
                        isOnHold = callState.isLocalOnHold,
                        isRemoteOnHold = callState.isRemoteOnHold,
                        isRinging = callState.isRemoteRinging,
                        connectedAt = callState.startedAtMillis,
                        onToggleMute = viewModel::toggleMute,
                        onToggleSpeaker = viewModel::toggleSpeaker,
                        onSecondaryAction = viewModel::toggleHold,
                        // Switching to video is only offered once the call is connected.
                        onExtraAction = if (callState.isConnected) {
                            // A video call shown in audio layout resumes the local video, while a
                            // voice call asks the remote side to upgrade; both first request the
                            // camera.
                            if (isAudioOnly) {
                                { withCameraPermission { viewModel.resumeVideo() } }
                            } else {
                                { withCameraPermission { viewModel.requestVideoUpgrade() } }
                            }
                        } else {
                            null
                        },
                        onAddParticipant = if (canAddParticipant) {
                            { showAddParticipantPicker = true }
                        } else {
                            null
                        },
                        onEndCall = {
                            exitHandled = true
                            viewModel.hangUp()
                            currentOnBack()
                        },
                        onEnterPip = onMinimize,
                    )
                }
                // The picker is drawn only inside the active state, so it disappears whenever the
                // call is not active.
                if (showAddParticipantPicker) {
                    // The local user and the remote peer are never offered.
                    AddParticipantPickerDialog(
                        currentParticipantIds = buildSet {
                            add(ApiClient.getUserId() ?: "")
                            // The excluded set holds the local user's id from ApiClient and the
                            // remote peer's callerId.
                            add(callState.callerId)
                        },
                        onInvite = { userId ->
                            viewModel.inviteParticipant(userId)
                            showAddParticipantPicker = false
                            exitHandled = true
                        },
                        onDismiss = { showAddParticipantPicker = false },
                    )
                }
            }
        }
    }
}

/** The call screen's add-participant button icon. */
@Composable
fun addParticipantIconContent(palette: AppPalette): Any =
    Icon(AppIcons.PersonAdd, contentDescription = stringResource(Res.string.call_add_search_title), tint = palette.tokens.onSurface)
