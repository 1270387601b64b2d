/*
 * Session commands with numeric codes 0 to 2. size returns the code; for UNRECOGNIZED (-1) it
 * reports an error and returns 0 instead.
 */
package app.core;

public enum SessionCommand implements Countable {
    DISCONNECT(0),
    RESUME(1),
    RECONNECT(2),
    UNRECOGNIZED(-1);

    public final int number;

    SessionCommand(int i) {
        this.number = i;
    }

    @Override // app.core.Countable
    public final int size() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        ErrorReporter2.reportInvalid("Can't get the number of an unknown enum value.");
        return 0;
    }
}
