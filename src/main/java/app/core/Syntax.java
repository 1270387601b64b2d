/*
 * Protocol-buffer syntax enum whose values carry wire numbers, with UNRECOGNIZED standing for any
 * number that is not known.
 */
package app.core;

public enum Syntax implements Countable {
    SYNTAX_PROTO2(0),
    SYNTAX_PROTO3(1),
    UNRECOGNIZED(-1);

    public final int number;

    Syntax(int number) {
        this.number = number;
    }

    /**
     * Maps 0 and 1 to their constants. Any other number, including -1, returns null rather than
     * UNRECOGNIZED.
     */
    public static Syntax forNumber(int number) {
        if (number == 0) {
            return SYNTAX_PROTO2;
        }
        if (number != 1) {
            return null;
        }
        return SYNTAX_PROTO3;
    }

    @Override // app.core.Countable
    public final int size() {
        if (this == UNRECOGNIZED) {
            ErrorReporter2.report("Can't get the number of an unknown enum value.");
            return 0;
        }
        return this.number;
    }
}
