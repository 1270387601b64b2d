/*
 * Marks a navigation screen type; it adds nothing to Copyable5.
 */
package app.core;

public interface NavScreen extends Copyable5 {
}
