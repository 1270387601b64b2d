/*
 * Executor that hands work to an Android Handler for kinds 0 and 1. For any other kind it runs the
 * work in the next Choreographer frame callback, so the target's type must match kind.
 */
package app.core;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public MainThreadExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Handler) target).post(runnable);
                break;
            case 1:
                ((Handler) target).post(runnable);
                break;
            default:
                ((Choreographer) target).postFrameCallback(frameTimeNanos -> runnable.run());
                break;
        }
    }
}
