/*
 * Holds deferred jobs with a count of those not yet completed, which starts at the array length.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    /**
     * Gives atomic updates to the volatile count field without a separate atomic object.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
    private volatile int notCompletedCount$volatile;
    public final kotlinx.coroutines.Deferred[] jobs;

    public CompletionCounter(kotlinx.coroutines.Deferred[] jobs) {
        this.jobs = jobs;
        this.notCompletedCount$volatile = jobs.length;
    }
}
