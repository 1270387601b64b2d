package app.core;

import com.welrotra.domain.model.Call;
import com.welrotra.domain.model.CallStatus;

import java.util.ArrayList;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoCapturer;

public final class CallControlLambda extends ReflectiveFunctionRef implements ActionCallback {
    public final byte $$name;

    public CallControlLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.$$name = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.$$name;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                CallViewModel callViewModel = (CallViewModel) ((ReflectiveFunctionRef) this).receiver;
                callViewModel.pendingCall.setValue(null);
                return unit;
            case 1:
                ((CallViewModel) ((ReflectiveFunctionRef) this).receiver).toggleMic();
                return unit;
            case 2:
                CallViewModel cameraViewModel = (CallViewModel) ((ReflectiveFunctionRef) this).receiver;
                CallRepository cameraRepository = cameraViewModel.repository;
                if (cameraRepository != null) {
                    ActiveCallSession cameraSession = ((CallManager) cameraRepository).activeSession;
                    CameraVideoCapturer cameraVideoCapturer = null;
                    VideoCapturer videoCapturer;
                    if (cameraSession != null) {
                        videoCapturer = cameraSession.localVideoCapturer;
                    } else {
                        videoCapturer = null;
                    }
                    if (videoCapturer instanceof CameraVideoCapturer) {
                        cameraVideoCapturer = (CameraVideoCapturer) videoCapturer;
                    }
                    if (cameraVideoCapturer != null) {
                        cameraVideoCapturer.switchCamera(new CameraSwitchListener((CallManager) cameraRepository));
                    }
                }
                return unit;
            case 3:
                ((CallViewModel) ((ReflectiveFunctionRef) this).receiver).toggleSpeaker();
                return unit;
            case 4:
                ((CallViewModel) ((ReflectiveFunctionRef) this).receiver).toggleMic();
                return unit;
            case 5:
                ((CallViewModel) ((ReflectiveFunctionRef) this).receiver).toggleSpeaker();
                return unit;
            case 6:
                CallViewModel micViewModel = (CallViewModel) ((ReflectiveFunctionRef) this).receiver;
                Call call = (Call) micViewModel.activeCall.flow.getValue();
                if (call != null) {
                    CallRepository micRepository = micViewModel.repository;
                    if (micRepository != null) {
                        String id = call.getId();
                        boolean booleanValue = ((Boolean) micViewModel.callState.flow.getValue()).booleanValue();
                        boolean toggled = !booleanValue;
                        CallManager callManager = (CallManager) micRepository;
                        ActiveCallSession activeSession = callManager.activeSession;
                        if (activeSession != null && ObjectsKt.areEqual(activeSession.call.getId(), id) && activeSession.call.getStatus() == CallStatus.CONNECTED && ((Boolean) callManager.micEnabled.getValue()).booleanValue() != toggled) {
                            // Track failures are only read, not reported.
                            Object audioResult;
                            try {
                                MediaStreamTrack audioTrack = activeSession.localAudioTrack;
                                audioResult = audioTrack != null ? Boolean.valueOf(audioTrack.setEnabled(toggled)) : null;
                            } catch (Throwable error) {
                                audioResult = new Failure(error);
                            }
                            Throwable audioError = Results.exceptionOrNull(audioResult);
                            if (audioError != null) {
                                audioError.getMessage();
                            }
                            Object videoResult;
                            try {
                                MediaStreamTrack videoTrack = activeSession.localVideoTrack;
                                videoResult = videoTrack != null ? Boolean.valueOf(videoTrack.setEnabled(toggled)) : null;
                            } catch (Throwable error) {
                                videoResult = new Failure(error);
                            }
                            Throwable videoError = Results.exceptionOrNull(videoResult);
                            if (videoError != null) {
                                videoError.getMessage();
                            }
                            StateFlowImpl micEnabled = callManager.micEnabled;
                            Boolean valueOf = Boolean.valueOf(toggled);
                            micEnabled.getClass();
                            micEnabled.updateState(null, valueOf);
                            String currentUserId = CallManager.currentUserId();
                            Iterable participantIds = activeSession.call.getParticipantIds();
                            ArrayList arrayList = new ArrayList();
                            for (Object participant : participantIds) {
                                if (!ObjectsKt.areEqual((String) participant, currentUserId)) {
                                    arrayList.add(participant);
                                }
                            }
                            LaunchScope launchScope = AppScopes.scope;
                            CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
                            CoroutineLauncher.launch(launchScope, ContextHolder.context, null, new WebrtcCallManager$sendMicStateViaRtc$1(arrayList, toggled, callManager, id, currentUserId, null), 2);
                        }
                    }
                }
                return unit;
            case 7:
                ChatSettings chatSettings = (ChatSettings) ((ReflectiveFunctionRef) this).receiver;
                StateFlowImpl primaryToggle = chatSettings.primaryToggle;
                boolean primaryValue = !((Boolean) primaryToggle.getValue()).booleanValue();
                primaryToggle.updateState(null, Boolean.valueOf(primaryValue));
                CoroutineLauncher.launch(ObjectsKt.viewModelScope(chatSettings), null, null, new ChatSettings$togglePrivacy$1(chatSettings, primaryValue, null, (byte) 0), 3);
                return unit;
            case 8:
                ChatSettings settings = (ChatSettings) ((ReflectiveFunctionRef) this).receiver;
                StateFlowImpl secondaryToggle = settings.secondaryToggle;
                boolean secondaryValue = !((Boolean) secondaryToggle.getValue()).booleanValue();
                secondaryToggle.updateState(null, Boolean.valueOf(secondaryValue));
                CoroutineLauncher.launch(ObjectsKt.viewModelScope(settings), null, null, new ChatSettings$togglePrivacy$1(settings, secondaryValue, null, (byte) 1), 3);
                return unit;
            case 9:
                ((BackPressedDispatcher) ((ReflectiveFunctionRef) this).receiver).onBackPressed();
                return unit;
            default:
                ((BackPressedDispatcher) ((ReflectiveFunctionRef) this).receiver).onBackPressed();
                return unit;
        }
    }
}
