/*
 * A stateless m82 subclass with one shared instance in DEFAULT and no members of its own.
 */
package app.core;

import app.core.m82;

public final class EmptyOptions extends m82 {
    public static final EmptyOptions DEFAULT = new EmptyOptions();
}
