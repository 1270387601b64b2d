/*
 * Holds a byte kind plus four captured values and, when invoked with a Composer and an Integer
 * change mask, routes to one composable call. Kind 0 calls the material3 internal BackHandler,
 * kind 1 the compose.ui backhandler BackHandler, and any other kind calls TypingDots with a
 * ParticipantUiState. The second constructor fixes kind to 2, so instances built by it always take
 * the default branch.
 */
package app.core;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

public final class BackHandlerWrapper2 implements SuspendFunction2 {
    public final byte kind;
    public final Object content;
    public final boolean flag;
    public final int extraA;
    public final int extraB;

    /**
     * Callers pick the kind here, and kinds 0 and 1 read content as an ActionCallback; extraA and
     * extraB are passed through unchanged as the two trailing int arguments.
     */
    public BackHandlerWrapper2(boolean enabled, ActionCallback block, int changed, int changed1, byte type) {
        this.kind = type;
        this.flag = enabled;
        this.content = block;
        this.extraA = changed;
        this.extraB = changed1;
    }

    public BackHandlerWrapper2(ParticipantUiState callback, boolean onBackClick, int onDismiss, int onConfirm) {
        this.kind = (byte) 2;
        this.content = callback;
        this.flag = onBackClick;
        this.extraA = onDismiss;
        this.extraB = onConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Object content = this.content;
        switch (kind) {
            case 0: {
                ActionCallback block = (ActionCallback) content;
                Composer composer = (Composer) p1;
                // p2 is cast to Integer and unboxed, so a null mask throws NullPointerException
                // before the call is made.
                int changed = (Integer) p2;
                return BackHandler_androidKt.b(flag, block, extraA, extraB, composer, changed);
            }
            case 1: {
                ActionCallback block = (ActionCallback) content;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return androidx.compose.ui.backhandler.BackHandler_androidKt.b(flag, block, extraA, extraB, composer,
                        changed);
            }
            default: {
                ParticipantUiState participant = (ParticipantUiState) content;
                Composer composer = (Composer) p1;
                TypingDotsKt.TypingDots(participant, flag, composer, extraA, extraB);
                // TypingDots is called only for its effect, so the lambda returns Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }
    }
}
