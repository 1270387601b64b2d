package app.core;

/**
 * The common type of the job-completion callbacks (ErrorCallback2 adds onError); it declares nothing
 * of its own.
 */
public interface BaseCallback {
}
