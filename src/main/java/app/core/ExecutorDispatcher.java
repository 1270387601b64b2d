/*
 * Wraps a plain Executor as a coroutine dispatcher that also implements Delay. Each dispatch goes
 * to the wrapped executor; when the executor rejects a task, the rejection is reported to the
 * coroutine context and the task runs on the default dispatcher, so it still executes. Delays and
 * timeouts use the executor's own scheduling only when it is a ScheduledExecutorService and
 * accepts the task; otherwise they fall back to DefaultExecutor. Two dispatchers count as equal
 * exactly when they wrap the same executor instance.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.removeOnCancelMethod;
        // Ask a scheduled pool to drop cancelled tasks, when the reflective method is available.
        try {
            // Only a ScheduledThreadPoolExecutor receives this call; any Throwable from the invoke
            // is swallowed, so construction never fails at this step.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null) {
                Method removeOnCancel = ExecutorReflection.removeOnCancelMethod;
                if (removeOnCancel != null) {
                    removeOnCancel.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Only an ExecutorService is shut down; an executor without a lifecycle is left running.
     * shutdown() stops new tasks but lets already queued ones finish.
     */
    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            PublishDefaults.reportRejected(coroutineContext, ExceptionFactory.createException("The task was rejected", e));
            SchedulerDispatcher defaultDispatcher = Dispatchers.Default;
            DefaultDispatcher.instance.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares by reference, not equals(), which keeps this consistent with hashCode's use of
        // System.identityHashCode on the same field.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, Renderer renderer) {
        Executor executor = this.executor;
        ScheduledFuture schedule = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            // The resume task is built before scheduling; when scheduling is rejected it is simply
            // discarded and the fallback below takes over.
            ResumeTask resumeTask = new ResumeTask(this, false, renderer, (byte) 8);
            CoroutineContext context = renderer.context;
            try {
                schedule = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                PublishDefaults.reportRejected(context, ExceptionFactory.createException("The task was rejected", e));
            }
        }
        // A non-null future means the executor accepted the delay, so cancelling the renderer also
        // cancels the future. A null future covers both a non-scheduled executor and a rejected
        // schedule, and in either case DefaultExecutor runs the delay instead.
        if (schedule != null) {
            renderer.invokeOnCancellation(new FutureCanceller(schedule, (byte) 0));
        } else {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, renderer);
        }
    }

    @Override
    public final Disposable2 invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext) {
        Executor executor = this.executor;
        ScheduledFuture schedule = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                PublishDefaults.reportRejected(coroutineContext, ExceptionFactory.createException("The task was rejected", e));
            }
        }
        // Same fallback rule as scheduleResumeAfterDelay: an accepted future is returned wrapped
        // in a FutureDisposable, otherwise DefaultExecutor supplies the handle.
        return schedule != null ? new FutureDisposable(schedule) : DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }
}
