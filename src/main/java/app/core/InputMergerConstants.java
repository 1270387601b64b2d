/*
 * Holds a zero constant; loading the class also builds a WorkManager log tag whose result is
 * discarded.
 */
package app.core;

public abstract class InputMergerConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        androidx.work.Logger.tagWithPrefix("InputMerger");
    }
}
