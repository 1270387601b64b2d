package app.core;

/**
 * Marks the object that controls a call's audio processing.
 */
public interface AudioProcessingHook {
}
