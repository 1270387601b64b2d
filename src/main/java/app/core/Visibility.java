/*
 * Four visibility levels; their ordinals follow declaration order, with PUBLIC first.
 */
package app.core;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    Visibility() {
    }
}
