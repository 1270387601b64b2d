package app.core;

/**
 * Watches a connection and refreshes what depends on it when asked.
 */
public interface ConnectionWatcher {
    void refresh();
}
