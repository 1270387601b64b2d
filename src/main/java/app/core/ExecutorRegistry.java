package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors. pools.executor runs handed-off work on a cached background thread pool.
 */
public final class ExecutorRegistry {
    private static final ExecutorRegistry INSTANCE = new ExecutorRegistry();

    public final Pools pools = new Pools();

    public static ExecutorRegistry get() {
        return INSTANCE;
    }

    public static final class Pools {
        public final Executor executor = Executors.newCachedThreadPool();
    }
}
