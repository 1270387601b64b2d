package app.core;

import sun.misc.Unsafe;

/**
 * The JVM's sun.misc.Unsafe, found once by UnsafeAccessor kind 0. The lock-free copies
 * (TaskQueue, AwaitAllHandler and the other node and queue copies) read, write and swap their
 * volatile fields through it by field offset.
 */
public abstract class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            UNSAFE = (Unsafe) new UnsafeAccessor((byte) 0).run();
        } catch (IllegalAccessException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
