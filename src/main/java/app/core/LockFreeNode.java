/*
 * Keeps a doubly linked chain of nodes whose next and prev links are read and written through
 * Unsafe, at offsets computed once in the static initializer. Subclasses decide removal through
 * isRemoved. remove splices this node out by linking its nearest non-removed predecessor to its
 * next usable successor, and it retries whenever a neighbour changes or is removed during the
 * splice.
 */
package app.core;

import sun.misc.Unsafe;

/**
 * Doubly linked node whose links are read and written through Unsafe field offsets. A next of
 * CLOSED reads as having no successor.
 */
public abstract class LockFreeNode {
    // The library's closed-list marker (kotlinx.coroutines.internal.ConcurrentLinkedListKt, private).
    public static final Object CLOSED = LibraryLambdas.readStatic("kotlinx.coroutines.internal.ConcurrentLinkedListKt", "CLOSED");
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    public static final int UNDECIDED;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            UNDECIDED = 0;
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            // The offsets are looked up by the literal field names, so renaming either volatile
            // field makes class initialization fail.
            NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            // Any reflection or Unsafe failure is thrown on unchecked, which stops the class from
            // loading.
            throw rethrow(th);
        }
    }

    public LockFreeNode(LockFreeNode prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeNode getNext() {
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        // A CLOSED marker in next maps to null, so callers treat a closed node the same as the end
        // of the chain.
        if (next == CLOSED) {
            return null;
        }
        return (LockFreeNode) next;
    }

    public abstract boolean isRemoved();

    public final void remove() {
        // A node with no successor is left in place, and nothing is unlinked.
        if (getNext() == null) {
            return;
        }
        outer:
        while (true) {
            // closest predecessor that is not removed
            LockFreeNode prev = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
            // prev ends as null when every earlier node is removed or there is none.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev, PREV_OFFSET);
            }
            LockFreeNode next = getNext();
            // Throws NullPointerException if the successor became null after the check above.
            next.getClass();
            while (true) {
                LockFreeNode node = next;
                // Removed successors are skipped forward, but the last one is kept even if
                // removed, because it has no next to move to.
                if (node.isRemoved()) {
                    next = node.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Object oldPrev = UnsafeAccess.UNSAFE.getObjectVolatile(node, PREV_OFFSET);
                    // A successor whose prev is already null keeps null; otherwise it gets the
                    // predecessor found above.
                    LockFreeNode newPrev = (LockFreeNode) oldPrev == null ? null : prev;
                    Unsafe unsafe;
                    // If the CAS fails while prev still equals oldPrev, it is retried at once; if
                    // another thread changed prev, the enclosing loop rereads it.
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(node, PREV_OFFSET, oldPrev, newPrev)) {
                            if (prev != null) {
                                unsafe.putObjectVolatile(prev, NEXT_OFFSET, node);
                            }
                            // If either neighbour was removed during the splice, the search
                            // restarts so that no removed node stays linked.
                            if ((node.isRemoved() && node.getNext() != null) || (prev != null && prev.isRemoved())) {
                                continue outer;
                            }
                            return;
                        }
                    } while (unsafe.getObjectVolatile(node, PREV_OFFSET) == oldPrev);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause.
        throw (T) thrown;
    }
}
