/*
 * Creates plain threads named with a prefix and a running number. The number comes from an
 * AtomicInteger, so threads created concurrently still get distinct names.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger counter;

    public WorkerThreadFactory(boolean daemon) {
        this.daemon = daemon;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The daemon flag only chooses the name prefix here; the new thread's daemon setting is
        // left unchanged.
        String prefix = daemon ? "WM.task-" : "androidx.work-";
        // The counter starts at 0 and is incremented before use, so the first thread is named with
        // the suffix 1, for example "androidx.work-1".
        int id = counter.incrementAndGet();
        return new Thread(runnable, prefix + id);
    }
}
