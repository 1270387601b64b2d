package app.core;

/**
 * Base of the audio publish options a room starts its local audio tracks with.
 */
public abstract class BaseAudioPublishDefaults {
}
