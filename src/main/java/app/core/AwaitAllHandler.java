/*
 * Waits on a group of deferred jobs for one suspended caller, with one handler instance per job. A
 * failing job resumes the shared continuation with its exception and disposes the handlers through
 * the disposer read from the volatile field. Each successful job decrements the group's shared
 * counter, and the handler that brings it to zero resumes with the results.
 */
package app.core;

import java.util.ArrayList;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobNode;

public final class AwaitAllHandler extends JobNode {
    /**
     * Unsafe offset of the disposer field, used for the volatile read in invoke; the static block
     * rethrows a reflection failure unchanged.
     */
    public static final long disposerOffset;
    private volatile Object _disposer$volatile;
    public Disposable2 handle;
    public final CompletionCounter group;
    public final CancellableContinuation continuation;

    static {
        try {
            disposerOffset = UnsafeAccess.UNSAFE.objectFieldOffset(AwaitAllHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public AwaitAllHandler(CompletionCounter completionCounter, CancellableContinuation renderer) {
        super();
        this.group = completionCounter;
        this.continuation = renderer;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        CancellableContinuation renderer = this.continuation;
        if (th != null) {
            // A non-null token comes back only to the call that wins the resumption, so when
            // several jobs fail, only the first resumes and disposes.
            Object result = renderer.tryResumeWithException(th);
            if (result != null) {
                renderer.completeResume(result);
                DisposeHandlersOnCancel objectVolatile = (DisposeHandlersOnCancel) UnsafeAccess.UNSAFE.getObjectVolatile(this, disposerOffset);
                if (objectVolatile != null) {
                    objectVolatile.disposeHandles();
                    return;
                }
                return;
            }
            return;
        }
        CompletionCounter completionCounter = this.group;
        // The last job to complete resumes the waiter with all results
        if (CompletionCounter.notCompletedCountUpdater.decrementAndGet(completionCounter) == 0) {
            Deferred[] jobs = completionCounter.jobs;
            ArrayList arrayList = new ArrayList(jobs.length);
            for (Deferred job : jobs) {
                // Results follow the order of the jobs array, not completion order.
                arrayList.add(job.getCompleted());
            }
            renderer.resumeWith(arrayList);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
