package app.core;

/**
 * A callback type that adds a single onError method receiving the throwable that occurred.
 */
public interface ErrorCallback2 extends BaseCallback {
    void onError(Throwable th);
}
