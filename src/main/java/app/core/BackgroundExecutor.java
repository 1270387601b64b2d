/*
 * Runs callbacks on one shared single-thread executor, except when the calling thread's name
 * starts with "LK_RTC_THREAD", in which case the callback runs inline on the caller. execute
 * queues without waiting, executeBlocking waits for the result, and the dispatcher wraps the same
 * executor so coroutine work shares that thread.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutor {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory2((byte) 1));

    public static final ExecutorDispatcher dispatcher = new ExecutorDispatcher(BackgroundExecutor.executor);

    public static final Object executeBlocking(ActionCallback actionCallback) {
        try {
            if (!StringsJVM.startsWith(Thread.currentThread().getName(), "LK_RTC_THREAD", false)) {
                // get() blocks until the task finishes; a failure reaches the catch wrapped in its
                // ExecutionException, not unwrapped.
                return executor.submit(new RunnableTask(actionCallback, (byte) 1)).get();
            }
            return actionCallback.invoke();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void execute(ActionCallback actionCallback) {
        if (StringsJVM.startsWith(Thread.currentThread().getName(), "LK_RTC_THREAD", false)) {
            actionCallback.invoke();
        } else {
            // The returned Future is dropped, so nothing observes the result or an exception
            // thrown by the task.
            executor.submit(new RunnableTask(actionCallback, (byte) 0));
        }
    }

    public static final Object executeSuspending(SuspendFunction2 suspendFunction2, ContinuationImpl continuationImpl) {
        return CoroutineScopes.coroutineScope(new SuspendBlock(suspendFunction2, null), continuationImpl);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
