/*
 * Holds two static objects built once at class initialization: a LazyValue around a
 * DefaultValueProvider4 created with 19, and an IncompleteLocalTime.
 */
package app.core;

import kotlinx.datetime.format.IncompleteLocalTime;

public abstract class ServiceLocator2 {
    public static final LazyValue trackerFactory;
    public static final IncompleteLocalTime sharedCache;

    static {
        DefaultValueProvider4 value = new DefaultValueProvider4((byte) 19);
        trackerFactory = new LazyValue(value);
        sharedCache = new IncompleteLocalTime();
    }
}
