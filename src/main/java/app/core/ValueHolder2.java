/*
 * Immutable wrapper that keeps one ValueSource reference, set when it is constructed.
 */
package app.core;

public final class ValueHolder2 {
    public final ValueSource value;

    public ValueHolder2(ValueSource valueSource) {
        this.value = valueSource;
    }
}
