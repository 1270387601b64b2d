package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs the listener of a TaskListenerDispatcher for one finished task; the dispatcher posts it to
 * its executor. Kind 15 hands the task to a completion listener, 16 the task's exception to a
 * failure listener, and 17 (or any other kind) the task's result to a success listener. The
 * listener runs while the dispatcher's lock is held.
 */
public final class TaskListenerCall implements Runnable {
    public final TaskListenerDispatcher dispatcher;
    public final Task task;
    public final byte kind;

    public TaskListenerCall(TaskListenerDispatcher dispatcher, Task task, byte kind) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (this.dispatcher.lock) {
            switch (this.kind) {
                case 15:
                    ((OnCompleteListener) this.dispatcher.listener).onComplete(this.task);
                    return;
                case 16:
                    ((OnFailureListener) this.dispatcher.listener).onFailure(this.task.getException());
                    return;
                default:
                    ((OnSuccessListener) this.dispatcher.listener).onSuccess(this.task.getResult());
            }
        }
    }
}
