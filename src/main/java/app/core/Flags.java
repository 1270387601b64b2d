/*
 * Holds two shared AtomicBoolean flags, started and stopped, both initially false, and a zero
 * constant.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final AtomicBoolean stopped = new AtomicBoolean(false);
    public static final int MAX_VALUE = 0;
}
