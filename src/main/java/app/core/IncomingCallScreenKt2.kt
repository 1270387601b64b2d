/*
 * Shows the incoming-call UI for the view model's uiState and routes the answer and decline
 * buttons. Answering goes through requestAnswer, which for video calls consults the permission
 * gate before completeAnswer and falls back to onDeclineAction if permission is denied. For a
 * ringing video call with an engine and granted permission, a preview runs for that call id and is
 * left running when the user answers.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shows the incoming call for the view model's current call state. Answering goes through
 * the call permission gate; an idle state dismisses the screen.
 */
@Composable
fun IncomingCallScreenHost(
    onAnswer: () -> Unit,
    onDecline: () -> Unit = {},
    onEnd: (String) -> Unit = {},
    onBack: (String) -> Unit = {},
    viewModel: IncomingCallViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
        factory = viewModelFactory { initializer { IncomingCallViewModel() } },
    ),
) {
    val callState by viewModel.uiState.collectAsState()
    // Lets completeAnswer, which is remembered only on viewModel and onAnswer, call the newest
    // onEnd.
    val latestOnEnd by rememberUpdatedState(onEnd)

    val onAnswerAction: (String) -> Unit = remember(viewModel) {
        { callId ->
            viewModel.answer(callId)
        }
    }

    val permGate = rememberCallPermissionGate()

    var answerError by remember { mutableStateOf<String?>(null) }
    var answering by remember { mutableStateOf(false) }

    // The view model answers first, then onAnswer, onBack and onEnd run with the same call id.
    val completeAnswer: (String) -> Unit = remember(viewModel, onAnswer) {
        { callId ->
            onAnswerAction(callId)
            onAnswer()
            onBack(callId)
            latestOnEnd(callId)
        }
    }

    val onPermissionResult: (String) -> Unit = remember(completeAnswer) {
        { callId ->
            answerError = null
            completeAnswer(callId)
        }
    }

    val onDeclineAction: (String) -> Unit = remember(permGate, completeAnswer) {
        { callId ->
            answering = false
            viewModel.reject(callId)
            onDecline()
        }
    }

    // Answers directly when the needed permission is held, otherwise asks the gate first.
    val requestAnswer: (String, Boolean) -> Unit = remember(permGate, onDeclineAction) {
        { callId, isVideo ->
            if (!answering) {
                // Blocks a second answer while one is in progress; among these lambdas only
                // onDeclineAction clears it.
                answering = true
                // Audio calls skip the gate entirely, and a video call asks only when isGranted(2)
                // is false.
                if (!isVideo || permGate.isGranted(2)) {
                    completeAnswer(callId)
                } else {
                    permGate.request { granted ->
                        if (granted) onPermissionResult(callId) else onDeclineAction(callId)
                    }
                }
            }
        }
    }

    when (val state = callState) {
        CallUiState.Idle -> {
            // Keyed on Unit, so onDecline runs once each time the Idle branch enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) { onDecline() }
        }

        is CallUiState.Ringing -> {
            val eng = ServiceLocator.videoEngine
            // Keyed on the call id, so each new ringing call starts with the flag cleared.
            val isAnswering = remember(state.callId) { mutableStateOf(false) }
            if (state.isVideo && eng != null && permGate.isGranted(2)) {
                DisposableEffect(state.callId) {
                    eng.startPreview(state.callId)
                    onDispose {
                        // Skipping stopPreview while answering keeps the preview running into the
                        // answered call.
                        if (!isAnswering.value) {
                            eng.stopPreview(state.callId)
                        }
                    }
                }
            }

            // Audio calls get no frame, and a video call without an engine collects a flow that
            // holds null.
            val frame = if (state.isVideo) {
                (if (eng != null) eng.frames.asStateFlow() else MutableStateFlow(null))
                    .collectAsState().value
            } else {
                null
            }

            IncomingCallScreen(
                state.callerName,
                state.callerId,
                state.callerDetail,
                state.isVideo,
                frame,
                {
                    // Set before requestAnswer so the preview's dispose step sees it when the
                    // state leaves Ringing.
                    isAnswering.value = true
                    requestAnswer(state.callId, state.isVideo)
                },
                {
                    // Declines directly rather than through onDeclineAction, so answering is left
                    // unchanged here.
                    viewModel.reject(state.callId)
                    onDecline()
                },
            )
        }
    }
}
