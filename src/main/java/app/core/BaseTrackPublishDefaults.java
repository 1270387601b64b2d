package app.core;

/**
 * Base of the video publish options a room starts its local video tracks with.
 */
public abstract class BaseTrackPublishDefaults {
}
