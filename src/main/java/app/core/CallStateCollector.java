package app.core;

import com.welrotra.android.calls.CallForegroundService;
import com.welrotra.domain.model.Call;

public final class CallStateCollector implements FlowCollector {

    public final byte kind;

    public final CallViewModel viewModel;

    public CallStateCollector(CallViewModel callViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = callViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                CallViewModel callViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = callViewModel.messageShown;
                Boolean bool = Boolean.TRUE;
                mutableStateFlow.updateState(null, bool);
                callViewModel.message.setValue((String) obj);
                return Unit.INSTANCE;
            case 1:
                Call call = (Call) obj;
                if (call != null) {
                    MutableStateFlow mutableStateFlow2 = this.viewModel.callActive;
                    Boolean active = Boolean.TRUE;
                    mutableStateFlow2.updateState(null, active);
                }
                return Unit.INSTANCE;
            default:
                Call call2 = (Call) obj;
                if (call2 != null) {
                    CallViewModel callViewModel2 = this.viewModel;
                    MutableStateFlow mutableStateFlow3 = callViewModel2.speakerOn;
                    boolean speakerOn;
                    if (callViewModel2.callClient != null) {
                        CallForegroundService service = CallForegroundService.instance;
                        speakerOn = false;
                        if (service != null) {
                            CallAudioState audioState = service.audioState;
                            if (audioState != null) {
                                speakerOn = audioState.speakerOn;
                            }
                        }
                    } else {
                        speakerOn = (Boolean) mutableStateFlow3.getValue();
                    }
                    Boolean valueOf2 = speakerOn;
                    mutableStateFlow3.updateState(null, valueOf2);
                }
                return Unit.INSTANCE;
        }
    }
}
