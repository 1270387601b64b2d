/*
 * Marker interface for a Kotlin function type; it declares no members of its own.
 */
package app.core;

public interface ProfileContract extends kotlin.Function {
}
