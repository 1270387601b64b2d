/*
 * Defines a one-method callback whose result arrives typed only as Object.
 */
package app.core;

public interface ResultConsumer {
    void accept(Object result);
}
