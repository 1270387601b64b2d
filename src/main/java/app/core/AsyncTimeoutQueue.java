/*
 * Keeps a singly linked queue of pending timeouts behind a static sentinel head, sorted so the
 * node with the least remaining time comes first, and serviced by one daemon watchdog thread.
 * scheduleTimeout creates the sentinel and starts the thread on first use, turns the relative
 * timeout or deadline into an absolute timeoutAt, and splices the node into order. removeFromQueue
 * unlinks a node before it fires. awaitTimeout waits on the shared condition and pops the earliest
 * expired node, or returns null when its caller should loop again. All three methods read and
 * write the same static head, next links and condition.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class AsyncTimeoutQueue {

    // Returns the head when the watchdog has been idle long enough to exit, null when it should loop again.
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.access$getHead$cp();
        AsyncTimeout node = AsyncTimeout.access$getNext$p(head);
        // Empty queue: wait up to the idle timeout, then check again, because await can return
        // early on a signal. The sentinel is returned as the exit signal only if the queue is
        // still empty and the whole idle period has really elapsed.
        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.access$getCondition$cp().await(AsyncTimeout.access$getIDLE_TIMEOUT_MILLIS$cp(), TimeUnit.MILLISECONDS);
            AsyncTimeout currentHead = AsyncTimeout.access$getHead$cp();
            if (AsyncTimeout.access$getNext$p(currentHead) == null && System.nanoTime() - startNanos >= AsyncTimeout.access$getIDLE_TIMEOUT_NANOS$cp()) {
                return AsyncTimeout.access$getHead$cp();
            }
            return null;
        }
        // Sorted insertion means only the first node can be due. For example, a node due 5,000,000
        // ns from now gets a 5,000,000 ns timed wait, and the method then returns null. The caller
        // re-enters and reads the head again, since a new earlier node may have been inserted
        // during the wait.
        long waitNanos = AsyncTimeout._access$remainingNanos(node, System.nanoTime());
        if (waitNanos > 0L) {
            AsyncTimeout.access$getCondition$cp().await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // The first node has timed out: unlink it and hand it to the caller.
        AsyncTimeout currentHead = AsyncTimeout.access$getHead$cp();
        // Bypass the expired node and clear its own link so it no longer points into the queue.
        AsyncTimeout.access$setNext$p(currentHead, AsyncTimeout.access$getNext$p(node));
        AsyncTimeout.access$setNext$p(node, null);
        AsyncTimeout.access$setState$p(node, 2);
        return node;
    }

    public static void scheduleTimeout(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        // Only the first call builds the sentinel and starts the thread; later calls reuse both.
        // As a daemon, the thread will not keep the JVM alive.
        if (AsyncTimeout.access$getHead$cp() == null) {
            AsyncTimeout.access$setHead$cp(new AsyncTimeout());
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        // timeoutAt is an absolute System.nanoTime value, and the earlier limit wins. A 3 s
        // timeout with a deadline 1 s away gives min(3 s, 1 s) + now = now + 1 s. With neither a
        // timeout nor a deadline the AssertionError fires, so callers must supply at least one.
        if (timeoutNanos != 0L && hasDeadline) {
            AsyncTimeout.access$setTimeoutAt$p(node, Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now);
        } else if (timeoutNanos != 0L) {
            AsyncTimeout.access$setTimeoutAt$p(node, timeoutNanos + now);
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            AsyncTimeout.access$setTimeoutAt$p(node, node.deadlineNanoTime());
        }
        // Insert the node so the queue stays sorted by remaining time.
        long remaining = AsyncTimeout._access$remainingNanos(node, now);
        AsyncTimeout prev = AsyncTimeout.access$getHead$cp();
        while (AsyncTimeout.access$getNext$p(prev) != null) {
            AsyncTimeout next = AsyncTimeout.access$getNext$p(prev);
            if (remaining < AsyncTimeout._access$remainingNanos(next, now)) {
                break;
            }
            prev = AsyncTimeout.access$getNext$p(prev);
        }
        AsyncTimeout.access$setNext$p(node, AsyncTimeout.access$getNext$p(prev));
        AsyncTimeout.access$setNext$p(prev, node);
        // Only an insert at the front changes the earliest deadline, so only then is the waiter
        // signalled to recompute its wait.
        if (prev == AsyncTimeout.access$getHead$cp()) {
            AsyncTimeout.access$getCondition$cp().signal();
        }
    }

    public static void removeFromQueue(AsyncTimeout node) {
        // Scan from the sentinel for the node's predecessor. Reaching the end without a match
        // falls through to the error report, so removing a node twice, or one never scheduled, is
        // reported rather than ignored.
        for (AsyncTimeout prev = AsyncTimeout.access$getHead$cp(); prev != null; prev = AsyncTimeout.access$getNext$p(prev)) {
            if (AsyncTimeout.access$getNext$p(prev) == node) {
                AsyncTimeout.access$setNext$p(prev, AsyncTimeout.access$getNext$p(node));
                AsyncTimeout.access$setNext$p(node, null);
                return;
            }
        }
        ErrorReporter2.throwIllegalState("node was not found in the queue");
    }
}
