package app.core;

/**
 * Builds the log tag of the work progress updater when the class is loaded.
 */
public final class WorkProgressLogTag {
    static {
        // Runs once per class load, and the tag that is built is discarded.
        androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
