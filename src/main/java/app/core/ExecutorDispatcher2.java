/*
 * Executor whose mode, fixed at construction, decides a task's fate: 0 hands it to the shared pool
 * from ExecutorRegistry, 1 drops it, anything else runs it at once on the calling thread.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher2 implements Executor {
    public final byte dispatchMode;

    public ExecutorDispatcher2(byte b) {
        this.dispatchMode = b;
    }

    private final void postTask(Runnable runnable) {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.dispatchMode) {
            case 0:
                ExecutorRegistry.get().pools.executor.execute(runnable);
                return;
            case 1:
                // mode 1 drops the task
                break;
            default:
                runnable.run();
                break;
        }
    }
}
