/*
 * Declares an int constant set to zero during class initialization.
 */
package app.core;

public abstract class ChoreographerHolder {
    public static final int MARKER;

    static {
        MARKER = 0;
        new CounterState(0);
    }
}
