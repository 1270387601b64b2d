/*
 * Declares an empty final class whose only member is Java's implicit public no-argument
 * constructor.
 */
package app.core;

public final class ReservedPlaceholder {
}
