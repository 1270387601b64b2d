/*
 * Identifies one generation of a work spec by its id and generation number; equality and hashing
 * use both fields.
 */
package app.core;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof WorkGenerationalId)) {
            return false;
        }

        WorkGenerationalId otherId = (WorkGenerationalId)other;
        if(!Objects2.areEqual(this.workSpecId, otherId.workSpecId)) {
            return false;
        }

        // The same id with a different generation is a different key, e.g. ("a", 0) differs from
        // ("a", 1).
        if(this.generation != otherId.generation) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is id hash * 31 + generation, consistent with equals; workSpecId must be non-null
        // here.
        return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        // Produces text such as WorkGenerationalId(workSpecId=a, generation=1).
        StringBuilder builder = new StringBuilder("WorkGenerationalId(workSpecId=");
        builder.append(this.workSpecId);
        builder.append(", generation=");
        return builder.append(this.generation).append(')').toString();
    }
}
