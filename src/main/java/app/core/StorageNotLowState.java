package app.core;

/**
 * Creates the StorageNotLowTracker log tag when the class is loaded.
 */
public abstract class StorageNotLowState {
    /**
     * Assigned in the static block, so this is not a compile-time constant: reading it runs class
     * initialisation and registers the tag.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
