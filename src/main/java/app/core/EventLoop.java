/*
 * Base dispatcher that runs queued DispatchedTasks one at a time and counts how many users hold
 * it. Calls to incrementUseCount and decrementUseCount must be paired with the same flag.
 * Subclasses supply nextTime and shutdown. processNextEvent takes one task per call from the front
 * of a queue that enqueue creates on first use.
 */
package app.core;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.NamedDispatcher;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int INITIAL_COUNT;
    public long useCount;
    public boolean unconfinedAllowed;
    public ArrayDeque queue;

    static {
        INITIAL_COUNT = 0;
    }

    public final void decrementUseCount(boolean unconfined) {
        // Unconfined users weigh 2^32 and others weigh 1, so the low 32 bits count regular users
        // and the high bits count unconfined ones; one of each gives 4294967297.
        this.useCount -= unconfined ? 4294967296L : 1L;
        // Shutdown waits until the count is back to zero or below and at least one regular
        // increment has been seen.
        if (this.useCount <= 0 && this.unconfinedAllowed) {
            shutdown();
        }
    }

    public final void enqueue(DispatchedTask task) {
        ArrayDeque navEntryList = this.queue;
        if (navEntryList == null) {
            navEntryList = new ArrayDeque();
            this.queue = navEntryList;
        }
        navEntryList.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        this.useCount = (unconfined ? 4294967296L : 1L) + this.useCount;
        if (!unconfined) {
            this.unconfinedAllowed = true;
        }
    }

    public abstract long nextTime();

    public final boolean processNextEvent() {
        ArrayDeque navEntryList = this.queue;
        if (navEntryList == null) {
            return false;
        }
        // An empty queue yields null, which is reported as false just like a queue that was never
        // created.
        DispatchedTask task = (DispatchedTask) (navEntryList.isEmpty() ? null : navEntryList.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public abstract void shutdown();

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String str) {
        LimitedDispatcherKt.checkParallelism(i);
        // The parallelism value is always checked. Only a named request gets a NamedDispatcher.
        return str != null ? new NamedDispatcher(this, str) : this;
    }
}
