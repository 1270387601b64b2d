/*
 * Immutable holder for a single int set at construction.
 */
package app.core;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }
}
