package app.core;

/**
 * The key a PrioritizedTask carries. Its callers read no member of it.
 */
public interface TaskKey {
}
