/*
 * Creates, once at class initialization, a LazyValue around DefaultValueProvider4 with id 19 and a
 * single SharedCache.
 */
package app.core;

public abstract class ServiceLocator2 {
    public static final LazyValue trackerFactory;
    public static final SharedCache sharedCache;

    static {
        DefaultValueProvider4 value = new DefaultValueProvider4((byte) 19);
        trackerFactory = new LazyValue(value);
        sharedCache = new SharedCache();
    }
}
