/*
 * Base Runnable carrying a mutable time and flag set at construction.
 */
package app.core;

public abstract class TimedRunnable
implements Runnable {
    public long time;
    public boolean flag;

    public TimedRunnable(long l, boolean bl) {
        this.time = l;
        this.flag = bl;
    }
}
