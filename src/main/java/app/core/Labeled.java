/*
 * Lets a type supply a text label through a single method.
 */
package app.core;

public interface Labeled {
    String label();
}
