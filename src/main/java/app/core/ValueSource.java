package app.core;

/**
 * A source whose current value a bound property reads.
 */
public interface ValueSource {
    Object currentValue();
}
