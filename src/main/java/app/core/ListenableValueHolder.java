/*
 * Keeps a value and, whenever setValue stores one different from the current value, runs a task on
 * the main thread for the listener set; subclasses implement readValue and the start and stop
 * tracking hooks. The lock guards value and the listener set inside setValue.
 */
package app.core;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ListenableValueHolder {
    public final TaskExecutor executors;
    public final Context context;
    public Object value;
    public final Object lock;
    public final LinkedHashSet listeners;

    public ListenableValueHolder(Context context, TaskExecutor executorSet) {
        this.executors = executorSet;
        // Only the application context is kept, not the one passed in.
        this.context = context.getApplicationContext();
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public abstract Object readValue();

    public final void setValue(Object newValue) {
        synchronized (this.lock) {
            Object current = this.value;
            // A null current value counts as a change, so the first set, even to null, always
            // notifies; an equal value notifies nobody.
            if (current == null || !current.equals(newValue)) {
                this.value = newValue;
                // a copy of the listeners is handed to the executor
                List snapshot = CollectionUtils.toList(this.listeners);
                this.executors.getMainThreadExecutor().execute(new TaskRunner2(snapshot, this, (byte) 4));
                return;
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
