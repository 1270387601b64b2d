/*
 * Task queue built on a chain of LockFreeTaskQueueCore segments. The current segment sits in a
 * volatile field that is read and swapped through Unsafe at CUR_OFFSET. offer, clear and poll
 * share one pattern: act on the current segment, and when it reports it can no longer be used,
 * install queue.next() and retry.
 */
package app.core;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;
import sun.misc.Unsafe;

public class TaskQueue {
    /**
     * Resolved once in the static block; every volatile read and compare-and-swap of the current
     * segment uses it.
     */
    public static final long CUR_OFFSET;

    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    static {
        try {
            CUR_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(TaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            // The caught Throwable is rethrown as is, without being declared or wrapped here.
            throw rethrow(thrown);
        }
    }

    public final boolean offer(Runnable task) {
        for (;;) {
            final Unsafe unsafe = UnsafeAccess.UNSAFE;
            final long offset = CUR_OFFSET;
            final LockFreeTaskQueueCore queue = (LockFreeTaskQueueCore) unsafe.getObjectVolatile(this, offset);
            // addLast returns 0 when the task is added; 1 installs the next segment and retries; 2
            // makes offer return false.
            switch (queue.addLast(task)) {
                case 0:
                    return true;
                case 1:
                    final LockFreeTaskQueueCore newQueue = queue.next();
                    Unsafe casUnsafe;
                    // The CAS is retried only while the field still holds the old segment; if
                    // another thread has already replaced it, the loop stops and the outer loop
                    // reads the new segment.
                    do {
                        casUnsafe = UnsafeAccess.UNSAFE;
                    } while (!casUnsafe.compareAndSwapObject(this, CUR_OFFSET, queue, newQueue)
                            && casUnsafe.getObjectVolatile(this, offset) == queue);
                    break;
                case 2:
                    return false;
            }
        }
    }

    public final void clear() {
        for (;;) {
            final Unsafe unsafe = UnsafeAccess.UNSAFE;
            final long offset = CUR_OFFSET;
            final LockFreeTaskQueueCore queue = (LockFreeTaskQueueCore) unsafe.getObjectVolatile(this, offset);
            // If close succeeds, clear is done; otherwise the next segment is installed and closed
            // in turn.
            if (queue.close()) {
                return;
            }
            final LockFreeTaskQueueCore newQueue = queue.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, queue, newQueue)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == queue) {}
        }
    }

    public final int size() {
        final LockFreeTaskQueueCore queue = (LockFreeTaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        // The subtraction is taken modulo 2^30. For example, 10 in bits 30–59 and 7 in bits 0–29
        // give a size of 3.
        // Both indices are packed into the state word; the size is their difference.
        return queue.getSize();
    }

    public final Object poll() {
        for (;;) {
            final Unsafe unsafe = UnsafeAccess.UNSAFE;
            final long offset = CUR_OFFSET;
            final LockFreeTaskQueueCore queue = (LockFreeTaskQueueCore) unsafe.getObjectVolatile(this, offset);
            final Object result = queue.removeFirstOrNull();
            // Only REMOVE_FROZEN makes poll advance to the next segment; any other result is
            // returned to the caller.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return result;
            }

            // As in offer, installs the next segment unless another thread already has, then
            // retries the removal.
            final LockFreeTaskQueueCore newQueue = queue.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, queue, newQueue)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == queue) {}
        }
    }

    /**
     * The unchecked cast lets any Throwable leave a method whose declared exception type is
     * inferred at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
