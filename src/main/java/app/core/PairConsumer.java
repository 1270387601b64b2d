/*
 * Defines a two-argument callback over untyped values; implementations cast each value to the type
 * they expect.
 */
package app.core;

public interface PairConsumer {
    void accept(Object first, Object second);
}
