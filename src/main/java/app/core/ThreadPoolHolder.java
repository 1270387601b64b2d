/*
 * Holds one shared ChannelSender, built once at class load by parallelism$default.
 */
package app.core;

public abstract class ThreadPoolHolder {
    public static final ChannelSender defaultExecutor = AppConfigHolder.parallelism$default(1, 1, 0, 4);
}
