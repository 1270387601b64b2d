/*
 * Holds one Play services task listener and the executor it runs on. Its constructor fixes a mode
 * from the listener type: 0 for completion, 1 for failure and 2 for success. dispatch checks the
 * finished task against that mode: mode 0 always posts, mode 1 posts only when the task did not
 * succeed, and mode 2 posts only when it did. Each accepted call is wrapped in a TaskListenerCall
 * that carries this dispatcher and the task.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class TaskListenerDispatcher {
    public final byte mode;
    public final Executor executor;
    public final Object listener;
    /**
     * Per-instance monitor that dispatch acquires before each post.
     */
    public final Object lock = new Object();

    public TaskListenerDispatcher(Executor executor, OnFailureListener callback) {
        this.mode = (byte) 1;
        this.executor = executor;
        this.listener = callback;
    }

    public TaskListenerDispatcher(Executor executor, OnSuccessListener callback) {
        this.mode = (byte) 2;
        this.executor = executor;
        this.listener = callback;
    }

    public TaskListenerDispatcher(Executor executor, OnCompleteListener callback) {
        this.mode = (byte) 0;
        this.executor = executor;
        this.listener = callback;
    }

    public final void dispatch(Task task) {
        int i = this.mode;
        // Mode 0 skips both outcome checks and goes straight to the final post.
        if (i != 0) {
            if (i == 1) {
                if (task.isSuccessful()) {
                    // A successful task never reaches a failure listener; isSuccessful() is also
                    // false for a canceled task, so a cancellation is posted here.
                    return;
                }
                synchronized (this.lock) {
                }
                // The listener runs on the given executor, never on the calling thread. Each mode
                // posts its own TaskListenerCall kind: 0 posts 15, 1 posts 16 and 2 posts 17.
                this.executor.execute(new TaskListenerCall(this, task, (byte) 16));
                return;
            }
            if (task.isSuccessful()) {
                synchronized (this.lock) {
                }
                this.executor.execute(new TaskListenerCall(this, task, (byte) 17));
                return;
            }
            // A task that did not succeed is dropped for a success listener, and nothing is
            // posted.
            return;
        }
        synchronized (this.lock) {
        }
        this.executor.execute(new TaskListenerCall(this, task, (byte) 15));
    }
}
