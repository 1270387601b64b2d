/*
 * Wraps a FieldFormat and forwards parse-structure and participant-list requests to it. Equality,
 * hashing and text all come from the wrapped value.
 */
package app.core;

public final class BasicFormatStructure implements FormatSpec {
    public final FieldFormat structure;

    public BasicFormatStructure(FieldFormat structure) {
        this.structure = structure;
    }

    @Override
    public final ParseStructure parseStructure() {
        return this.structure.parseStructure();
    }

    @Override
    public final ParticipantLists participantLists() {
        return this.structure.participantLists();
    }

    /**
     * Two wrappers are equal exactly when their wrapped structures are equal, which keeps this
     * consistent with hashCode.
     */
    public final boolean equals(Object other) {
        if (other instanceof BasicFormatStructure) {
            return this.structure.equals(((BasicFormatStructure) other).structure);
        }
        return false;
    }

    public final int hashCode() {
        return this.structure.hashCode();
    }

    public final String toString() {
        return "BasicFormatStructure(" + this.structure + ")";
    }
}
