/*
 * Task entry ordered by priority that carries a key and the urgent and ordered flags.
 */
package app.core;

public final class PrioritizedTask implements Comparable {
    public final boolean urgent;
    public final boolean ordered;
    public final TaskKey key;
    public final int priority;

    public PrioritizedTask(TaskScheduler scheduler, int i, TaskKey torrentKey, boolean isSeedingOrActive, boolean isOverdue) {
        this.priority = i;
        this.key = torrentKey;
        this.urgent = isSeedingOrActive;
        this.ordered = isOverdue;
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedTask that = (PrioritizedTask) other;
        // Sorts ascending: priorities 2 and 5 give -3, so the lower number comes first.
        return this.priority - that.priority;
    }
}
