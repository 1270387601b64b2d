/*
 * Enumerates field cardinalities, each with a fixed number; UNRECOGNIZED holds -1 and has no
 * usable number.
 */
package app.core;

public enum FieldCardinality implements Countable {
    CARDINALITY_UNKNOWN(0),
    CARDINALITY_OPTIONAL(1),
    CARDINALITY_REQUIRED(2),
    CARDINALITY_REPEATED(3),
    UNRECOGNIZED(-1);
    public final int number;

    FieldCardinality(int i) {
        this.number = i;
    }

    @Override
    public final int size() {
        // UNRECOGNIZED reports an error and yields 0, not -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        ErrorReporter2.reportError("Can't get the number of an unknown enum value.");
        return 0;
    }
}
