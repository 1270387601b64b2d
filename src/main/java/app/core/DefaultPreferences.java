/*
 * A SavedState subtype that declares no members of its own.
 */
package app.core;

public final class DefaultPreferences extends SavedState {
}
