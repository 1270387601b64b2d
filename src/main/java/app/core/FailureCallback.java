/*
 * Cancellation handler that tries to hand value to a listener found from node via
 * handle.tryResume. It retries once after a dispatch on the job's handler, and otherwise completes
 * the handle with a result built from job and value.
 */
package app.core;

public final class FailureCallback extends JobAwareHandle {
    public final JobHandle handle;
    public final ResultNode job;
    public final Listener node;
    public final Object value;

    public FailureCallback(JobHandle jobHandle, ResultNode resultNode, Listener listener, Object obj) {
        this.handle = jobHandle;
        this.job = resultNode;
        this.node = listener;
        this.value = obj;
    }

    @Override // app.core.JobAwareHandle
    public final void onCancel(Throwable th) {
        Listener jobHandleOrListener = this.node;
        Listener listenerFindListener = JobHandle.findListener(jobHandleOrListener);
        // First attempt: it succeeds only if a listener is found and tryResume accepts it, and on
        // success the method does nothing more.
        if (listenerFindListener == null || !this.handle.tryResume(this.job, listenerFindListener, this.value)) {
            // Dispatches SmallIntHolder(2) with mode 2 before looking the listener up again;
            // buildResult is used only if this second attempt also fails.
            this.job.handler.dispatch(new SmallIntHolder(2), 2);
            Listener listenerFindListener2 = JobHandle.findListener(jobHandleOrListener);
            if (listenerFindListener2 == null || !this.handle.tryResume(this.job, listenerFindListener2, this.value)) {
                this.handle.complete(this.handle.buildResult(this.job, this.value));
                return;
            }
        }
    }

    @Override // app.core.JobAwareHandle
    public final boolean isCancellable() {
        return false;
    }
}
