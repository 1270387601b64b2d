/*
 * Declares an abstract class with no declared members.
 */
package app.core;

public abstract class PlaceholderBase {
}
