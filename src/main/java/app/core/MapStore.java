package app.core;

/**
 * A per-thread map store that can be emptied.
 */
public interface MapStore {
    void clear();
}
