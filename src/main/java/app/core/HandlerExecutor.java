/*
 * Executor that runs tasks by posting them to an Android Handler, with a mode byte choosing how
 * strict it is. Modes 0 and 1, like any unknown mode value, post without checking whether the post
 * succeeded, while modes 2 and 3 reject a null task and throw when posting fails.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final byte mode;
    public final Handler handler;

    /**
     * Fixes mode 3, so tasks get the null check and the rejection on a failed post, and a null
     * handler fails here instead of at the first execute.
     */
    public HandlerExecutor(Handler handler) {
        this.mode = (byte)3;
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    /**
     * No null check is made here, so a null handler only fails once execute runs.
     */
    public HandlerExecutor(Handler handler, byte mode) {
        this.mode = mode;
        this.handler = handler;
    }

    /**
     * Every mode built this way gets a new Handler on the main looper, so its tasks run on the
     * main thread.
     */
    public HandlerExecutor(byte mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
            default:
                this.handler = new Handler(Looper.getMainLooper());
                break;
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = this.mode;
        Handler handler = this.handler;
        switch (b) {
            case 0:
            default:
                handler.post(runnable);
                break;
            case 1:
                handler.post(runnable);
                break;
            // Modes 2 and 3 reject the task when the handler's looper no longer accepts messages.
            case 2:
                if (runnable == null) {
                    throw new NullPointerException();
                }
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            case 3:
                if (runnable == null) {
                    throw new NullPointerException();
                }
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
        }
    }
}
