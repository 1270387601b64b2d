package app.core;

/**
 * Receives each new value of an observed state.
 */
public interface StateObserver {
    void updateState(Object value);
}
