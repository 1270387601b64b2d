/*
 * Hands out one ReflectiveLogger per name, creating it on first request and returning the cached
 * one afterwards. All loggers share one queue.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class MessageChannelProvider implements LoggerProvider {
    public volatile boolean disabled = false;
        public final ConcurrentHashMap channels = new ConcurrentHashMap();
        public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    @Override
        public final synchronized Logger3 channelFor(String name) {
            ReflectiveLogger logger;
            logger = (ReflectiveLogger) this.channels.get(name);
                    if (logger == null) {
                        logger = new ReflectiveLogger(name, this.queue, this.disabled);
                        this.channels.put(name, logger);
                    }
            return logger;
    }
}
