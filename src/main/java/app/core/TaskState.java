/*
 * Protobuf lite enum of task states 0–2 plus UNRECOGNIZED at -1, whose getNumber goes to
 * Errors.fail and falls back to 0 if that returns.
 */
package app.core;

public enum TaskState implements com.google.protobuf.Internal.EnumLite {
    ACTIVE(0),
    FINISHED(1),
    FAILED(2),
    UNRECOGNIZED(-1);

    public final int number;

    TaskState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return number;
        }
        Errors.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
