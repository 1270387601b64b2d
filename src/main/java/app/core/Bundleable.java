package app.core;

/**
 * Marks a value that is kept under string keys in a Bundle; it declares no members.
 */
public interface Bundleable {
}
