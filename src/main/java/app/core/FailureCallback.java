package app.core;

import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

public final class FailureCallback extends JobNode {
    public final JobSupport handle;
    public final Object state; // the job's Finishing state (a private library class)
    public final JobNode node; // the ChildHandleNode just completed
    public final Object value;

    public FailureCallback(JobSupport jobHandle, Object resultNode, JobNode listener, Object obj) {
        this.handle = jobHandle;
        this.state = resultNode;
        this.node = listener;
        this.value = obj;
    }

    @Override // app.core.JobAwareHandle
    public final void invoke(Throwable th) {
        // The job's own continueCompleting (a private member) goes on with the next child, or
        // finishes the job once no child is left to wait for.
        LibraryLambdas.invokeDeclared(JobSupport.class, "continueCompleting", this.handle, this.state, this.node, this.value);
    }

    @Override // app.core.JobAwareHandle
    public final boolean getOnCancelling() {
        return false;
    }
}
