/*
 * Tests a single object and returns a boolean.
 */
package app.core;

public interface Predicate {
    boolean test(Object value);
}
