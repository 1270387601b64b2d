/*
 * Singly linked node that pairs a Runnable with the Executor meant to run it. The shared EMPTY
 * node has neither and can act as a marker.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutionNode {
    public static final ExecutionNode EMPTY = new ExecutionNode(null, null);
    /**
     * Mutable link to the following node; it is left null when the node is created.
     */
    public ExecutionNode next;
    public final Executor executor;
    public final Runnable task;

    public ExecutionNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
