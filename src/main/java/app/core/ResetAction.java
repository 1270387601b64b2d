package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the finished voice note of a recording and puts it into the chat's voice note state,
 * where the input bar offers it for sending. kind records the call site (17 tap, 22 release).
 */
public final class ResetAction implements Function1 {
    public final byte kind;
    public final MutableState voiceState;

    public ResetAction(MutableState voiceState, byte kind) {
        this.kind = kind;
        this.voiceState = voiceState;
    }

    @Override
    public final Object invoke(Object note) {
        this.voiceState.setValue((VoiceNote) note);
        return Unit.INSTANCE;
    }
}
