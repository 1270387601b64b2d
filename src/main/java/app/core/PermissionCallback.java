package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the microphone permission is granted: records the grant, starts the recorder and, once
 * it runs, marks the chat as recording.
 */
public final class PermissionCallback implements Function0 {
    public final byte kind;
    public final EventMarker recorder;
    public final MutableState recordingState;
    public final MutableState permissionState;

    public PermissionCallback(EventMarker recorder, MutableState recordingState, MutableState permissionState, byte kind) {
        this.kind = kind;
        this.recorder = recorder;
        this.recordingState = recordingState;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke() {
        this.permissionState.setValue(Boolean.TRUE);
        if (((AudioCodec) this.recorder).startRecording()) {
            this.recordingState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
