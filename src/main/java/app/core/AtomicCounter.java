package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
    // the updater finds field "a" by name
    public static final AtomicIntegerFieldUpdater VALUE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");
    /**
     * This field must stay a volatile int named "a", or the updater fails when the class loads.
     */
    public volatile int a;
}
