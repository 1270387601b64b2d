/*
 * Job-like contract that can fail with a throwable and exposes its parent Job.
 */
package app.core;

import kotlinx.coroutines.Job;

public interface CoroutineJob extends Disposable2 {
    boolean completeExceptionally(Throwable th);

    Job getParent();
}
