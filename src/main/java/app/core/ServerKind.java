package app.core;

public enum ServerKind implements Countable {
    Standard(0),
    Cloud(1),
    UNRECOGNIZED(-1);

    public final int number;

    ServerKind(int i) {
        this.number = i;
    }

    /**
     * UNRECOGNIZED has no wire number: Errors.fail throws IllegalArgumentException for it.
     */
    @Override // app.core.Countable
    public final int size() {
        if (this != UNRECOGNIZED) {
            return number;
        }
        Errors.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
