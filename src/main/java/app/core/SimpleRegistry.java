/*
 * A final TaskQueue subclass that declares no members of its own.
 */
package app.core;

public final class SimpleRegistry extends TaskQueue {}
