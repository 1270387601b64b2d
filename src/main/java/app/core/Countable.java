/*
 * Declares one member, size, for types that report an element count.
 */
package app.core;

public interface Countable {
    int size();
}
