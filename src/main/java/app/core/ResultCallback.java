package app.core;

/**
 * Receives a loader's result callback; FileSharer implements it to load on its own background
 * thread.
 */
public interface ResultCallback {
    void onResult(TimeFormatter callback);
}
